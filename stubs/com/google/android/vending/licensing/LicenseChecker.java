// Stand-in for the licence library and its server, which no registry here serves. It always
// refuses: checkAccess answers dontAllow with a not-licensed reason, whatever key or policy it has.
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {}

    public void checkAccess(LicenseCheckerCallback callback) {
        callback.dontAllow(Policy.NOT_LICENSED);
    }

    public void onDestroy() {}
}
