// Stand-in for the vivo ad service (an ad service, not rebuilt here), the base of the ad classes:
// a load is answered later on the main thread, with the ad when the device has a network
// connection and with a VivoAdError when it has none; a destroyed ad answers no more.
// A ready ad's view is a plain solid shape.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

public abstract class AdService {
    private static final int ERROR_NO_NETWORK = 402;
    protected final Activity activity;
    private final AdParams params;
    private boolean destroyed;

    protected AdService(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    protected void load(Runnable onReady, Consumer<VivoAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                onReady.run();
            } else {
                onFailed.accept(new VivoAdError(ERROR_NO_NETWORK, "no network for ad " + params.positionId));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public static void paint(View view, int color, int heightPixels) {
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels));
    }
}
