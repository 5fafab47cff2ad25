/*
 * Checks that the Admob activity finishes however its interstitial load ends. A no-fill finishes
 * at once. A fill is shown, reported closed straight away, and then finishes.
 */
package block2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobTest {

	private void runsToItsEnd(boolean fills) {
		// The fill flag is static and nothing here resets it, so each test sets it before the
		// activity is built.
		InterstitialAd.fills = fills;
		Admob admob = Robolectric.buildActivity(Admob.class).setup().get();
		// The load answer is posted to the main looper, so only this idle delivers it to the
		// listener that finishes the activity.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(admob.isFinishing());
	}

	@Test
	public void finishesWhenNothingFills() {
		runsToItsEnd(false);
	}

	@Test
	public void showsAFilledAdAndFinishesWhenItCloses() {
		runsToItsEnd(true);
	}
}
