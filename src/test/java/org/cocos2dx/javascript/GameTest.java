/*
 * Base for the Robolectric tests. Before each test it clears the ad singletons and
 * GameUtils.isSdkInit; launch runs AppActivity through its start-up lifecycle, idle drains the
 * main looper, and lastEvent parses the last bridge log line as the message the script received.
 * launch must come before anything that uses app or controller.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.cocos2dx.javascript.Game.GameUtils;
import org.cocos2dx.javascript.Game.UnifiedBannerActivity;
import org.cocos2dx.javascript.Game.UnifiedNativeExpressActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Runs the game as the script sees it: GameUtils' static methods in, cc.global.asInfoCB out. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /**
     * lastEvent strips this prefix and one trailing character, so
     * cc.global.asInfoCB({"msg_id":"X"}) leaves {"msg_id":"X"}.
     */
    static final String CALLBACK = "cc.global.asInfoCB(";
    ActivityController<AppActivity> controller;
    AppActivity app;

    @Before
    public void resetStatics() throws Exception {
        // the singletons outlive one test in this JVM, and their containers belong to an earlier AppActivity
        for (Class<?> type : new Class<?>[] {UnifiedBannerActivity.class, UnifiedNativeExpressActivity.class}) {
            // The field is looked up by name, so renaming mInstace in either class breaks every
            // test.
            Field instance = type.getDeclaredField("mInstace");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // This field is static too, so without this line one test's value would carry into the
        // next.
        GameUtils.isSdkInit = false;
    }

    void launch(Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so onCreate's set-up has run by
        // the time launch returns.
        controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
        app = controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last message that reached the script. */
    static JSONObject lastEvent() throws Exception {
        ShadowLog.LogItem last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            last = item;
        }
        // Fails when nothing was sent or when the last script was not an asInfoCB call.
        assertTrue("no message reached the script", last != null && last.msg.startsWith(CALLBACK));
        return new JSONObject(last.msg.substring(CALLBACK.length(), last.msg.length() - 1));
    }

    /** The containers that AdvertisingUtils attaches: 0 the banner, 1 the native ad. */
    static ViewGroup container(Activity activity, int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // An index past the last child gives null.
        return (ViewGroup) content.getChildAt(index);
    }
}
