/*
 * Drives SkinDashboard under Robolectric through its licence, verification, theme, navigation and
 * back paths. Licence answers are never awaited: each test builds the callback the licence library
 * would call, such as CheckCallback or TokenCheckCallback, and runs it by hand. Started activities
 * are taken one at a time through Player, oldest first. All ids carry the 0x80 package id that the
 * build step writes into the resource table.
 */
package com.belroren.v3.proxima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.vending.licensing.LicenseChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CheckCallback;
import unnamed.CheckResultCallback;
import unnamed.PlayerHelper;
import unnamed.TokenCheckCallback;

@RunWith(RobolectricTestRunner.class)
public class SkinDashboardTest {
    /**
     * The two theme buttons that CheckCallback enables; assertButtons checks both against the same
     * expected state.
     */
    static final int DARK_BUTTON = 0x8006002C;
    static final int LIGHT_BUTTON = 0x80060062;
    static final int LOADING = 0x8006026A;
    static final String VERIFICATION = "com.maxmpz.audioplayer.SKIN_VERIFICATION";

    /**
     * setup runs the activity through create, start and resume, so the first-start verification
     * request has already been made when open returns.
     */
    private static SkinDashboard open() {
        return Robolectric.buildActivity(SkinDashboard.class).setup().get();
    }

    private static String status(SkinDashboard dashboard) {
        TextView status = dashboard.findViewById(0x80060265);
        assertEquals(View.VISIBLE, status.getVisibility());
        return status.getText().toString();
    }

    /**
     * Alpha is compared with a delta of 0, so the value must be exactly 0.3f or 1f.
     */
    private static void assertButtons(SkinDashboard dashboard, boolean enabled, float alpha) {
        for (int id : new int[] {DARK_BUTTON, LIGHT_BUTTON}) {
            assertEquals(enabled, dashboard.findViewById(id).isEnabled());
            assertEquals(alpha, dashboard.findViewById(id).getAlpha(), 0f);
        }
    }

    @Test
    public void opensWithItsLayoutAndTheLicenceRefused() {
        SkinDashboard dashboard = open();
        // With no allow answer, the state after setup is the refused one.
        assertButtons(dashboard, false, 0.3f);
        assertTrue(dashboard.findViewById(0x80060089).getBackground() instanceof AnimationDrawable);
        assertTrue(status(dashboard).contains("not valid"));
    }

    @Test
    public void applicationErrorShowsTheFailedCheckWithItsCode() {
        SkinDashboard dashboard = open();
        // Kind 1 builds the failed-check message with the error code appended, so invoking with 3
        // must show both "failed" and 3.
        new CheckResultCallback(dashboard, (byte) 1).invoke(3);
        assertTrue(status(dashboard).matches(".*failed.*3.*"));
        assertButtons(dashboard, false, 0.3f);
    }

    @Test
    public void allowedLicenceEnablesBothThemeButtons() throws Exception {
        SkinDashboard dashboard = open();
        // The licence library answers on its own thread.
        Thread library = new Thread(() -> new CheckCallback(dashboard, (byte) 1).onEvent());
        // join makes sure the runOnUiThread post from the other thread is queued before the main
        // looper is idled; without idleMainLooper the button change would not have run yet.
        library.start();
        library.join();
        ShadowLooper.idleMainLooper();
        assertButtons(dashboard, true, 1f);
    }

    @Test
    public void themeButtonsAskThePlayerToApplyTheirTheme() {
        Player.install();
        // Each pair is a button id and the theme id it must send in the theme_id extra.
        int[][] buttonsAndThemes = {{DARK_BUTTON, 0x800B0082}, {LIGHT_BUTTON, 0x800B018B}};
        for (int[] buttonAndTheme : buttonsAndThemes) {
            SkinDashboard dashboard = open();
            // Takes the verification request of the first start, if this start made one.
            Player.nextStartedIntent();
            new CheckCallback(dashboard, (byte) 1).onEvent();
            dashboard.findViewById(buttonAndTheme[0]).performClick();
            Intent intent = Player.nextStartedIntent();
            assertEquals(Player.PACKAGE, intent.getComponent().getPackageName());
            assertEquals("com.maxmpz.audioplayer.StartupActivity", intent.getComponent().getClassName());
            assertEquals(dashboard.getPackageName(), intent.getStringExtra("theme_pak"));
            assertEquals(buttonAndTheme[1], intent.getIntExtra("theme_id", 0));
            // Starting the theme also finishes the dashboard, which is why every pass opens a
            // fresh one.
            assertTrue(dashboard.isFinishing());
        }
    }

    @Test
    public void themeButtonsWithoutThePlayerOnlyShowAToast() {
        for (int button : new int[] {DARK_BUTTON, LIGHT_BUTTON}) {
            SkinDashboard dashboard = open();
            new CheckCallback(dashboard, (byte) 1).onEvent();
            // Clears toasts from earlier passes, so the latest toast must come from this click.
            ShadowToast.reset();
            dashboard.findViewById(button).performClick();
            assertEquals(dashboard.getString(0x800A0125), ShadowToast.getTextOfLatestToast());
            assertNull(Player.nextStartedIntent());
            assertFalse(dashboard.isFinishing());
        }
    }

    @Test
    public void firstStartRequestsVerificationOnce() {
        Player.install();
        // The first open with the player installed must send a request naming this package in pak,
        // and must mark requested in the skin_verification preferences.
        SkinDashboard dashboard = open();
        Intent request = Player.nextStartedIntent();
        assertEquals("com.maxmpz.audioplayer.START_SKIN_VERIFICATION", request.getAction());
        assertEquals("com.maxmpz.audioplayer.BelrorenAPIActivity", request.getComponent().getClassName());
        assertEquals(dashboard.getPackageName(), request.getStringExtra("pak"));
        assertTrue(dashboard.getSharedPreferences("skin_verification", 0).getBoolean("requested", false));
        open();
        assertNull(Player.nextStartedIntent());
    }

    @Test
    public void refusedVerificationKeepsTheToken() {
        Intent verification = verificationIntent(true);
        // Launched by the verification intent itself and given no allow answer, the dashboard
        // stays unverified, hides the loading view and sends nothing back.
        SkinDashboard dashboard = Robolectric.buildActivity(SkinDashboard.class, verification).setup().get();
        assertEquals(View.GONE, dashboard.findViewById(LOADING).getVisibility());
        assertFalse(dashboard.verified);
        assertNull(Player.nextStartedIntent());
    }

    @Test
    public void allowedVerificationSendsTheTokenOnce() {
        SkinDashboard dashboard = open();
        Intent verification = verificationIntent(true);
        LicenseChecker before = PlayerHelper.licenseChecker;
        dashboard.onNewIntent(verification);
        assertNotSame(before, PlayerHelper.licenseChecker);

        new TokenCheckCallback(dashboard, verification.getParcelableExtra("token", PendingIntent.class)).onEvent();
        assertTrue(dashboard.verified);
        assertEquals(View.GONE, dashboard.findViewById(LOADING).getVisibility());
        // The token is a PendingIntent for an activity with action token, so sending it shows up
        // as a started intent with that action.
        assertEquals("token", Player.nextStartedIntent().getAction());

        // Once verified, another verification intent makes no new licence check, which the same
        // checker instance proves.
        LicenseChecker checked = PlayerHelper.licenseChecker;
        dashboard.onNewIntent(verificationIntent(true));
        assertSame(checked, PlayerHelper.licenseChecker);
    }

    @Test
    public void verificationWithoutTokenStartsNothing() {
        SkinDashboard dashboard = open();
        LicenseChecker before = PlayerHelper.licenseChecker;
        dashboard.onNewIntent(verificationIntent(false));
        // Without a token no licence check starts, as the unchanged checker shows.
        assertSame(before, PlayerHelper.licenseChecker);
        assertEquals(View.GONE, dashboard.findViewById(LOADING).getVisibility());
        assertNull(Player.nextStartedIntent());
    }

    private static Intent verificationIntent(boolean withToken) {
        Intent intent = new Intent(VERIFICATION);
        if (withToken) {
            Intent answer = new Intent("token").setPackage(Player.PACKAGE);
            intent.putExtra("token", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, answer, PendingIntent.FLAG_IMMUTABLE));
        }
        return intent;
    }

    @Test
    public void infoButtonAndLeftFlingOpenSkinInfo() {
        SkinDashboard dashboard = open();
        ViewGroup root = dashboard.findViewById(0x80060089);
        // The info button is the last child of the root view, so it is picked by position.
        root.getChildAt(root.getChildCount() - 1).performClick();
        Player.assertOpens(dashboard, SkinInfo.class, 0x80010007, 0x80010008);
        // From x 300 to 20 is 280 pixels leftward, over the 100 the gesture listener needs, with
        // no vertical movement.
        Player.fling(dashboard, 300, 20, 400);
        Player.assertOpens(dashboard, SkinInfo.class, 0x80010007, 0x80010008);
    }

    @Test
    public void backClosesTheAppsActivities() {
        SkinDashboard dashboard = open();
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void backgroundAnimationRunsOnlyWhileResumed() {
        // Kept as a controller, so the same activity can be paused after setup resumed it.
        ActivityController<SkinDashboard> controller = Robolectric.buildActivity(SkinDashboard.class).setup();
        assertTrue(controller.get().backgroundAnimation.isRunning());
        controller.pause();
        assertFalse(controller.get().backgroundAnimation.isRunning());
    }
}
