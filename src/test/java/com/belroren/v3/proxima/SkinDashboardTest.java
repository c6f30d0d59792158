package com.belroren.v3.proxima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SkinDashboardTest {
    @Test
    public void opensWithItsLayoutAndTheLicenceRefused() {
        SkinDashboard dashboard = Robolectric.buildActivity(SkinDashboard.class).setup().get();
        for (int id : new int[] {0x8006002C, 0x80060062}) {
            View button = dashboard.findViewById(id);
            assertFalse(button.isEnabled());
            assertEquals(0.3f, button.getAlpha(), 0f);
        }
        assertTrue(dashboard.findViewById(0x80060089).getBackground() instanceof AnimationDrawable);
        TextView status = dashboard.findViewById(0x80060265);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals("The license is not valid.", status.getText().toString());
    }
}
