/*
 * Routes show and hide requests for native and banner ads to their singleton controllers, and
 * always posts the change to the UI thread of the activity passed to init. init must run first,
 * because every other method dereferences mAppActivity and the controllers are fetched and bound
 * there. Native and banner ads are kept mutually exclusive: showing the native ad hides the
 * banner, and hiding it brings the banner back.
 */
package org.cocos2dx.javascript.Game;

import android.util.Log;

import org.cocos2dx.javascript.AppActivity;

public class AdvertisingUtils {
    public static AppActivity mAppActivity;
    public static UnifiedNativeExpressActivity mNativeActivity;
    public static UnifiedBannerActivity mBannerActivity;
    private static final String TAG = "GAMEUTILS";
    private static AdvertisingUtils mInstace;

    public static AdvertisingUtils getInstance() {
        if (mInstace == null) {
            mInstace = new AdvertisingUtils();
        }
        return mInstace;
    }

    /**
     * Binds both controllers to the activity; the banner controller adds its container view to the
     * activity here.
     */
    public static void init(AppActivity app) {
        mAppActivity = app;
        Log.v(TAG, "AdvertisingUtilsinit");
        mBannerActivity = UnifiedBannerActivity.getInstance();
        mBannerActivity.initBanner(mAppActivity);
        mNativeActivity = UnifiedNativeExpressActivity.getInstance();
        mNativeActivity.initNative(mAppActivity);

    }

    public static void showNativeAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNativeActivity.updateNativeAdState(true);

            }
        });
        // The banner hide is posted as a separate UI task after the native update, so on the UI
        // queue the native ad changes first.
        hideBannerAd();
    }

    public static void hideNativeAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mNativeActivity.updateNativeAdState(false);
            }
        });
        // Queued after the native hide, so the banner reappears once the native ad is gone.
        showBannerAd();
    }

    public static void hideBannerAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerActivity != null) {
                    mBannerActivity.updateBannerAdState(false);
                }
            }
        });
    }

    public static void showBannerAd() {
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerActivity != null) {
                    mBannerActivity.updateBannerAdState(true);
                }
            }
        });
    }
}
