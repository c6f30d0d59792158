package unnamed;

import com.belroren.v3.proxima.SkinDashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Licence refused (kind 0) or the check failed (kind 1) on the dashboard: the status tells which,
 * and the theme buttons stay off.
 */
public final class CheckResultCallback implements Function1 {
    public final SkinDashboard dashboard;
    public final byte kind;

    public CheckResultCallback(SkinDashboard dashboard, byte kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        String message = kind == 0 ? "The license is not valid." : "The license check failed (error " + obj + ").";
        dashboard.runOnUiThread(() -> dashboard.showStatus(message));
        return Unit.INSTANCE;
    }
}
