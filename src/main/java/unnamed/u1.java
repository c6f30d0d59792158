package unnamed;

/**
 * The one value that a g3 returns when it has nothing else to give.
 */
public final class u1 {
    public static final u1 c = new u1();
}
