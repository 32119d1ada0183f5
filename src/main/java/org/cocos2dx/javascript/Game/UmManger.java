/*
 * Wraps the Umeng analytics library. init configures it once with the main activity, with logging
 * on, a fixed channel, phone device type and automatic page collection. onEvent records a custom
 * event carrying one string value, and GameUtils.onEvent forwards events here only after login.
 */
package org.cocos2dx.javascript.Game;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class UmManger {
    private static UmManger mInstace;
    public static AppActivity mAppActivity;


    public static UmManger getInstance() {
        if (mInstace == null) {
            mInstace = new UmManger();
        }
        return mInstace;
    }

    public void init(AppActivity app) {
        mAppActivity = app;
        Log.v("GAMEUTILS", "初始yomeng");
        UMConfigure.setLogEnabled(true);
        // 初始化友盟基础组件库
        // appkey: 友盟应用的Appkey
        // channel: 应用发布渠道
        // deviceType: 设备类型，手机
        // pushSecret: 传null
        UMConfigure.init(app, "YOUR_UMENG_APPKEY",
                "Vivo", UMConfigure.DEVICE_TYPE_PHONE, null);

        // 页面统计模式：自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        Log.v("GAMEUTILS", "初始完成");

    }


    /**
     * The key becomes the event id and value becomes the single property "info", so
     * onEvent("level", "3") records {info: "3"}. It uses the mAppActivity stored by init, so init
     * must have run first.
     */
    public static void onEvent(String key, String value) {
        Log.e("GAMEUTILS", "自定义事件" + key);
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("info", value);
        // mAppActivity是主页面的Activity实例
        MobclickAgent.onEventObject(mAppActivity, key, properties);
        Log.e("GAMEUTILS", "自定义事件完成" + key);
    }
}
