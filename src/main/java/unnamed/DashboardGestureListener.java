/*
 * Gesture listener for SkinDashboard that handles only flings; other gestures keep the
 * SimpleOnGestureListener defaults, which return false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belroren.v3.proxima.SkinDashboard;

public final class DashboardGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SkinDashboard dashboard;
    public final byte kind;

    public DashboardGestureListener(SkinDashboard dashboard, byte kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    /**
     * A fling to the left, more sideways than up or down, opens the info screen.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling counts only when e1 exists, x dropped by at least 100, and horizontal speed is
        // at least the vertical speed. For example, x from 300 to 20 gives 280. Returning false
        // leaves the fling unhandled.
        if (e1 == null || e1.getX() - e2.getX() < 100 || Math.abs(velocityX) < Math.abs(velocityY)) {
            return false;
        }
        dashboard.AnimToSkinInfo(null);
        return true;
    }
}
