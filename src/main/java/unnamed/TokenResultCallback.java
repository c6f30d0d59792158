package unnamed;

import android.app.PendingIntent;

import com.belroren.v3.proxima.SkinDashboard;

/**
 * Licence refused or the check failed during the verification handshake: the token is not sent.
 */
public final class TokenResultCallback implements g3 {
    public final SkinDashboard dashboard;
    public final PendingIntent token;
    public final byte kind;

    public TokenResultCallback(SkinDashboard dashboard, PendingIntent token, byte kind) {
        this.dashboard = dashboard;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        dashboard.runOnUiThread(() -> dashboard.onVerificationResult(false, token));
        return u1.c;
    }
}
