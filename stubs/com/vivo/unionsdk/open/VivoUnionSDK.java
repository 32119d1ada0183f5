// Stand-in for the vivo account sign-in (a sign-in service, not rebuilt here): logs what it is told.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void onPrivacyAgreed(Activity activity) {
        Log.i(TAG, "onPrivacyAgreed");
    }

    public static void login(Activity activity) {
        Log.i(TAG, "login");
    }
}
