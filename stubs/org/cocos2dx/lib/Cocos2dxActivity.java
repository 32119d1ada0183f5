// Stand-in for the Cocos2d-x engine's activity, which is not part of this repo: the game's screen.
// There is no GL thread here, so work for it runs on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
