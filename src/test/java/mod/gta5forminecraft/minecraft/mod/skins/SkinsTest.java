/*
 * Exercises Skins as the launcher opens it: the banner in its container, tiles sliding in, and
 * tapping a tile. A tap opens SkinViwer with the tile's theme and, for some tiles, tries an
 * interstitial first. @Before clears the static fill flag and resets the Admob unit id, because
 * both outlive a test and one test expects the unit id to change.
 */
package mod.gta5forminecraft.minecraft.mod.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import block2.Admob;

import com.facebook.ads.AdSettings;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinsTest {

	@Before
	public void reset() {
		AdSettings.fills = false;
		Admob.AD_INTERSTITIAL_UNIT_ID = "unit";
	}

	private Skins launch() {
		Context app = RuntimeEnvironment.getApplication();
		// Takes the intent a launcher would use and asserts that it names Skins, so the manifest's
		// launcher entry is tested too.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Skins.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Skins.class, launch).setup().get();
	}

	/** Taps a tile and waits out its 200 ms delay and the interstitial's answer. */
	private void tap(Skins skins, int tile) {
		skins.findViewById(tile).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}

	/** The latest activity started and not read yet. */
	private static Intent started(Skins skins) {
		return shadowOf(skins).getNextStartedActivity();
	}

	@Test
	public void launcherShowsTilesSlidingInAndTheBanner() {
		Skins skins = launch();
		// The container's first child must be the same AdView object that Skins holds, not just
		// any view.
		assertSame(skins.adView, ((ViewGroup) skins.findViewById(R.id.FB_banner)).getChildAt(0));
		// The slide-in is checked through the class of the animation set on the tile.
		assertEquals(TranslateAnimation.class, skins.findViewById(R.id.Layout241).getAnimation().getClass());
	}

	@Test
	public void tileOpensItsSkinAndAFailedInterstitialOpensAdmob() {
		Skins skins = launch();
		tap(skins, R.id.Layout211);
		// Each read removes the newest unread intent. Admob, started when the interstitial fails,
		// therefore comes out before the viewer that the tap started.
		assertEquals(Admob.class.getName(), started(skins).getComponent().getClassName());
		Intent viewer = started(skins);
		assertEquals(SkinViwer.class.getName(), viewer.getComponent().getClassName());
		assertEquals("s1", viewer.getStringExtra("Theme"));
	}

	@Test
	public void layout221OpensS3WithoutInterstitial() {
		Skins skins = launch();
		tap(skins, R.id.Layout221);
		assertEquals("s3", started(skins).getStringExtra("Theme"));
		// This tile is expected to skip the interstitial entirely: none is created, and no Admob
		// start follows the viewer.
		assertNull(skins.interstitialAd);
		assertNull(started(skins));
	}

	@Test
	public void filledInterstitialIsShownAndMarksAdmobsUnit() {
		// With a fill, the interstitial is shown instead of falling back to Admob. So no second
		// intent is expected, and the unit id is expected to change.
		AdSettings.fills = true;
		Skins skins = launch();
		tap(skins, R.id.Layout222);
		assertEquals("s4", started(skins).getStringExtra("Theme"));
		assertEquals("*****", Admob.AD_INTERSTITIAL_UNIT_ID);
		assertNull(started(skins));
	}

	@Test
	public void effectcolorSlidesTextAndImageIn() {
		Skins skins = launch();
		TextView text = new TextView(skins);
		ImageView image = new ImageView(skins);
		// Called directly with fresh views, to check that it starts an animation on both the text
		// and the image.
		skins.effectcolor("message", text, image);
		assertNotNull(text.getAnimation());
		assertNotNull(image.getAnimation());
	}
}
