/*
 * Checks start-up from the launcher: the launch intent opens SplashActivity, which stores itself
 * in GameUtils, finishes and starts AppActivity. Running that intent stores the game activity in
 * GameUtils and leaves the banner container hidden.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.cocos2dx.javascript.Game.GameUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameTest {

    @Test
    public void launcherOpensSplashThenGameWithHiddenBanner() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertSame(splash, GameUtils.mSplashActivity);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not follow startActivity, so the recorded intent is launched by hand.
        launch(next);
        assertSame(app, GameUtils.mAppActivity);
        assertEquals(View.INVISIBLE, container(app, 0).getVisibility());
    }
}
