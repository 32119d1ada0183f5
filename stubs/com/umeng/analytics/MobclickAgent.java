// Stand-in for Umeng's analytics (the served SDK can't run on the JVM): logs each event with its
// properties once UMConfigure.init has run, and drops it before.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import org.json.JSONObject;

public class MobclickAgent {

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
        // pages are not collected by the stand-in
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> properties) {
        if (UMConfigure.isInitialized()) {
            Log.i("MobclickAgent", eventId + " " + new JSONObject(properties));
        }
    }
}
