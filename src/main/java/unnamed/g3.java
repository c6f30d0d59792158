package unnamed;

/**
 * One-argument callback; it returns u1.c when it has no value to give.
 */
public interface g3 {
    Object a(Object obj);
}
