package unnamed;

public final class Checks {
    /**
     * Throws for a property that is read before it was set.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
