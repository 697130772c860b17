// Stand-in for the ad service's SDK (com.facebook.ads): there is no ad service here.
package com.facebook.ads;

/** An ad, as handed to the listener's callbacks. */
public interface Ad {
}
