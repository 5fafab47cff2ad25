/* Stand-in for the Audience Network SDK, an ad service that is not reachable here. */
package com.facebook.ads;

import android.os.Handler;

public class AdSettings {
	/** No ad network answers here: every load is a "no fill" unless a test's own call sets this. */
	public static boolean fills = false;

	/** Test devices only matter to the ad network, which nothing here reaches. */
	public static void addTestDevice(String deviceHash) {
	}

	/** Answers a load later through the ad's handler on the main looper, as the SDK's callbacks come. */
	static void answerLoad(Handler answers, final Ad ad, final AdListener listener, final Runnable onFill) {
		answers.post(new Runnable() {
			public void run() {
				if (!fills) {
					listener.onError(ad, new AdError());
					return;
				}
				if (onFill != null) {
					onFill.run();
				}
				listener.onAdLoaded(ad);
			}
		});
	}
}
