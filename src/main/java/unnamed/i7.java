package unnamed;

public final class i7 {
    public final a1 registry;

    public i7(a1 registry) {
        this.registry = registry;
    }

    public KeyedStore a() {
        return registry.store;
    }
}
