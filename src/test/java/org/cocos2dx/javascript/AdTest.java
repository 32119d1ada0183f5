/*
 * Robolectric tests of the ad calls the script makes through GameUtils, judged by the overlay
 * containers and by the message sent back. The stubbed ads answer their loads on the main looper,
 * so each check follows idle().
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.Game.GameUtils;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AdTest extends GameTest {

    @Test
    public void nativeAdTakesBannersPlace() {
        launch(null);
        ViewGroup banner = container(app, 0);
        ViewGroup nativeAd = container(app, 1);
        GameUtils.showNativeAd("");
        idle();
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        // Child 0 is the single ad view that showAd leaves in the overlay.
        assertTrue(nativeAd.getChildAt(0) instanceof VivoNativeExpressView);
        assertEquals(View.INVISIBLE, banner.getVisibility());

        GameUtils.hideNativeAd("");
        idle();
        assertEquals(View.INVISIBLE, nativeAd.getVisibility());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /** Plays the reward video as the script asks for it, and checks that the game comes back. */
    private void playRewardVideo() {
        GameUtils.showRewardVideoAd("");
        // Robolectric records started activities without running them, so the reward activity is
        // built by hand from the recorded intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UnifiedRewardVideoActivity.class.getName(), intent.getComponent().getClassName());
        UnifiedRewardVideoActivity reward = Robolectric.buildActivity(UnifiedRewardVideoActivity.class, intent).setup().get();
        idle();
        // By now the stub has answered the load, and on success or failure alike the reward
        // activity must finish and start AppActivity again.
        assertTrue(reward.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(reward).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rewardVideoPlaysThrough() throws Exception {
        launch(null);
        playRewardVideo();
        assertEquals("LOOK_VIDEO_FINISH", lastEvent().getString("msg_id"));
    }

    @Test
    public void rewardVideoFailsWithoutNetwork() throws Exception {
        launch(null);
        // With no active network the stub's load fails, so the script gets VIDEO_FINISH_UNLOAD
        // instead of LOOK_VIDEO_FINISH, while the activity still returns to the game.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        playRewardVideo();
        assertEquals("VIDEO_FINISH_UNLOAD", lastEvent().getString("msg_id"));
    }
}
