/*
 * Launch screen: it runs GameUtils.loadInit with itself, starts AppActivity and finishes, so
 * leaving the game does not come back here.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.Game.GameUtils;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.getInstance().loadInit(this);
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
