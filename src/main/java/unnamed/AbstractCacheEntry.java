/*
 * Abstract type adding no members; everything it offers comes from z8.
 */
package unnamed;

public abstract class AbstractCacheEntry extends z8 {}
