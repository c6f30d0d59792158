package unnamed;

import android.app.PendingIntent;

import com.belroren.v3.proxima.SkinDashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Licence refused or the check failed during the verification handshake: the token is not sent.
 */
public final class TokenResultCallback implements Function1 {
    public final SkinDashboard dashboard;
    public final PendingIntent token;
    public final byte kind;

    public TokenResultCallback(SkinDashboard dashboard, PendingIntent token, byte kind) {
        this.dashboard = dashboard;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        dashboard.runOnUiThread(() -> dashboard.onVerificationResult(false, token));
        return Unit.INSTANCE;
    }
}
