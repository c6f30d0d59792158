package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateController implements SavedStateProvider {
    public final SavedStateOwner owner;
    public final LazyValue store;
    public boolean dirty;
    public Bundle savedState;

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle saved = this.savedState;
        if (saved != null) {
            // Earlier saved state is copied in first, so its keys carry into the new bundle.
            bundle.putAll(saved);
        }
        Iterator iterator = ((KeyedStore) this.store.get()).providers.entrySet().iterator();
        // each registered provider's state is written under its key
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            bundle.putBundle(key, ((RegisteredStateProvider) entry.getValue()).saveState());
        }
        this.dirty = false;
        return bundle;
    }

    /**
     * The registry is wrapped in a KeyedStoreProvider and then a LazyValue; the owner is kept as
     * given.
     */
    public SavedStateController(SavedStateOwner owner, KeyedStoreOwner registry) {
        this.owner = owner;
        this.store = new LazyValue(new KeyedStoreProvider(registry));
    }
}
