/*
 * Declares a final class of seven public static int constants with no methods or state; because
 * the values are compile-time constants, Java copies them into any class that reads them.
 */
package androidx.fragment.app.xdpP.fnnkfoentzfttxtfdthdgzk;

public final class rlvbwsjrpuqbulljymvmrlmvlwjyj {
    public static final int FMLHUTNUVC = 344164913;
    public static final int FNFLJFSNDB = -1848100592;
    public static final int JPFWQMFWUL = 346774689;
    public static final int QGXYSLQKYY = 840466437;
    public static final int SLJFZVPLOJ = -503912314;
    public static final int ZMJXUJJKDG = 1482696982;
    public static final int ZVITHNTZQI = -1293788603;
}
