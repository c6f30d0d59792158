package unnamed;

public final class u6 {
    public static int a;
}
