/*
 * Manages one vivo banner ad inside a bottom-aligned RelativeLayout overlaid on the main
 * activity's content, held as a lazy singleton. initBanner creates the container once and leaves
 * it hidden. updateBannerAdState toggles visibility and starts a fresh load only when the
 * container goes from hidden to shown. The SDK listener then places the ready view in the
 * container, and clicks and closes feed back into updateBannerAdState.
 */
package org.cocos2dx.javascript.Game;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;

public class UnifiedBannerActivity  {
    private View adView;
    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;
    public static AppActivity mAppActivity;
    private RelativeLayout flContainer;
    private static final String TAG = "GAMEUTILS";
    private static UnifiedBannerActivity mInstace;


    public static UnifiedBannerActivity getInstance() {
        if (mInstace == null) {
            mInstace = new UnifiedBannerActivity();
        }
        return mInstace;
    }

    /**
     * The flContainer check means repeated calls add only one container to the activity; a second
     * call only rebinds mAppActivity.
     */
    protected void initBanner(AppActivity app) {
        mAppActivity=app;
        Log.v("GAMEUTILS", "UnifiedBannerActivityonCreate");
        if (flContainer == null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT );
            flContainer = new RelativeLayout(mAppActivity);
            mAppActivity.addContentView(flContainer, layoutParams);
            Log.v("GAMEUTILS", "UnifiedBannerActivityonCreate0");
            flContainer .setGravity(Gravity.BOTTOM);
            // Starts hidden, so the first show is the one that triggers the first load.
            flContainer.setVisibility(View.INVISIBLE);
        }

        Log.v("GAMEUTILS", "UnifiedBannerActivityonCreate1");
    }

    /**
     * 配置模块
     */
    protected void initAdParams() {
        AdParams.Builder build = new AdParams.Builder("YOUR_VIVO_BANNER_POSITION_ID");
        // While loaded, the SDK refreshes the banner every 30 seconds.
        build.setRefreshIntervalSeconds(30);
        adParams = build.build();
    }
    /**
     * Showing while already visible does not reload. Before initBanner the container is null, so
     * both branches do nothing.
     */
    public  void updateBannerAdState(boolean isShow){
        if(isShow){
            if(flContainer!=null){
                if(flContainer.getVisibility()!= View.VISIBLE){
                    loadAd();
                }
                flContainer.setVisibility(View.VISIBLE);

            }
        }else{
            if(flContainer!=null){
                flContainer.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * 初始化模块
     */
    protected void loadAd() {
        // Params are built lazily once and reused by every later load.
        if (adParams == null) {
            initAdParams();
        }
        // The previous ad is destroyed first so only one banner ad object is alive; the same
        // listener instance is reused.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd(mAppActivity, adParams, bannerAdListener);
        //广告view就绪后添加到容器中
        vivoBannerAd.loadAd();
    }

    /**
     * Clears the container first so a newly ready view never stacks on an older one. flContainer
     * is non-null here because loads start only after initBanner has created it.
     */
    protected void showAd() {
        flContainer.removeAllViews();
        if (adView != null) {
            flContainer.addView(adView);
        }
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            // The container is already visible here, so this keeps it shown without starting
            // another load.
            updateBannerAdState(true);
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            // Hides the container only; the ad object lives until the next loadAd destroys it, and
            // the next show loads a new one.
            updateBannerAdState(false);
            Log.d(TAG, "onAdClose");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
        }
    };


}
