/*
 * Each get returns the store of the wrapped owner, so all callers share that one KeyedStore.
 */
package unnamed;

public final class KeyedStoreProvider {
    public final KeyedStoreOwner registry;

    public KeyedStoreProvider(KeyedStoreOwner registry) {
        this.registry = registry;
    }

    public KeyedStore get() {
        return registry.store;
    }
}
