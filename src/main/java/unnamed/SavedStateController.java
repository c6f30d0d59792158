package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateController implements m7 {
    public final n7 owner;
    public final w8 store;
    public boolean dirty;
    public Bundle savedState;

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        Bundle saved = this.savedState;
        if (saved != null) {
            // Earlier saved state is copied in first, so its keys carry into the new bundle.
            bundle.putAll(saved);
        }
        Iterator iterator = ((KeyedStore) this.store.a()).providers.entrySet().iterator();
        // each registered provider's state is written under its key
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            bundle.putBundle(key, ((h7) entry.getValue()).a());
        }
        this.dirty = false;
        return bundle;
    }

    /**
     * The registry is wrapped in an i7 and then a w8; the owner is kept as given.
     */
    public SavedStateController(n7 owner, a1 registry) {
        this.owner = owner;
        i7 stateProvider = new i7(registry);
        this.store = new w8(stateProvider);
    }
}
