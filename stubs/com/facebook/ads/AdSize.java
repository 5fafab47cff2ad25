/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50
}
