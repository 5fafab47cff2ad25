/* Stand-in for the Google Mobile Ads SDK, an ad service that is not reachable here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	/** No ad network answers here: every load is a "no fill" unless a test's own call sets this. */
	public static boolean fills = false;

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** The unit id only matters to the ad network, which nothing here reaches. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Answers later on the main looper, as the SDK's callbacks come. */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = fills;
				if (fills) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
				}
			}
		});
	}

	/** Nothing is displayed here, so a loaded ad is reported closed at once. */
	public void show() {
		if (loaded) {
			loaded = false;
			listener.onAdClosed();
		}
	}
}
