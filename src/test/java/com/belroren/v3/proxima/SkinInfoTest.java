/*
 * Drives SkinInfo under Robolectric: the licence rows and cards, retry and restore, the action
 * states, theme settings, the credits and support dialogs, the link cards and the way back to the
 * dashboard. Allow answers are run by hand with LicenseCheckCallback, not awaited. Started intents
 * are taken one at a time through Player.
 */
package com.belroren.v3.proxima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.LicenseCheckCallback;
import unnamed.SkinActionHandler;

@RunWith(RobolectricTestRunner.class)
public class SkinInfoTest {
    /**
     * The valid, not-valid and restore rows, and the first of six card ids that run in sequence
     * from FIRST_CARD.
     */
    static final int VALID = 0x8006009C;
    static final int NOT_VALID = 0x8006025A;
    static final int RESTORE = 0x80060263;
    static final int FIRST_CARD = 0x8006025B;

    private static SkinInfo open() {
        return Robolectric.buildActivity(SkinInfo.class).setup().get();
    }

    /** The first check allowed, as the licence library would answer it. */
    private static SkinInfo openAllowed() {
        SkinInfo info = open();
        // State 1 is the one the allowed test expects: cards enabled, the valid row shown, the
        // other two rows gone.
        new LicenseCheckCallback(info, (byte) 1).onEvent();
        return info;
    }

    private static void assertCards(SkinInfo info, boolean enabled, float alpha) {
        // The first two cards are theme cards; after them come credits, support, FAQ and site, in
        // the order the tests below click them.
        for (int id = FIRST_CARD; id < FIRST_CARD + 6; id++) {
            assertEquals(enabled, info.findViewById(id).isEnabled());
            assertEquals(alpha, info.findViewById(id).getAlpha(), 0f);
        }
    }

    private static void assertRows(SkinInfo info, int valid, int notValid, int restore) {
        assertEquals(valid, info.findViewById(VALID).getVisibility());
        assertEquals(notValid, info.findViewById(NOT_VALID).getVisibility());
        assertEquals(restore, info.findViewById(RESTORE).getVisibility());
    }

    @Test
    public void refusedLicenceKeepsTheCardsOffAndOffersRestore() {
        SkinInfo info = open();
        assertCards(info, false, 0.3f);
        assertRows(info, View.GONE, View.VISIBLE, View.VISIBLE);
    }

    @Test
    public void allowedLicenceEnablesTheCards() {
        SkinInfo info = openAllowed();
        assertCards(info, true, 1f);
        assertRows(info, View.VISIBLE, View.GONE, View.GONE);
    }

    @Test
    public void retryHidesTheRowsAndChecksAgain() {
        SkinInfo info = openAllowed();
        ViewGroup notValid = info.findViewById(NOT_VALID);
        // Child 1 of the not-valid row is retry. Retry brings back the refused rows but leaves the
        // cards enabled, as they were.
        notValid.getChildAt(1).performClick();
        assertRows(info, View.GONE, View.VISIBLE, View.VISIBLE);
        assertCards(info, true, 1f);
    }

    @Test
    public void restorePurchaseOpensTheStore() {
        SkinInfo info = open();
        ((ViewGroup) info.findViewById(RESTORE)).getChildAt(0).performClick();
        // Restore opens the store page of the skin's own package as a VIEW intent.
        Intent intent = Player.nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.belroren.v3.proxima", intent.getDataString());
    }

    @Test
    public void actionsLeadToTheirStates() {
        // action -> whether its state turns the cards off (states 5 and 2) or leaves them (4 and 3)
        boolean[] cardsOff = {true, false, false, true};
        for (byte action = 0; action < 4; action++) {
            SkinInfo info = openAllowed();
            // invoke must return Unit.INSTANCE. cardsOff[action] picks the expected result, so
            // actions 0 and 3 turn the cards off and hide the valid row, while 1 and 2 leave both
            // on.
            assertSame(Unit.INSTANCE, new SkinActionHandler(info, action).invoke(561));
            assertRows(info, cardsOff[action] ? View.GONE : View.VISIBLE, View.VISIBLE, View.VISIBLE);
            assertCards(info, !cardsOff[action], cardsOff[action] ? 0.3f : 1f);
        }
    }

    @Test
    public void themeSettingsOpenThePlayerOnTheirTheme() {
        Player.install();
        // The same card-and-theme-id pairing as the dashboard's buttons: the first card carries
        // the dark button's theme id.
        int[][] cardsAndThemes = {{FIRST_CARD, 0x800B0082}, {FIRST_CARD + 1, 0x800B018B}};
        for (int[] cardAndTheme : cardsAndThemes) {
            SkinInfo info = openAllowed();
            info.findViewById(cardAndTheme[0]).performClick();
            Intent intent = Player.nextStartedIntent();
            assertEquals("com.maxmpz.audioplayer.SettingsActivity", intent.getComponent().getClassName());
            assertEquals(Player.PACKAGE, intent.getComponent().getPackageName());
            assertEquals("theme", intent.getStringExtra("open"));
            assertEquals(info.getPackageName(), intent.getStringExtra("theme_pak"));
            assertEquals(cardAndTheme[1], intent.getIntExtra("theme_id", 0));
            // Opening the settings finishes the info screen, so each pass opens a fresh one.
            assertTrue(info.isFinishing());
        }
    }

    @Test
    public void themeSettingsWithoutThePlayerShowAToast() {
        for (int card = FIRST_CARD; card < FIRST_CARD + 2; card++) {
            SkinInfo info = openAllowed();
            info.findViewById(card).performClick();
            // No player is installed here, so the click ends in the toast with string 0x800A0125
            // and the screen stays open.
            assertEquals(info.getString(0x800A0125), ShadowToast.getTextOfLatestToast());
            assertFalse(info.isFinishing());
        }
    }

    /** Opens the dialog of a card and checks its theme. */
    private static AlertDialog openDialog(SkinInfo info, int card) {
        info.findViewById(card).performClick();
        // getLatestDialog returns the newest dialog shown, so openDialog must run right after the
        // click that opened it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0x800B0014, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
        return dialog;
    }

    private static View dialogButton(AlertDialog dialog, int index) {
        // Dialog buttons are found as siblings of view 0x8006002F, by their index in its parent.
        return ((ViewGroup) dialog.findViewById(0x8006002F).getParent()).getChildAt(index);
    }

    @Test
    public void creditsDialogOpensItsLinksAndCloses() {
        SkinInfo info = openAllowed();
        AlertDialog dialog = openDialog(info, FIRST_CARD + 2);
        String[] links = {
            "https://creativecommons.org/licenses/by/4.0/legalcode",
            "https://crowdin.com/project/proxima-mp",
            "https://solar-icons.vercel.app/?hl=en-US"};
        for (int i = 0; i < links.length; i++) {
            dialogButton(dialog, i).performClick();
            assertView(links[i]);
        }
        // The view that the buttons sit beside closes the dialog.
        dialog.findViewById(0x8006002F).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void supportDialogSendsAnEmailWithTheDeviceBlock() {
        SkinInfo info = openAllowed();
        AlertDialog dialog = openDialog(info, FIRST_CARD + 3);
        ((ViewGroup) dialog.findViewById(0x80060031).getParent()).getChildAt(0).performClick();
        // Child 0 beside 0x80060031 sends the support email through a chooser whose EXTRA_INTENT
        // is a SENDTO intent.
        Intent chooser = Player.nextStartedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals("support@skinmaker.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body must carry the device, screen and skin blocks. This test installs no player, so
        // the text must still carry the Not Found line.
        assertTrue(text.contains("Device Info:\nOS Version: "));
        assertTrue(text.contains("Screen Info:\nDensity: "));
        assertTrue(text.contains("Skin: com.belroren.v3.proxima (1.0)"));
        assertTrue(text.contains("Belroren: Not Found"));
        dialog.findViewById(0x80060031).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void faqAndSiteCardsOpenTheirPages() {
        SkinInfo info = openAllowed();
        // Cards 4 and 5 after FIRST_CARD open their pages directly, without a dialog.
        info.findViewById(FIRST_CARD + 4).performClick();
        assertView("https://skinmaker.example/#proxima-faq");
        info.findViewById(FIRST_CARD + 5).performClick();
        assertView("https://skinmaker.example/#proxima");
    }

    private static void assertView(String address) {
        Intent intent = Player.nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void dashboardButtonAndBackOpenTheDashboard() {
        SkinInfo info = open();
        ViewGroup column = (ViewGroup) info.findViewById(VALID).getParent();
        column.getChildAt(0).performClick();
        // Ids starting 0x8001 are anim resources, type 1 after the build step's swap, and
        // assertOpens loads them to prove it.
        Player.assertOpens(info, SkinDashboard.class, 0x80010006, 0x80010009);
        info.onBackPressed();
        Player.assertOpens(info, SkinDashboard.class, 0x80010006, 0x80010009);
    }

    @Test
    public void touchesReachTheCardsAndTheGestures() {
        SkinInfo info = openAllowed();
        View card = info.findViewById(FIRST_CARD);
        int[] at = new int[2];
        // The touch is placed in window coordinates, as dispatchTouchEvent expects, halfway down
        // the first card.
        card.getLocationInWindow(at);
        float y = at[1] + card.getHeight() / 2f;
        // A tap: the card gets its click, here the toast that no player is installed.
        Player.fling(info, at[0] + 10, at[0] + 10, y);
        // Idling runs the click that the tap posts on the main looper.
        ShadowLooper.idleMainLooper();
        assertEquals(info.getString(0x800A0125), ShadowToast.getTextOfLatestToast());
        // From x 20 to 300 is 280 pixels rightward at the card's height, so the fling must reach
        // the gesture listener even when it starts over a card.
        Player.fling(info, 20, 300, y);
        Player.assertOpens(info, SkinDashboard.class, 0x80010006, 0x80010009);
    }
}
