/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A banner: a container that the ad would fill. */
public class AdView extends LinearLayout implements Ad {
	private AdListener listener;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		AdSettings.answerLoad(this, listener, null);
	}
}
