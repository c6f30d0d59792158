package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

public final class IntentExtras {
    /**
     * The typed read of the token extra, for API 34 and later.
     */
    public static PendingIntent getToken(Intent intent) {
        return intent.getParcelableExtra("token", PendingIntent.class);
    }
}
