package unnamed;

public final class a1 {
    public final KeyedStore store = new KeyedStore();
}
