/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

/** An ad: a banner or an interstitial. */
public interface Ad {
}
