package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.StrictPolicy;

import kotlin.jvm.functions.Function1;

public final class PlayerHelper {
    /**
     * The publisher's own licence key belongs here; the project holds none.
     */
    public static final String PUBLIC_KEY = "";

    public static LicenseChecker licenseChecker;

    /**
     * The player's package, found by resolving a service for the API_COMMAND action; null when no
     * player is installed.
     */
    public static String findPlayerPackage(Context context) {
        try {
            ResolveInfo srv = context.getPackageManager().resolveService(new Intent("com.maxmpz.audioplayer.API_COMMAND"), 0);
            if (srv != null && srv.serviceInfo != null) {
                return srv.serviceInfo.packageName;
            }
        } catch (Throwable e) {
            Log.e("PlayerHelper", "", e);
        }
        return null;
    }

    /**
     * Asks the licence server; allow runs onAllow, dontAllow and applicationError pass their
     * reason or error code to onDontAllow and onError.
     */
    public static void checkLicense(Activity activity, EventListener onAllow, Function1 onDontAllow, Function1 onError) {
        licenseChecker = new LicenseChecker(activity, new StrictPolicy(), PUBLIC_KEY);
        licenseChecker.checkAccess(new LicenseCheckerCallback() {
            @Override
            public void allow(int reason) {
                onAllow.onEvent();
            }

            @Override
            public void dontAllow(int reason) {
                onDontAllow.invoke(reason);
            }

            @Override
            public void applicationError(int errorCode) {
                onError.invoke(errorCode);
            }
        });
    }
}
