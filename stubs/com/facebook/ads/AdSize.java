// Stand-in for the ad service's SDK (com.facebook.ads): there is no ad service here.
package com.facebook.ads;

/** A banner's size. */
public enum AdSize {
    /**
     * Only one size here; the SDK also has BANNER_HEIGHT_90.
     */
    BANNER_HEIGHT_50
}
