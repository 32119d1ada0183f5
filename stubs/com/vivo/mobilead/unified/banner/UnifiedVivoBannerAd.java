// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a banner ad, ready as a plain solid strip.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdService;

public class UnifiedVivoBannerAd extends AdService {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            View view = new View(activity);
            paint(view, Color.rgb(33, 150, 243), 150);
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}
