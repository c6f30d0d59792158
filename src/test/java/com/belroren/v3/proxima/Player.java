package com.belroren.v3.proxima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * What the tests need of the device: the player installed, the activities started, and touches.
 */
final class Player {
    static final String PACKAGE = "com.maxmpz.audioplayer";

    /** Installs the player as the package manager finds it: a service for its API command. */
    static void install() {
        ComponentName service = new ComponentName(PACKAGE, PACKAGE + ".PlayerService");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(PACKAGE + ".API_COMMAND"));
    }

    /** The oldest start from the activity not yet taken opens the screen with its animation pair. */
    static void assertOpens(Activity from, Class<? extends Activity> screen, int enterAnim, int exitAnim) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(enterAnim, started.options.getInt("android:activity.animEnterRes"));
        assertEquals(exitAnim, started.options.getInt("android:activity.animExitRes"));
        assertNotNull(AnimationUtils.loadAnimation(from, enterAnim));
        assertNotNull(AnimationUtils.loadAnimation(from, exitAnim));
    }

    static Intent nextStartedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A quick horizontal swipe at height y, dispatched to the activity as the window would. */
    static void fling(Activity activity, float fromX, float toX, float y) {
        long down = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }
}
