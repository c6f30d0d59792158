package com.belroren.v3.proxima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SavedStateController;
import unnamed.a1;
import unnamed.h7;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    @Test
    public void saveWritesEachProviderUnderItsKeyAndKeepsEarlierState() {
        a1 registry = new a1();
        Bundle theme = new Bundle();
        theme.putString("theme", "dark");
        registry.store.providers.put("settings", (h7) () -> theme);
        SavedStateController controller = new SavedStateController(null, registry);
        controller.savedState = new Bundle();
        controller.savedState.putInt("earlier", 1);
        controller.dirty = true;

        Bundle saved = controller.a();

        assertEquals("dark", saved.getBundle("settings").getString("theme"));
        assertEquals(1, saved.getInt("earlier"));
        assertFalse(controller.dirty);
    }
}
