/*
 * Gesture listener for SkinInfo that handles only flings, leaving other gestures to the
 * SimpleOnGestureListener defaults.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belroren.v3.proxima.SkinInfo;

public final class SkinGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SkinInfo skinInfo;
    public final byte kind;

    public SkinGestureListener(SkinInfo skinInfo, byte kind) {
        this.skinInfo = skinInfo;
        this.kind = kind;
    }

    /**
     * A fling to the right, more sideways than up or down, opens the dashboard.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A fling counts only when e1 exists, x rose by at least 100, and horizontal speed is at
        // least the vertical speed. For example, x from 20 to 300 gives 280.
        if (e1 == null || e2.getX() - e1.getX() < 100 || Math.abs(velocityX) < Math.abs(velocityY)) {
            return false;
        }
        skinInfo.AnimToSkinDashboard(null);
        return true;
    }
}
