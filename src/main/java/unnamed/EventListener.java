package unnamed;

import kotlin.Function;

/**
 * Extends kotlin's Function with a single no-argument onEvent callback.
 */
public interface EventListener extends Function { public abstract void onEvent(); }
