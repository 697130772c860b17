// Stand-in for the ad service's SDK (com.facebook.ads): there is no ad service here.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad. Loading answers through the listener's onError: no ad service is available. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onError at once, inside loadAd; the SDK reports load results later, asynchronously.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad service is available"));
        }
    }

    public void show() {
        // Nothing is ever loaded, so there is nothing to show.
    }
}
