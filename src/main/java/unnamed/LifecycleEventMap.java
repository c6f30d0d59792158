package unnamed;

public abstract class LifecycleEventMap {
    // maps h4 ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$h4;

    static {
        // Ordinals left unlisted stay 0, which falls to the default branch of a switch.
        int[] map = new int[h4.values().length];
        // Each entry has its own guard, so a missing constant skips only that entry.
        try {
            // Labels start at 1 so that 0 can mean unmapped.
            map[h4.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[h4.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[h4.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[h4.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[h4.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[h4.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[h4.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$h4 = map;
    }
}
