/*
 * The game's screen: on create it hands itself to GameUtils and AdvertisingUtils, it keeps each
 * newly delivered intent as its current one, and VivoLogin runs UmManger's init before the vivo
 * consent and login calls.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.Game.AdvertisingUtils;
import org.cocos2dx.javascript.Game.GameUtils;
import org.cocos2dx.javascript.Game.UmManger;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameUtils.getInstance().init(this);
        AdvertisingUtils.init(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //singleTask: 游戏运行中被链接打开时，checkWebToApp读取新的intent
        setIntent(intent);
    }

    /**
     * 初始化友盟并登录vivo账号
     * @param privacyAgreed 玩家刚同意隐私协议
     */
    public void VivoLogin(boolean privacyAgreed) {
        UmManger.getInstance().init(this);
        // Consent is reported only when privacyAgreed is true, and always before login, which
        // gives the log order onPrivacyAgreed, login that GameUtilsTest checks.
        if (privacyAgreed) {
            VivoUnionSDK.onPrivacyAgreed(this);
        }
        VivoUnionSDK.login(this);
    }
}
