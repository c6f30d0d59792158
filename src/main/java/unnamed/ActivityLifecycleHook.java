/*
 * Passes each activity to s6.b as soon as it is created, and ignores the saved-state bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHook extends EmptyActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        s6.b(activity);
    }
}
