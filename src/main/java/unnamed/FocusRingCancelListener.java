/*
 * When an animation is cancelled, sets the held drawable's j field back to 1.0 and invalidates it,
 * so a cancelled animation leaves j at 1.0. A normal end does not touch j.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingCancelListener extends AnimatorListenerAdapter {
    public final FocusRingDrawable drawable;

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        FocusRingDrawable focusRingDrawable = this.drawable;
        focusRingDrawable.j = 1.0f;
        focusRingDrawable.invalidateSelf();
    }

    public FocusRingCancelListener(FocusRingDrawable focusRingDrawable) {
        this.drawable = focusRingDrawable;
    }
}
