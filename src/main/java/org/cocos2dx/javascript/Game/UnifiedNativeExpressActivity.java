/*
 * Not an Android activity but one shared object, reached through getInstance, that shows a native
 * express ad in a full-screen, centred overlay over the game. initNative must run first: it stores
 * the activity in the static mAppActivity and adds the hidden overlay once, and before it runs
 * updateNativeAdState returns at once. Showing a hidden overlay starts a new load, and the
 * listener later puts the ready view into the overlay in place of any earlier one. Hiding only
 * makes the overlay invisible.
 */
package org.cocos2dx.javascript.Game;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.AppActivity;

public class UnifiedNativeExpressActivity {
    private VivoNativeExpressView adView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private AdParams adParams;
    public static AppActivity mAppActivity;
    private RelativeLayout flContainer;
    private static final String TAG = "GAMEUTILS";
    private static UnifiedNativeExpressActivity mInstace;


    public static UnifiedNativeExpressActivity getInstance() {
        if (mInstace == null) {
            mInstace = new UnifiedNativeExpressActivity();
        }
        return mInstace;
    }

    /**
     * A later call replaces the stored activity but keeps the first overlay, which stays in the
     * activity it was made for.
     */
    protected void initNative(AppActivity app) {
        mAppActivity = app;
        Log.v(TAG, "UnifiedNativeExpressActivityonCreate");
        if (flContainer == null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flContainer = new RelativeLayout(mAppActivity);
            mAppActivity.addContentView(flContainer, layoutParams);
            flContainer.setGravity(Gravity.CENTER);
            // Starting hidden makes the first updateNativeAdState(true) count as a change, so it
            // loads an ad.
            flContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 配置模块
     */
    protected void initAdParams() {
        AdParams.Builder build = new AdParams.Builder("YOUR_VIVO_NATIVE_POSITION_ID");
        adParams = build.build();
    }

    public void updateNativeAdState(boolean isShow) {
        if (flContainer == null) {
            return;
        }
        // Loads only on a hidden-to-shown change, so repeated show calls keep the current ad. The
        // ad arrives later through the listener, after the overlay has already been made visible.
        if (isShow && flContainer.getVisibility() != View.VISIBLE) {
            loadAd();
        }
        flContainer.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 初始化模块
     */
    protected void loadAd() {
        if (adParams == null) {
            initAdParams();
        }
        // Each show builds a new ad object and destroys the previous one rather than reusing it.
        if (nativeExpressAd != null) {
            nativeExpressAd.destroy();
        }
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mAppActivity, adParams, nativeExpressAdListener);
        //广告view就绪后添加到容器中
        nativeExpressAd.loadAd();
    }

    protected void showAd() {
        // Emptying the overlay first keeps at most one ad view in it; AdTest expects that view at
        // child 0.
        flContainer.removeAllViews();
        if (adView != null) {
            flContainer.addView(adView);
        }
    }

    private UnifiedVivoNativeExpressAdListener nativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView view) {
            Log.d(TAG, "onNativeAdReady");
            // The view is placed even if the overlay was hidden again in the meantime; it then
            // waits, invisible, until the next show, which loads again anyway.
            adView = view;
            showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // A failure only logs, so the overlay keeps whatever view an earlier load put there.
            Log.d(TAG, "onNativeAdFailed: " + vivoAdError);
        }
    };
}
