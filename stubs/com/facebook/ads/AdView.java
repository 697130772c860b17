// Stand-in for the ad service's SDK (com.facebook.ads): there is no ad service here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A banner: an empty slot 50 dp high, since no ad service answers its request. */
public class AdView extends View implements Ad {
    /**
     * Ignores placementId and adSize; the slot is always 50 dp high.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(50 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void loadAd() {
        // No ad service here: the banner stays empty.
    }
}
