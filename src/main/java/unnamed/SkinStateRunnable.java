/*
 * Applies one of three looks to the SkinInfo screen, chosen by the state byte. States 0 and 1: all
 * six cards are enabled at full opacity, the invalid text and the restore view are hidden, and the
 * valid text fades in. State 2 and any value outside 0 to 4: the cards are disabled and dimmed to
 * 0.3, the valid text is hidden, the restore view is shown, and the invalid text fades in. States
 * 3 and 4 only show the restore view and fade in the invalid text. run touches views, so it
 * belongs on the UI thread, which is where SkinActionHandler posts it.
 */
package unnamed;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.belroren.v3.proxima.SkinInfo;

public final class SkinStateRunnable implements Runnable {
    /**
     * Values 0 to 4 have their own cases. Any other byte, negative ones included, goes to default,
     * as does the 5 that SkinActionHandler posts for action 0.
     */
    public final byte state;
    public final SkinInfo skinInfo;

    @Override
    public void run() {
        switch (state) {
            case 0:
                {
                    // license valid: enable the skin cards and show the valid text
                    // All six cards must be in the current layout, since the results are used
                    // without a null check.
                    CardView card1 = (CardView) skinInfo.findViewById(-2147089829);
                    // These six card ids are the same in all four branches that touch cards, so a
                    // change to the cards in the layout has to be matched in each of those
                    // branches.
                    CardView card2 = (CardView) skinInfo.findViewById(-2147089828);
                    CardView card3 = (CardView) skinInfo.findViewById(-2147089827);
                    CardView card4 = (CardView) skinInfo.findViewById(-2147089826);
                    CardView card5 = (CardView) skinInfo.findViewById(-2147089825);
                    CardView card6 = (CardView) skinInfo.findViewById(-2147089824);
                    // Enabling the cards and setting alpha to 1.0 undoes an earlier run of case 2
                    // or default, which left them disabled and dimmed to 0.3.
                    card1.setEnabled(true);
                    card2.setEnabled(true);
                    card3.setEnabled(true);
                    card4.setEnabled(true);
                    card5.setEnabled(true);
                    card6.setEnabled(true);
                    card1.setAlpha(1.0f);
                    card2.setAlpha(1.0f);
                    card3.setAlpha(1.0f);
                    card4.setAlpha(1.0f);
                    card5.setAlpha(1.0f);
                    card6.setAlpha(1.0f);
                    // The three status views are changed one after another. If a later field is
                    // null, the exception comes after the earlier views were already changed,
                    // leaving the look half applied.
                    View view = skinInfo.licenseInValidText;
                    // Each status view field must be set before this runs; a null one reaches
                    // Checks.throwUninitialized, which throws.
                    if (view == null) {
                        Checks.throwUninitialized("licenseInValidText");
                        // throw null ends the branch. If throwUninitialized ever returned, this
                        // line would raise a NullPointerException instead.
                        throw null;
                    }
                    // GONE views take no layout space.
                    view.setVisibility(View.GONE);
                    View view2 = skinInfo.restorePurchase;
                    if (view2 == null) {
                        Checks.throwUninitialized("restorePurchase");
                        throw null;
                    }
                    view2.setVisibility(View.GONE);
                    View view3 = skinInfo.licenseValidText;
                    if (view3 == null) {
                        Checks.throwUninitialized("licenseValidText");
                        throw null;
                    }
                    // VISIBLE undoes a GONE left on this view by an earlier run of case 2 or
                    // default.
                    view3.setVisibility(View.VISIBLE);
                    // Resetting alpha to 0 first makes the fade start from fully transparent every
                    // time, so running this state again on a text already shown replays the fade.
                    view3.setAlpha(0.0f);
                    // The fade lasts 1000 ms. run returns at once while the animation goes on by
                    // itself.
                    view3.animate().alpha(1.0f).setDuration(1000).start();
                    return;
                }
            // Same steps as case 0 in the same order, so states 0 and 1 give an identical screen.
            // SkinActionHandler never posts either of them.
            case 1:
                {
                    CardView card1 = (CardView) skinInfo.findViewById(-2147089829);
                    CardView card2 = (CardView) skinInfo.findViewById(-2147089828);
                    CardView card3 = (CardView) skinInfo.findViewById(-2147089827);
                    CardView card4 = (CardView) skinInfo.findViewById(-2147089826);
                    CardView card5 = (CardView) skinInfo.findViewById(-2147089825);
                    CardView card6 = (CardView) skinInfo.findViewById(-2147089824);
                    card1.setEnabled(true);
                    card2.setEnabled(true);
                    card3.setEnabled(true);
                    card4.setEnabled(true);
                    card5.setEnabled(true);
                    card6.setEnabled(true);
                    card1.setAlpha(1.0f);
                    card2.setAlpha(1.0f);
                    card3.setAlpha(1.0f);
                    card4.setAlpha(1.0f);
                    card5.setAlpha(1.0f);
                    card6.setAlpha(1.0f);
                    View view4 = skinInfo.licenseInValidText;
                    if (view4 == null) {
                        Checks.throwUninitialized("licenseInValidText");
                        throw null;
                    }
                    view4.setVisibility(View.GONE);
                    View view5 = skinInfo.restorePurchase;
                    if (view5 == null) {
                        Checks.throwUninitialized("restorePurchase");
                        throw null;
                    }
                    view5.setVisibility(View.GONE);
                    View view6 = skinInfo.licenseValidText;
                    if (view6 == null) {
                        Checks.throwUninitialized("licenseValidText");
                        throw null;
                    }
                    view6.setVisibility(View.VISIBLE);
                    view6.setAlpha(0.0f);
                    view6.animate().alpha(1.0f).setDuration(1000).start();
                    return;
                }
            case 2:
                {
                    // license invalid: disable the skin cards and offer a purchase restore
                    CardView card1 = (CardView) skinInfo.findViewById(-2147089829);
                    CardView card2 = (CardView) skinInfo.findViewById(-2147089828);
                    CardView card3 = (CardView) skinInfo.findViewById(-2147089827);
                    CardView card4 = (CardView) skinInfo.findViewById(-2147089826);
                    CardView card5 = (CardView) skinInfo.findViewById(-2147089825);
                    CardView card6 = (CardView) skinInfo.findViewById(-2147089824);
                    // SkinActionHandler reaches this case when its action is any byte other than
                    // 0, 1 or 2.
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card5.setEnabled(false);
                    card6.setEnabled(false);
                    card1.setAlpha(0.3f);
                    card2.setAlpha(0.3f);
                    card3.setAlpha(0.3f);
                    card4.setAlpha(0.3f);
                    card5.setAlpha(0.3f);
                    card6.setAlpha(0.3f);
                    // The order is the reverse of case 0: the valid text is hidden before the
                    // restore view and the invalid text are shown.
                    View view6 = skinInfo.licenseValidText;
                    if (view6 == null) {
                        Checks.throwUninitialized("licenseValidText");
                        throw null;
                    }
                    view6.setVisibility(View.GONE);
                    View view5 = skinInfo.restorePurchase;
                    if (view5 == null) {
                        Checks.throwUninitialized("restorePurchase");
                        throw null;
                    }
                    view5.setVisibility(View.VISIBLE);
                    View view4 = skinInfo.licenseInValidText;
                    if (view4 == null) {
                        Checks.throwUninitialized("licenseInValidText");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);
                    view4.setAlpha(0.0f);
                    view4.animate().alpha(1.0f).setDuration(1000).start();
                    return;
                }
            // SkinActionHandler posts this state for action 2. licenseValidText is not touched
            // here, so it keeps whatever visibility an earlier run gave it.
            case 3:
                {
                    // only show the restore button and the invalid text, cards stay as they are
                    View view7 = skinInfo.restorePurchase;
                    if (view7 == null) {
                        Checks.throwUninitialized("restorePurchase");
                        throw null;
                    }
                    // VISIBLE here also undoes a GONE left by case 0 or 1.
                    view7.setVisibility(View.VISIBLE);
                    View view8 = skinInfo.licenseInValidText;
                    if (view8 == null) {
                        Checks.throwUninitialized("licenseInValidText");
                        throw null;
                    }
                    view8.setVisibility(View.VISIBLE);
                    view8.setAlpha(0.0f);
                    view8.animate().alpha(1.0f).setDuration(1000).start();
                    return;
                }
            // Same steps as case 3. SkinActionHandler posts this state for action 1.
            case 4:
                {
                    View view9 = skinInfo.restorePurchase;
                    if (view9 == null) {
                        Checks.throwUninitialized("restorePurchase");
                        throw null;
                    }
                    view9.setVisibility(View.VISIBLE);
                    View view10 = skinInfo.licenseInValidText;
                    if (view10 == null) {
                        Checks.throwUninitialized("licenseInValidText");
                        throw null;
                    }
                    view10.setVisibility(View.VISIBLE);
                    view10.setAlpha(0.0f);
                    view10.animate().alpha(1.0f).setDuration(1000).start();
                    return;
                }
            // Same steps as case 2. It is reached by state 5, which SkinActionHandler posts for
            // action 0, and by any other byte outside 0 to 4.
            default:
                {
                    CardView card1 = (CardView) skinInfo.findViewById(-2147089829);
                    CardView card2 = (CardView) skinInfo.findViewById(-2147089828);
                    CardView card3 = (CardView) skinInfo.findViewById(-2147089827);
                    CardView card4 = (CardView) skinInfo.findViewById(-2147089826);
                    CardView card5 = (CardView) skinInfo.findViewById(-2147089825);
                    CardView card6 = (CardView) skinInfo.findViewById(-2147089824);
                    // These calls undo case 0 or 1: the cards end up not enabled and drawn at 0.3
                    // alpha.
                    card1.setEnabled(false);
                    card2.setEnabled(false);
                    card3.setEnabled(false);
                    card4.setEnabled(false);
                    card5.setEnabled(false);
                    card6.setEnabled(false);
                    card1.setAlpha(0.3f);
                    card2.setAlpha(0.3f);
                    card3.setAlpha(0.3f);
                    card4.setAlpha(0.3f);
                    card5.setAlpha(0.3f);
                    card6.setAlpha(0.3f);
                    View view11 = skinInfo.licenseValidText;
                    if (view11 == null) {
                        Checks.throwUninitialized("licenseValidText");
                        throw null;
                    }
                    view11.setVisibility(View.GONE);
                    View view12 = skinInfo.restorePurchase;
                    if (view12 == null) {
                        Checks.throwUninitialized("restorePurchase");
                        throw null;
                    }
                    view12.setVisibility(View.VISIBLE);
                    View view13 = skinInfo.licenseInValidText;
                    if (view13 == null) {
                        Checks.throwUninitialized("licenseInValidText");
                        throw null;
                    }
                    view13.setVisibility(View.VISIBLE);
                    view13.setAlpha(0.0f);
                    view13.animate().alpha(1.0f).setDuration(1000).start();
                    return;
                }
        }
    }

    /**
     * The state is stored without any check and read only when run executes, so an unexpected byte
     * simply gives the default look.
     */
    public SkinStateRunnable(SkinInfo skinInfo, byte state) {
        this.state = state;
        this.skinInfo = skinInfo;
    }
}
