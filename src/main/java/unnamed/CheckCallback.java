/*
 * onEvent can be called from any thread: it only posts work to the dashboard's UI thread, where
 * each theme button is found by id and changed.
 */
package unnamed;

import android.view.View;

import com.belroren.v3.proxima.SkinDashboard;

/**
 * Licence allowed on the dashboard: both theme buttons are enabled at full alpha.
 */
public final class CheckCallback implements EventListener {
    public final SkinDashboard dashboard;
    public final byte kind;

    public CheckCallback(SkinDashboard dashboard, byte kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public void onEvent() {
        // Views must be changed on the UI thread, and the licence library answers on its own
        // thread.
        dashboard.runOnUiThread(() -> {
            for (int id : new int[] {0x8006002C, 0x80060062}) {
                View button = dashboard.findViewById(id);
                button.setEnabled(true);
                button.setAlpha(1f);
            }
        });
    }
}
