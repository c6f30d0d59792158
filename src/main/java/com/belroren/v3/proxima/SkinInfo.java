/*
 * Runs a skin's info screen for an external audio player. On creation it disables and dims six
 * cards, hides three license rows, registers a back callback and starts a license check through
 * PlayerHelper. The check can be re-run with retryLicenseCheck, and onDestroy releases the shared
 * checker. The other public methods take a View and serve as click handlers. They open the
 * player's theme settings, send a support email filled with device and screen details, show two
 * dialogs, or open web and store links.
 */
package com.belroren.v3.proxima;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import unnamed.BaseActivity;
import unnamed.CallbackRegistry;
import unnamed.DialogCloseListener;
import unnamed.LicenseCheckCallback;
import unnamed.PlayerHelper;
import unnamed.SkinActionHandler;
import unnamed.SkinInfoBackCallback;
import unnamed.SkinGestureListener;

public final class SkinInfo extends BaseActivity {
    /**
     * Constant with value zero.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * The three license rows are assigned in onCreate and stay null before it runs.
     */
    public LinearLayout licenseValidText;
    public LinearLayout licenseInValidText;
    public LinearLayout restorePurchase;
    /**
     * Built in onCreate; dispatchTouchEvent reads it and checks for null in case touches arrive
     * before it is set.
     */
    public GestureDetector gestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event goes to the detector first, and its return value is ignored. The normal
        // dispatch below still runs, so child views get the same touches.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void AnimToSkinDashboard(View view) {
        Intent intent = new Intent(SkinInfo.this, SkinDashboard.class);
        // Opens SkinDashboard with custom enter and exit animation resources in place of the
        // default transition.
        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, 0x80010006, 0x80010009);
        startActivity(intent, options.toBundle());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x8008001E);

        final CardView cardView = findViewById(0x8006025B);
        final CardView cardView1 = findViewById(0x8006025C);
        final CardView cardView2 = findViewById(0x8006025D);
        final CardView cardView3 = findViewById(0x8006025E);
        final CardView cardView4 = findViewById(0x8006025F);
        final CardView cardView5 = findViewById(0x80060260);
        // All six cards start disabled and drawn at 30% opacity; none of the methods here restore
        // them.
        cardView.setEnabled(false);
        cardView1.setEnabled(false);
        cardView2.setEnabled(false);
        cardView3.setEnabled(false);
        cardView4.setEnabled(false);
        cardView5.setEnabled(false);
        cardView.setAlpha(0.3f);
        cardView1.setAlpha(0.3f);
        cardView2.setAlpha(0.3f);
        cardView3.setAlpha(0.3f);
        cardView4.setAlpha(0.3f);
        cardView5.setAlpha(0.3f);

        // The listener gets this activity and the tag (byte) 1.
        this.gestureDetector = new GestureDetector(SkinInfo.this, new SkinGestureListener(SkinInfo.this, (byte) 1));

        licenseValidText = findViewById(0x8006009C);
        assert licenseValidText != null;
        // The license rows start hidden, so the check below begins with none of them shown.
        licenseValidText.setVisibility(View.GONE);

        licenseInValidText = findViewById(0x8006025A);
        assert licenseInValidText != null;
        licenseInValidText.setVisibility(View.GONE);

        restorePurchase = findViewById(0x80060263);
        assert restorePurchase != null;
        restorePurchase.setVisibility(View.GONE);

        // The back callback is registered with this activity's callback registry before checkLicense runs.
        final CallbackRegistry callbackRegistry = registryProvider.get();
        callbackRegistry.register(SkinInfo.this, new SkinInfoBackCallback(SkinInfo.this, (byte) 1));

        // Starts the license check with one callback and two action handlers, tagged (byte) 1, 3
        // and 0. retryLicenseCheck uses the same call with the tags 0, 1 and 2.
        PlayerHelper.checkLicense(SkinInfo.this,
                new LicenseCheckCallback(SkinInfo.this, (byte) 1),
                new SkinActionHandler(SkinInfo.this, (byte) 3),
                new SkinActionHandler(SkinInfo.this, (byte) 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // licenseChecker is a static field on PlayerHelper, so it is shared across instances.
        // Destroying any instance of this activity ends whatever checker is current.
        if(PlayerHelper.licenseChecker != null) {
            PlayerHelper.licenseChecker.onDestroy();
        }
    }

    public void openBelrorenThemeSettings(View view) {
        // id stays null when no service answers the action, or when the lookup throws. Either case
        // ends in the toast and early return below.
        String id = null;
        try {
            // Finds the player by resolving a service for its API action and keeping that
            // service's package name. This way the settings screen is addressed in whichever
            // package actually holds it.
            ResolveInfo srv = getPackageManager().resolveService(new Intent("com.maxmpz.audioplayer.API_COMMAND"), 0);
            if(srv != null && srv.serviceInfo != null)
                id = srv.serviceInfo.packageName;
        } catch (Throwable e1) {

            // Any Throwable from the lookup is logged and swallowed, and it leaves id null.
            Log.e("ContentValues", "", e1);
        }

        if(id == null) {
            Toast.makeText(SkinInfo.this, 0x800A0125, Toast.LENGTH_LONG).show();
            return;
        }

        // An explicit component in the resolved package, with extras naming the screen to open,
        // this skin's package and the theme resource id.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName(id, "com.maxmpz.audioplayer.SettingsActivity")
                .putExtra("open", "theme")
                .putExtra("theme_pak", getPackageName())
                .putExtra("theme_id", 0x800B0082);

        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so returning from settings does not come back here.
        finishAffinity();
    }

    /**
     * Same flow as openBelrorenThemeSettings, differing only in theme_id; changes to one should be
     * mirrored in the other.
     */
    public void openBelrorenLightThemeSettings(View view) {
        String id = null;
        try {
            ResolveInfo srv = getPackageManager().resolveService(new Intent("com.maxmpz.audioplayer.API_COMMAND"), 0);
            if(srv != null && srv.serviceInfo != null)
                id = srv.serviceInfo.packageName;
        } catch (Throwable e1) {

            Log.e("ContentValues", "", e1);
        }

        if(id == null) {
            Toast.makeText(SkinInfo.this, 0x800A0125, Toast.LENGTH_LONG).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName(id, "com.maxmpz.audioplayer.SettingsActivity")
                .putExtra("open", "theme")
                .putExtra("theme_pak", getPackageName())
                .putExtra("theme_id", 0x800B018B);

        startActivity(intent);
        finishAffinity();
    }

    public void contactSupport(View view) {

        // The report is built by repeated concatenation: device, then versions, then screen. It is
        // wrapped between two marker lines so the recipient can find it in the email body.
        final String m2_1 = "Device Info:\nOS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";
        final String m2_2 = m2_1 + "\nOS API Level: " + android.os.Build.VERSION.SDK_INT;
        final String m2_3 = m2_2 + "\nModel (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";
        final String packageName = getApplicationContext().getPackageName();
        String version = "";
        try {
            // If this package's own version lookup fails, version stays an empty string. If the
            // player is not installed, version2 stays "Not Found".
            version = this.getPackageManager().getPackageInfo(packageName, 0 ).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String version2 = "Not Found";
        try {
            version2 = this.getPackageManager().getPackageInfo("com.maxmpz.audioplayer", 0 ).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        DisplayMetrics  displayMetrics  = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // getMetrics gives the area available to the app, while getRealMetrics gives the full
        // display, including system bars. The report lists both.
        DisplayMetrics realMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);

        float density = displayMetrics.density;
        int densityDpi = displayMetrics.densityDpi;
        float scaledDensity = displayMetrics.scaledDensity;
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        int widthRealPixels = realMetrics.widthPixels;
        int heightRealPixels = realMetrics.heightPixels;
        // Dp values are pixels divided by density and truncated toward zero. For example, 1080 px
        // at density 2.75 is 392.7, reported as 392.
        int widthDp = (int) (widthPixels/density);
        int heightDp = (int) (heightPixels/density);

        int statusBarHeight = 0;
        int navBarHeight = 0;
        int cutoutHeight = 0;
        // getRootWindowInsets can return null, for example before the decor view is attached. In
        // that case the bar and cutout heights are reported as 0.
        WindowInsets winInsets = getWindow().getDecorView().getRootWindowInsets();
        if(winInsets != null) {
            Insets winInsetsCompat = winInsets.getInsets(WindowInsets.Type.statusBars());
            statusBarHeight = winInsetsCompat.top;
            Insets navBarInset = winInsets.getInsets(WindowInsets.Type.navigationBars());
            navBarHeight = navBarInset.bottom;
            DisplayCutout cutoutSides = winInsets.getDisplayCutout();
            if(cutoutSides != null) {
                // Only the top safe inset of the cutout is reported; cutouts on the other sides
                // are not counted.
                cutoutHeight = cutoutSides.getSafeInsetTop();
            }
        }

        float xDpi = displayMetrics.xdpi;
        float yDpi = displayMetrics.ydpi;
        float fontScale = getResources().getConfiguration().fontScale;

        final String m3_1 = "Screen Info:\nDensity: " + density;
        final String m3_2 = m3_1 + "\nDensity DPI: " + densityDpi;
        final String m3_3 = m3_2 + "\nScaled Density: " + scaledDensity;
        final String m3_4 = m3_3 + "\nFont Scale: " + fontScale;
        final String m5_1 = m3_4 + "\nWidth (px / dp): " + widthPixels + " / " + widthDp;
        final String m5_2 = m5_1 + "\nHeight (px / dp): " + heightPixels + " / " + heightDp;
        final String m5_3 = m5_2 + "\nReal Width (px): " + widthRealPixels;
        final String m5_4 = m5_3 + "\nReal Height (px): " + heightRealPixels;
        final String m5_5 = m5_4 + "\nStatus Bar Height (px): " + statusBarHeight;
        final String m5_6 = m5_5 + "\nNav Bar Height (px): " + navBarHeight;
        final String m5_7 = m5_6 + "\nCutout Height (px): " + cutoutHeight;
        final String m5_8 = m5_7 + "\nXDPI: " + xDpi;
        final String m5_9 = m5_8 + "\nYDPI: " + yDpi;

        final String emailBody1 = "===== DON'T DELETE IT =====\n\n" + m2_3 + "\n";
        final String emailBody2 = emailBody1 + "Skin: " + packageName + " (" + version + ")" + "\n";
        final String emailBody3 = emailBody2 + "Belroren: " + version2 + "\n\n";
        final String emailBody4 = emailBody3 + m5_9 + "\n\n";
        final String emailBody5 = emailBody4 + "===== DON'T DELETE IT =====\n\n";

        Intent email = new Intent(Intent.ACTION_SENDTO);
        email.setData(Uri.parse("mailto:")); // only email apps should handle this
        // EXTRA_EMAIL takes a String array of recipient addresses. The subject is set empty.
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@skinmaker.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        email.putExtra(Intent.EXTRA_TEXT, emailBody5);

        // The chooser lets the user pick an email app every time, instead of using a saved
        // default.
        startActivity(Intent.createChooser(email, "Send email..."));
    }

    public void showDialog(View view) {
        // The content root is passed as the inflation parent so the dialog layout gets proper
        // layout parameters. With attachToRoot false it is not added to the screen.
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        final AlertDialog.Builder builder;
        final View dialogView = LayoutInflater.from(SkinInfo.this).inflate(0x8008000A, viewGroup, false);
        // Both dialog builders use the same style resource and differ only in layout, close button
        // id and listener tag.
        builder = new AlertDialog.Builder(SkinInfo.this, 0x800B0014);
        builder.setView(dialogView);
        Button close = dialogView.findViewById(0x8006002F);
        final AlertDialog alertDialog = builder.create();
        final Window window = alertDialog.getWindow();
        assert window != null;
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The listener holds the dialog so the close button can dismiss it; this dialog passes tag
        // (byte) 1.
        close.setOnClickListener(new DialogCloseListener(alertDialog, (byte) 1));
        alertDialog.show();
    }

    public void contactSupportButton(View view) {
        final ViewGroup viewGroup = findViewById(android.R.id.content);
        final AlertDialog.Builder builder;
        final View dialogView = LayoutInflater.from(SkinInfo.this).inflate(0x8008001C, viewGroup, false);
        builder = new AlertDialog.Builder(SkinInfo.this, 0x800B0014);
        builder.setView(dialogView);
        Button close = dialogView.findViewById(0x80060031);
        final AlertDialog alertDialog = builder.create();
        final Window window = alertDialog.getWindow();
        assert window != null;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Same as showDialog except for the layout, the button id and tag (byte) 0.
        close.setOnClickListener(new DialogCloseListener(alertDialog, (byte) 0));
        alertDialog.show();
    }

    public void CCLicense(View view) {
        // Each link method fires a plain ACTION_VIEW intent and leaves the choice of app to the
        // system.
        Intent browserLink = new Intent(Intent.ACTION_VIEW);
        browserLink.setData(Uri.parse("https://creativecommons.org/licenses/by/4.0/legalcode"));
        startActivity(browserLink);
    }

    public void CrowdinTranslator(View view) {
        Intent browserLink = new Intent(Intent.ACTION_VIEW);
        browserLink.setData(Uri.parse("https://crowdin.com/project/proxima-mp"));
        startActivity(browserLink);
    }

    public void OfficialSite(View view) {
        Intent browserLink = new Intent(Intent.ACTION_VIEW);
        browserLink.setData(Uri.parse("https://skinmaker.example/#proxima"));
        startActivity(browserLink);
    }

    public void SolarIcons(View view) {
        Intent browserLink = new Intent(Intent.ACTION_VIEW);
        browserLink.setData(Uri.parse("https://solar-icons.vercel.app/?hl=en-US"));
        startActivity(browserLink);
    }

    public void openPlayStore(View view) {
        // A market: URI with this skin's package id, handled by the device's store app.
        Intent browserLink = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.belroren.v3.proxima"));
        startActivity(browserLink);
    }

    public void FAQ(View view) {
        Intent browserLink = new Intent(Intent.ACTION_VIEW);
        browserLink.setData(Uri.parse("https://skinmaker.example/#proxima-faq"));
        startActivity(browserLink);
    }

    public void retryLicenseCheck(View view) {

        assert restorePurchase != null;
        // All three rows are hidden before the new check, as in onCreate, so a row left from the
        // earlier result does not stay on screen.
        restorePurchase.setVisibility(View.GONE);

        assert licenseInValidText != null;
        licenseInValidText.setVisibility(View.GONE);

        assert licenseValidText != null;
        licenseValidText.setVisibility(View.GONE);

        // Uses a new set of tagged callbacks (0, 1 and 2) rather than the ones from onCreate.
        PlayerHelper.checkLicense(
                SkinInfo.this,
                new LicenseCheckCallback(SkinInfo.this, (byte) 0),
                new SkinActionHandler(SkinInfo.this, (byte) 1),
                new SkinActionHandler(SkinInfo.this, (byte) 2));
    }
}
