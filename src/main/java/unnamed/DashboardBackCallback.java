/*
 * Back handler for SkinDashboard: onEvent calls finishAffinity, which finishes the dashboard and
 * the activities below it in the task that share its affinity.
 */
package unnamed;

import com.belroren.v3.proxima.SkinDashboard;

/**
 * Back on the dashboard closes the app's activities.
 */
public final class DashboardBackCallback implements EventListener {
    public final SkinDashboard dashboard;
    public final byte kind;

    public DashboardBackCallback(SkinDashboard dashboard, byte kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public void onEvent() {
        dashboard.finishAffinity();
    }
}
