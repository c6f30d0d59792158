/*
 * Its one method, b, takes an activity and does nothing with it.
 */
package unnamed;

import android.app.Activity;

public final class s6 {
    public static void b(Activity activity) {}
}
