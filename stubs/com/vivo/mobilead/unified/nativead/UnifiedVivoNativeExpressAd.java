// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a native express ad, ready as a VivoNativeExpressView.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdService;

public class UnifiedVivoNativeExpressAd extends AdService {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> listener.onAdReady(new VivoNativeExpressView(activity)), listener::onAdFailed);
    }
}
