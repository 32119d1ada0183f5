// Stand-in for the Cocos2d-x engine's bridge to the game's script, which is not part of this repo:
// it logs each script that it is handed instead of running it.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
