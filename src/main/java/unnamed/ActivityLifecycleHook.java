package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Runs s6.b on each created activity; the saved bundle is never read.
 */
public final class ActivityLifecycleHook extends f2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // the value is not used
        int ignored = u6.a;
        s6.b(activity);
    }
}
