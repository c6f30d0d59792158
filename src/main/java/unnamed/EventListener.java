package unnamed;

/**
 * Extends m4 with a single no-argument onEvent callback.
 */
public interface EventListener extends m4 { public abstract void onEvent(); }
