/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final Handler answers = new Handler(Looper.getMainLooper());
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		AdSettings.answerLoad(answers, this, listener, new Runnable() {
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

	/** Drops an answer still to come and an ad not shown yet. */
	public void destroy() {
		answers.removeCallbacksAndMessages(null);
		loaded = false;
	}
}
