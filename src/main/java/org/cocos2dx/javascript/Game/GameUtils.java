/*
 * Static bridge between the Cocos JavaScript layer and Android; most methods take a String
 * argument and ignore it. Results travel back as maps passed to sendEventToCocos, which evaluates
 * cc.global.asInfoCB(...) on the GL thread. Every static method relies on mAppActivity, so init
 * must be called with the main activity before anything else. Ad calls are forwarded to
 * AdvertisingUtils or launch UnifiedRewardVideoActivity, and analytics events reach UmManger only
 * after a vivoLogin variant has set isSdkInit.
 */
package org.cocos2dx.javascript.Game;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.SplashActivity;
import org.cocos2dx.javascript.UnifiedRewardVideoActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class GameUtils {
    private static GameUtils mInstace;
    public static AppActivity mAppActivity;
    public  static SplashActivity mSplashActivity;
    /**
     * Stays false until a vivoLogin method runs; onEvent drops every analytics event while it is
     * false.
     */
    public static boolean isSdkInit;

    public static GameUtils getInstance() {
        if (mInstace == null) {
            mInstace = new GameUtils();
        }
        return mInstace;
    }


    public void init(AppActivity app) {
        mAppActivity = app;
    }

    public void loadInit(SplashActivity app){
        mSplashActivity=app;
    }

    public void gameInit(String info) {
        Log.v("GAMEUTILS", "游戏初始化");
    }


    /**
     * The map is turned into a JSON object literal, so {msg_id=GET_CHANNEL, Channel=100000}
     * becomes cc.global.asInfoCB({"msg_id":"GET_CHANNEL","Channel":"100000"}), with key order
     * following the HashMap. Evaluation is posted to the GL thread where the Cocos script engine
     * runs, so callers on any thread can use this.
     */
    public static void sendEventToCocos(Map params) {
        final JSONObject data = new JSONObject(params);
        final String script = "cc.global.asInfoCB(" + data + ")";
        mAppActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.v("GAMEUTILS", "开始数据传送:"+script);
                Cocos2dxJavascriptJavaBridge.evalString(script);
                Log.v("GAMEUTILS", "数据传送完毕:"+script);
            }
        });
    }


    /**
     * Any value other than "landscape", including unknown strings, selects portrait. The UI task
     * calls setRequestedOrientation only when the chosen value differs from the current
     * configuration orientation.
     */
    public static void setGameDirection(String data) {
        Log.v("GAMEUTILS", "屏幕方向改变：" + data);
        mAppActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int currentOrientation = mAppActivity.getResources().getConfiguration().orientation;
                int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                if (data.equals("portrait")) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (data.equals("landscape")) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                }
                if (currentOrientation != orientation) {
                    mAppActivity.setRequestedOrientation(orientation);
                }
            }
        });
    }

    /**
     * Always sends msg_id WEB_TO_APP. user_id is added when the launch intent's data URI carries
     * that query parameter: a link ending in ?user_id=42 yields user_id "42", while no data or no
     * parameter yields code -1.
     */
    public static void checkWebToApp(String info) {
        Intent intent = mAppActivity.getIntent();
        Log.v("GAMEUTILS", "传送:" + intent.getData());
        final Map<String, Object> params = new HashMap<>();
        params.put("msg_id", "WEB_TO_APP");


        Uri uri = intent.getData(); // 获取intent传送数据的节点
        if (uri != null) {
            String userId = uri.getQueryParameter("user_id");
            if (userId != null) {
                params.put("user_id", userId);
            }
        }
        // A size of 1 means only msg_id was put, so no user_id was found.
        if (params.size() <= 1) {
            params.put("code", -1);
        }
        sendEventToCocos(params);
        // Replaces the intent data after reporting, so a later call finds no user_id and reports
        // code -1 instead of the same id again.
        intent.setData(Uri.parse(""));
    }

    public static void copyTextToSystem(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) mAppActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * The activity loads and plays the video itself and reports the outcome back through
     * sendEventToCocos, so no result is returned here.
     */
    public static void showRewardVideoAd(String info) {
        Log.v("GAMEUTILS", "播放激励视频：");

        Intent intent = new Intent(mAppActivity, UnifiedRewardVideoActivity.class);

        intent.putExtra("Activity", "UnifiedRewardVideoActivity");

        mAppActivity.startActivity(intent);
    }

    public static void showInterstitialAd(String info) {
    }

    public static void initAppActivity(String info) {
        Log.v("GAMEUTILS", "initAppActivity：");
    }

    public static void loadRewardVideoAd(String info) {
        Log.v("GAMEUTILS", "load激励视频：");
    }
    public static void showNativeAd(String info) {
        Log.v("GAMEUTILS", "显示原生广告：");
        AdvertisingUtils.showNativeAd();
    }
    public static void hideNativeAd(String info) {
        Log.v("GAMEUTILS", "隐藏原生广告：");
        AdvertisingUtils.hideNativeAd();
    }

    public static void showBannerAd(String info) {
        Log.v("GAMEUTILS", "显示banner广告：");
        AdvertisingUtils.showBannerAd();
    }
    public static void hideBannerAd(String info) {
        Log.v("GAMEUTILS", "隐藏banner广告：");
        AdvertisingUtils.hideBannerAd();
    }

    /**
     * Events sent before login are dropped, not queued.
     */
    public static void onEvent(String id, String info) {
        if (!GameUtils.isSdkInit) return;
        Log.v("GAMEUTILS", "自定义事件" + id + ":" + info);
        UmManger.onEvent(id, info);
        Log.v("GAMEUTILS", "自定义事件完成" + id);
    }

    /**
     * vivoLogin1 passes true, while vivoLogin2 and vivoLogin pass false. All three set isSdkInit
     * as soon as VivoLogin returns, which enables analytics.
     */
    public static void vivoLogin1(String info) {
        Log.v("GAMEUTILS", "vivoLogin1：");
        mAppActivity.VivoLogin(true);
        GameUtils.isSdkInit = true;
    }

    public static void vivoLogin2(String info) {
        Log.v("GAMEUTILS", "vivoLogin2：");
        mAppActivity.VivoLogin(false);
        GameUtils.isSdkInit = true;
    }
    public static void vivoLogin() {
        mAppActivity.VivoLogin(false);
        GameUtils.isSdkInit = true;
    }
    /**
     * Sends the clipboard contents to the script as a GET_SYSTEM_TEXT message.
     */
    public static void getCopyText() {
        // 获取需要剪切粘贴板的服务
        ClipboardManager clipboardManager = (ClipboardManager) mAppActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = clipboardManager.getPrimaryClip();
        StringBuilder text = new StringBuilder();
        // The text of every item is concatenated with no separator. An empty clipboard, or one
        // holding only non-text items, sends an empty string.
        if (data != null && data.getItemCount() > 0) {
            for (int i = 0; i < data.getItemCount(); i++) {
                ClipData.Item item = data.getItemAt(i);
                // 非文本条目（如URI）没有文本
                CharSequence itemText = item.getText();
                if (itemText != null) {
                    text.append(itemText.toString());
                }
            }
        }
        final Map<String, Object> params = new HashMap<>();
        params.put("msg_id", "GET_SYSTEM_TEXT");
        params.put("text", text.toString());
        GameUtils.sendEventToCocos(params);
    }
    /**
     * Always reports the same fixed channel string; nothing is read from the device or the build.
     */
    public static void Channel() {
            final Map<String, Object> params = new HashMap<>();
            params.put("msg_id", "GET_CHANNEL");
            params.put("Channel", "100000");
            GameUtils.sendEventToCocos(params);
    }




}
