// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the view of a native express ad,
// a plain solid panel.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.unified.base.AdService;

public class VivoNativeExpressView extends View {

    public VivoNativeExpressView(Context context) {
        super(context);
        AdService.paint(this, Color.rgb(255, 152, 0), 600);
    }
}
