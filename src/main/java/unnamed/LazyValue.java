package unnamed;

/**
 * Takes the store from its KeyedStoreProvider on the first call and keeps it.
 */
public final class LazyValue {
    public final KeyedStoreProvider provider;
    public Object value;

    public LazyValue(KeyedStoreProvider provider) {
        this.provider = provider;
    }

    public Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
