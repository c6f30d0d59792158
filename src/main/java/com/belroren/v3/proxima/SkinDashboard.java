/*
 * Runs the skin's dashboard screen. On create it sets up an animated background, gesture and back
 * handling and a license check, then either handles an incoming verification intent or asks the
 * player once to start verification. When a verification intent arrives with a PendingIntent
 * token, handleVerificationIntent starts a second license check whose callbacks are bound to that
 * token; onVerificationResult is where a result sets verified and sends the token back. The
 * verified flag and the "requested" preference keep requests from repeating, the animation follows
 * onResume and onPause, and onDestroy clears handler work and the shared license checker.
 */
package com.belroren.v3.proxima;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.vending.licensing.LicenseChecker;

import unnamed.BaseActivity;
import unnamed.CheckCallback;
import unnamed.CheckResultCallback;
import unnamed.Checks;
import unnamed.DashboardBackCallback;
import unnamed.DashboardGestureListener;
import unnamed.IntentExtras;
import unnamed.PlayerHelper;
import unnamed.TokenCheckCallback;
import unnamed.TokenResultCallback;

public final class SkinDashboard extends BaseActivity {
    public static final int STATE = 0;

    /**
     * Set true only in onVerificationResult on a grant; onCreate and handleVerificationIntent
     * check it to skip repeat work. It is an instance field, so each new activity instance starts
     * false.
     */
    public boolean verified;
    public AnimationDrawable backgroundAnimation;
    public GestureDetector gestureDetector;
    public LinearLayout animatedContainer;
    public TextView statusMessage;
    public TextView secondaryMessage;

    /**
     * Bound to the main looper; onDestroy removes everything queued on it so nothing runs after
     * the activity is gone.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each access re-checks the field before use; the text is set first, then the view is shown
     * and faded in.
     */
    public final void showStatus(String reason) {
        TextView textView;
        if (statusMessage == null) {
            Checks.throwUninitialized("StatusMessage");
            textView = null;
        } else textView = statusMessage;
        textView.setText(reason);
        if (statusMessage == null) {
            Checks.throwUninitialized("StatusMessage");
            textView = null;
        } else textView = statusMessage;
        textView.setVisibility(View.VISIBLE);
        if (statusMessage == null) {
            Checks.throwUninitialized("StatusMessage");
            textView = null;
        } else textView = statusMessage;
        // Starting from alpha 0 makes the one-second fade run even when the view was already
        // visible.
        textView.setAlpha(0f);
        textView.animate().alpha(1f).setDuration(1000L).start();
    }

    public final void AnimToSkinInfo(View view) {
        Intent intent = new Intent(this, SkinInfo.class);
        ActivityOptions animations = ActivityOptions.makeCustomAnimation(this, -2147418105, -2147418104);
        startActivity(intent, animations.toBundle());
    }

    /**
     * With no player package found it shows a toast and stays; otherwise it opens the player's
     * startup activity with this package and a theme id.
     */
    public final void Proxima(View view) {
        String playerPackage = PlayerHelper.findPlayerPackage(this);
        if (playerPackage == null) {
            Toast.makeText(this, -2146827995, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent("android.intent.action.MAIN")
                .setClassName(playerPackage, "com.maxmpz.audioplayer.StartupActivity")
                .putExtra("theme_pak", this.getPackageName())
                .putExtra("theme_id", -2146762622);
        startActivity(intent);
        // Closes every activity of this task once the player has been asked to apply the theme.
        finishAffinity();
    }

    /**
     * Same flow as Proxima; only the theme id sent differs.
     */
    public final void ProximaLight(View view) {
        String playerPackage = PlayerHelper.findPlayerPackage(this);
        if (playerPackage == null) {
            Toast.makeText(this, -2146827995, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent("android.intent.action.MAIN")
                .setClassName(playerPackage, "com.maxmpz.audioplayer.StartupActivity")
                .putExtra("theme_pak", this.getPackageName())
                .putExtra("theme_id", -2146762357);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(-2146959331);
        animatedContainer = findViewById(-2147090295);
        statusMessage = findViewById(-2147089819);
        statusMessage.setVisibility(View.GONE);
        secondaryMessage = findViewById(-2147089818);
        secondaryMessage.setVisibility(View.GONE);
        Button button = findViewById(-2147090388);
        Button button2 = findViewById(-2147090334);
        // Both buttons start disabled and dimmed to 0.3 alpha; nothing in this file enables them
        // again.
        button.setEnabled(false);
        button2.setEnabled(false);
        button.setAlpha(0.3f);
        button2.setAlpha(0.3f);
        // The cast requires the container background to be an AnimationDrawable, otherwise it
        // throws ClassCastException; the 500 ms fades blend one frame into the next.
        backgroundAnimation = (AnimationDrawable) animatedContainer.getBackground();
        backgroundAnimation.setEnterFadeDuration(500);
        backgroundAnimation.setExitFadeDuration(500);
        backgroundAnimation.setDither(true);
        gestureDetector = new GestureDetector(this, new DashboardGestureListener(this, (byte) 0));
        this.registryProvider.get().register(this, new DashboardBackCallback(this, (byte) 0));

        // This license check runs on every create, whether or not a verification intent arrived.
        PlayerHelper.checkLicense(this,
                new CheckCallback(this, (byte) 1),
                new CheckResultCallback(this, (byte) 0),
                new CheckResultCallback(this, (byte) 1)
        );

        // Runs before the early returns so an activity launched by the verification intent handles
        // its token during creation.
        handleVerificationIntent();

        // Check if we need a new verification, or we already had it
        Intent intent = getIntent();
        // A launch that is itself a verification reply must not send another request.
        if (Checks.areEqual(intent != null ? intent.getAction() : null, "com.maxmpz.audioplayer.SKIN_VERIFICATION")) {
            return;
        }
        if (verified) return;

        // Mode 0 is MODE_PRIVATE; once "requested" is true, later creates skip the request until
        // the preference is cleared.
        SharedPreferences sp = getSharedPreferences("skin_verification", 0);
        if (sp.getBoolean("requested", false)) {
            return;
        }

        String playerPackage = PlayerHelper.findPlayerPackage(this);
        if (playerPackage == null) {
            Toast.makeText(this, -2146827995, Toast.LENGTH_LONG).show();
            return;
        }
        Intent startAuthIntent = new Intent("com.maxmpz.audioplayer.START_SKIN_VERIFICATION")
                .setClassName(playerPackage, "com.maxmpz.audioplayer.BelrorenAPIActivity")
                .putExtra("pak", this.getPackageName());

        try {
            startActivity(startAuthIntent);
            // The flag is written only after startActivity succeeds, so a failed launch is retried
            // on the next create.
            sp.edit().putBoolean("requested", true).apply();
        } catch (Throwable t) {
            Log.e("SkinDashboard", "Failed to start skin verification", t);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector sees every touch but its return value is ignored; the superclass decides
        // whether the event was consumed.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (backgroundAnimation != null) {
            // The isRunning checks keep a running animation from being restarted and a stopped one
            // from being stopped twice.
            if (!backgroundAnimation.isRunning()) {
                backgroundAnimation.start();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (backgroundAnimation != null) {
            if (backgroundAnimation.isRunning()) {
                backgroundAnimation.stop();
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleVerificationIntent reads getIntent, so the new intent must replace the launch
        // intent first or the old one would be checked again.
        setIntent(intent);
        handleVerificationIntent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        // The checker is held in a static field of PlayerHelper, so it is released here rather
        // than through this activity's own fields.
        LicenseChecker licenseChecker = PlayerHelper.licenseChecker;
        if (licenseChecker != null) {
            licenseChecker.onDestroy();
        }

    }

    private static final String TAG = "SkinDashboard";

    public final void handleVerificationIntent() {
        Intent intent = getIntent();
        if (intent == null || !Checks.areEqual(intent.getAction(), "com.maxmpz.audioplayer.SKIN_VERIFICATION")) {
            return;
        }

        if (this.verified) {
            Log.d(TAG, "The skin was already verified before \u2014 skip it.");
            return;
        }

        // The token extra is read type-safely on API 34+, otherwise checked by hand
        Object extra;
        // From API 34 a typed getter is used; older releases read the extra untyped and drop
        // anything that is not a PendingIntent, so the cast below cannot fail.
        if (Build.VERSION.SDK_INT >= 34) {
            extra = IntentExtras.getToken(intent);
        } else {
            extra = intent.getParcelableExtra("token");
            if (!(extra instanceof PendingIntent)) {
                extra = null;
            }
        }
        PendingIntent token = (PendingIntent) extra;

        if (token != null) {
            Log.d(TAG, "yourSkinVerification started");
            // Shown while the token check runs; onVerificationResult hides it again.
            View loadingIndicator = this.findViewById(-2147089814);
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.VISIBLE);
            }

            // The two result callbacks differ only in their byte tag.
            PlayerHelper.checkLicense(
                    this,
                    new TokenCheckCallback(this, token),
                    new TokenResultCallback(this, token, (byte) 0),
                    new TokenResultCallback(this, token, (byte) 1)
            );
        } else {
            Log.w(TAG, "Verification token is null \u2014 ignore it.");
        }
    }

    /**
     * On a grant, verified is set before the token is sent, so it stays true even if the send
     * fails and the failure is only logged. On a denial nothing changes, so a later verification
     * intent can try again.
     */
    public final void onVerificationResult(boolean granted, PendingIntent token) {
        View loadingIndicator = this.findViewById(-2147089814);
        if (loadingIndicator != null) loadingIndicator.setVisibility(View.GONE);

        if (granted) {
            this.verified = true;

            Log.d(TAG, "Verification.");
            try {
                token.send();
            } catch (Throwable t) {
                Log.e(TAG, "Failed to send token", t);
            }
        } else {
            Log.w(TAG, "Verification Failed.");

        }
    }
}
