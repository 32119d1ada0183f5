/*
 * Full-screen host for one vivo rewarded video. Opening it runs onCreate, then initAdParams, then
 * loadAd, and the listener's onAdReady calls showAd. Every ending starts AppActivity, finishes
 * this activity and sends one message through GameUtils.sendEventToCocos. A load or playback error
 * sends VIDEO_FINISH_UNLOAD; a close sends LOOK_VIDEO_FINISH or LOOK_VIDEO_UNFINISH, depending on
 * whether onRewardVerify fired first.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.Game.GameUtils;

public class UnifiedRewardVideoActivity extends Activity {
    private static final String TAG = "GAMEUTILS";
    /**
     * Static handle to the current instance, used as the Context for the return intent; each
     * onCreate overwrites it.
     */
    public static UnifiedRewardVideoActivity mRewardVideoActivity;
    private AdParams adParams;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    /**
     * Static flag shared across instances. onCreate resets it so a reward from an earlier showing
     * never counts for this one.
     */
    public static boolean RewardVerify = false;

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // Returns to the main activity with the extra Activity=splash before reporting. The
            // message goes through GameUtils, so GameUtils.init must already have run.
            Intent intent = new Intent(mRewardVideoActivity, AppActivity.class);
            intent.putExtra("Activity", "splash");
            startActivity(intent);
            finish();
            final Map<String, Object> params = new HashMap<>();
            params.put("msg_id", "VIDEO_FINISH_UNLOAD");
            GameUtils.sendEventToCocos(params);
            Log.e(TAG, "onAdFailed");
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            Intent intent = new Intent(mRewardVideoActivity, AppActivity.class);
            intent.putExtra("Activity", "splash");
            startActivity(intent);
            finish();
            final Map<String, Object> params = new HashMap<>();
            // The reward counts only if onRewardVerify arrived before close: closing midway with
            // no verify callback sends LOOK_VIDEO_UNFINISH.
            if (RewardVerify) {
                Log.e(TAG,"播放完激励广告");
                params.put("msg_id", "LOOK_VIDEO_FINISH");
            } else {
                Log.e(TAG,"激励广告未播放完成");
                params.put("msg_id", "LOOK_VIDEO_UNFINISH");
            }
            GameUtils.sendEventToCocos(params);

            Log.v(TAG,"onAdCloseReward");
        }

        @Override
        public void onRewardVerify() {
            RewardVerify=true;
            Log.d(TAG, "onRewardVerify");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset before loading begins, so no listener can see a stale value.
        RewardVerify=false;
        mRewardVideoActivity = this;
        initAdParams();
    }

    /**
     * 配置模块   1
     */
    protected void initAdParams() {
        //广告位id
        AdParams.Builder build = new AdParams.Builder("YOUR_VIVO_REWARD_POSITION_ID");

        //设置返回链接
        build.setBackUrlInfo(new BackUrlInfo(
                "vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst"
        ));
        // Building the params immediately starts the load; there is no separate trigger.
        adParams = build.build();
        loadAd();
    }

    /**
     * 初始化模块  设置VivoRewardVideoAd的监听   加载视频资源 2
     */
    protected void loadAd() {
        // The media listener is attached before loading, so playback errors reach onVideoError.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);

        //加载视频资源
        vivoRewardVideoAd.loadAd();
    }

    /**
     * 展示广告  3
     */
    protected void showAd() {
        // The ad is shown with this activity as its host.
        if (vivoRewardVideoAd != null) {
            //广告播放界面跳转
            vivoRewardVideoAd.showAd(this);
        }
    }

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            // Same exit path as onAdFailed: a playback error is reported as VIDEO_FINISH_UNLOAD,
            // not as an unfinished view.
            Intent intent = new Intent(mRewardVideoActivity, AppActivity.class);
            intent.putExtra("Activity", "splash");
            startActivity(intent);
            finish();
            final Map<String, Object> params = new HashMap<>();
            params.put("msg_id", "VIDEO_FINISH_UNLOAD");
            GameUtils.sendEventToCocos(params);
            Log.e(TAG, "onAdFailed");


        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

    };
}
