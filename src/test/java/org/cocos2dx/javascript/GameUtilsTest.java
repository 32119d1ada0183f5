/*
 * Robolectric tests of the GameUtils calls the script makes, each judged by what comes out: the
 * requested orientation, the JSON last sent to the script, or the logs of the stubbed SDKs. logs
 * gathers every message under one tag, so a test can check both the order of calls and that no
 * call was made.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.Game.GameUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class GameUtilsTest extends GameTest {

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void gameDirectionChangesRequestedOrientation() {
        launch(null);
        GameUtils.setGameDirection("landscape");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.getRequestedOrientation());
        // Puts the emulated device in landscape first, so the switch to portrait starts from a
        // landscape configuration.
        RuntimeEnvironment.setQualifiers("+land");
        GameUtils.setGameDirection("portrait");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
    }

    @Test
    public void webLinkHandsUserIdToScript() throws Exception {
        // An intent without data: the script gets WEB_TO_APP with code -1.
        launch(new Intent());
        GameUtils.checkWebToApp("");
        JSONObject noLink = lastEvent();
        assertEquals("WEB_TO_APP", noLink.getString("msg_id"));
        assertEquals(-1, noLink.getInt("code"));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("org.cocos2dx.javascript://open?user_id=42"));
        // Checks that the manifest routes this scheme link to AppActivity before the link is
        // delivered.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(AppActivity.class.getName(), target.activityInfo.name);
        // Goes through onNewIntent, whose setIntent lets checkWebToApp read this link rather than
        // the launch intent.
        controller.newIntent(link);
        GameUtils.checkWebToApp("");
        JSONObject linked = lastEvent();
        assertEquals("WEB_TO_APP", linked.getString("msg_id"));
        assertEquals("42", linked.getString("user_id"));
        // A found link sends user_id in place of code.
        assertFalse(linked.has("code"));

        // Checking the same intent again reports -1, so each link is answered only once.
        GameUtils.checkWebToApp("");
        assertEquals(-1, lastEvent().getInt("code"));
    }

    @Test
    public void clipboardTextReachesScript() throws Exception {
        launch(null);
        GameUtils.getCopyText();
        assertEquals("GET_SYSTEM_TEXT", lastEvent().getString("msg_id"));
        // The clipboard starts empty, so text is sent as an empty string rather than left out.
        assertEquals("", lastEvent().getString("text"));
        GameUtils.copyTextToSystem("abc");
        GameUtils.getCopyText();
        assertEquals("abc", lastEvent().getString("text"));
    }

    @Test
    public void channelReachesScript() throws Exception {
        launch(null);
        GameUtils.Channel();
        assertEquals("GET_CHANNEL", lastEvent().getString("msg_id"));
        assertEquals("100000", lastEvent().getString("Channel"));
    }

    @Test
    public void loginSignsInAndLetsEventsThrough() {
        launch(null);
        GameUtils.onEvent("level", "3");
        // No Umeng init has run yet, so the stub drops the event.
        assertTrue(logs("MobclickAgent").isEmpty());

        GameUtils.vivoLogin1("");
        // vivoLogin1 reports consent and then logs in, and its single Umeng init lets later events
        // through.
        assertEquals(List.of("onPrivacyAgreed", "login"), logs("VivoUnionSDK"));
        assertEquals(1, logs("UMConfigure").size());
        GameUtils.onEvent("level", "3");
        // The value travels under info in a one-entry JSON map.
        assertEquals(List.of("level {\"info\":\"3\"}"), logs("MobclickAgent"));

        GameUtils.vivoLogin2("");
        // vivoLogin2 logs in again without reporting consent.
        assertEquals(List.of("onPrivacyAgreed", "login", "login"), logs("VivoUnionSDK"));
    }

    @Test
    public void bannerShowsAdAndHides() {
        launch(null);
        ViewGroup banner = container(app, 0);
        GameUtils.showBannerAd("");
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // Hiding needs no idle(), because it only changes visibility and does so at once.
        GameUtils.hideBannerAd("");
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }
}
