/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

/** A banner: a container that the ad would fill. */
public class AdView extends LinearLayout implements Ad {
	private final Handler answers = new Handler(Looper.getMainLooper());
	private AdListener listener;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		AdSettings.answerLoad(answers, this, listener, null);
	}

	/** Drops an answer still to come. */
	public void destroy() {
		answers.removeCallbacksAndMessages(null);
	}
}
