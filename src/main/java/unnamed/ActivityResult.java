package unnamed;

import android.content.Intent;

/**
 * An activity result: the returned data and the result code.
 */
public final class ActivityResult {
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
