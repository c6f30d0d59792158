package unnamed;

/**
 * Takes the store from its i7 on the first call and keeps it.
 */
public final class w8 {
    public final i7 provider;
    public Object value;

    public w8(i7 provider) {
        this.provider = provider;
    }

    public Object a() {
        if (value == null) {
            value = provider.a();
        }
        return value;
    }
}
