package unnamed;

import android.app.PendingIntent;

import com.belroren.v3.proxima.SkinDashboard;

/**
 * Licence allowed during the verification handshake: the token goes back to the player.
 */
public final class TokenCheckCallback implements EventListener {
    public final SkinDashboard dashboard;
    public final PendingIntent token;

    public TokenCheckCallback(SkinDashboard dashboard, PendingIntent token) {
        this.dashboard = dashboard;
        this.token = token;
    }

    @Override
    public void onEvent() {
        dashboard.runOnUiThread(() -> dashboard.onVerificationResult(true, token));
    }
}
