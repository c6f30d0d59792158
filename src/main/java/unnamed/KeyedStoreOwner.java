/*
 * Owns one KeyedStore, made with the owner; the final field keeps it from being replaced.
 */
package unnamed;

public final class KeyedStoreOwner {
    public final KeyedStore store = new KeyedStore();
}
