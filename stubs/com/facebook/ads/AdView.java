// Stand-in for the ad service's SDK (com.facebook.ads): there is no ad service here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view, since no ad service answers its request. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        // No ad service here: the banner stays empty.
    }
}
