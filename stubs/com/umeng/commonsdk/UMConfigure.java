// Stand-in for Umeng's analytics setup (the served SDK can't run on the JVM): remembers that init has run,
// which lets MobclickAgent's events through.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        // the stand-in always logs
    }

    /**
     * deviceType and pushSecret are ignored here, while Umeng's own init uses both.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialized = true;
        Log.i("UMConfigure", "init " + appkey + " channel " + channel);
    }

    public static void setProcessEvent(boolean enabled) {
        // events are recorded in this process either way
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
