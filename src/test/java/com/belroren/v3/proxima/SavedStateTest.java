/*
 * Checks SavedStateController.saveState with one provider in the owner's store. The saved Bundle
 * must hold that provider's Bundle under its key and keep a key from the earlier state, and the
 * controller must no longer be dirty.
 */
package com.belroren.v3.proxima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.KeyedStoreOwner;
import unnamed.RegisteredStateProvider;
import unnamed.SavedStateController;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    @Test
    public void saveWritesEachProviderUnderItsKeyAndKeepsEarlierState() {
        KeyedStoreOwner registry = new KeyedStoreOwner();
        Bundle theme = new Bundle();
        theme.putString("theme", "dark");
        registry.store.providers.put("settings", (RegisteredStateProvider) () -> theme);
        SavedStateController controller = new SavedStateController(null, registry);
        // The earlier state and the dirty flag are set by hand, so the save starts from existing
        // state rather than an empty Bundle.
        controller.savedState = new Bundle();
        controller.savedState.putInt("earlier", 1);
        controller.dirty = true;

        Bundle saved = controller.saveState();

        assertEquals("dark", saved.getBundle("settings").getString("theme"));
        assertEquals(1, saved.getInt("earlier"));
        assertFalse(controller.dirty);
    }
}
