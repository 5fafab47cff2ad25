/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {
}
