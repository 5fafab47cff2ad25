/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		AdSettings.answerLoad(this, listener, new Runnable() {
			public void run() {
				loaded = true;
			}
		});
	}

	/** Shows a loaded ad once; returns false, reporting nothing, when none is loaded. */
	public boolean show() {
		if (!loaded) {
			return false;
		}
		loaded = false;
		listener.onInterstitialDisplayed(this);
		return true;
	}
}
