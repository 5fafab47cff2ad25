/*
 * Tests WClicker, which shows a bundled page chosen by the Theme extra under a banner. It counts
 * touches and stops in the shared ListActivite counter and shows an interstitial once a threshold
 * is reached. The counter, the fill flag and the unit id are static, so @Before resets all three.
 * touch sends one event and then advances the main looper clock, which lets delayed press handling
 * and posted ad answers run.
 */
package mod.gta5forminecraft.minecraft.mod.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WClickerTest {

	@Before
	public void reset() {
		AdSettings.fills = false;
		ListActivite.cmpt = 0;
		Admob.AD_INTERSTITIAL_UNIT_ID = "unit";
	}

	private ActivityController<WClicker> start(String theme) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WClicker.class).putExtra("Theme", theme);
		return Robolectric.buildActivity(WClicker.class, intent).setup();
	}

	private static void touch(WebView page, int action, long waitMillis) {
		// The arguments are downTime 0, eventTime 0, the action, x 10, y 10 and no meta state.
		page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waitMillis));
	}

	@Test
	public void loadsThemesPageUnderItsBannerWithALoadingToast() {
		WClicker clicker = start("5").get();
		WebView page = clicker.findViewById(R.id.webView1);
		// Theme "5" loads index.html from the asset folder of the same name.
		assertEquals("file:///android_asset/5/index.html", shadowOf(page).getLastLoadedUrl());
		// The AdMob banner is expected hidden, while the Audience Network banner is attached.
		assertEquals(View.GONE, clicker.findViewById(R.id.Admob_banner).getVisibility());
		assertSame(clicker.adView, ((ViewGroup) clicker.findViewById(R.id.FB_banner)).getChildAt(0));
		assertEquals("Loading....", ShadowToast.getTextOfLatestToast());
		// The toast view's first child carries the text, whose size is expected to be 25.
		TextView toastText = (TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0);
		assertEquals(25f, toastText.getTextSize(), 0.01f);
		// No fill is the default, so this idle delivers a failed load, and WClicker is expected to
		// open Admob.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Admob.class.getName(), shadowOf(clicker).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bannerdsErrorOpensNothing() {
		WClicker clicker = start("5").get();
		shadowOf(Looper.getMainLooper()).idle();
		// Drops the Admob start left by the initial failed load, so the null below reflects only
		// the FB_Bannerds call.
		shadowOf(clicker).clearNextStartedActivities();
		clicker.FB_Bannerds();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(clicker).getNextStartedActivity());
	}

	@Test
	public void serverLoadsItsAddressAndResetsTheCounter() {
		// The counter starts nonzero so that the reset to 0 by the server theme can be seen.
		ListActivite.cmpt = 2;
		WClicker clicker = start("server").get();
		assertEquals("http://bit.ly/1MK8vdY", shadowOf((WebView) clicker.findViewById(R.id.webView1)).getLastLoadedUrl());
		assertEquals(0, ListActivite.cmpt);
	}

	@Test
	public void everyEleventhPressShowsAnInterstitial() {
		AdSettings.fills = true;
		WebView page = start("1").get().findViewById(R.id.webView1);
		// Ten downs, each followed by a 500 ms wait, take the counter from 0 to 10 and show the
		// Touched toast.
		for (int i = 0; i < 10; i++) {
			touch(page, MotionEvent.ACTION_DOWN, 500);
		}
		assertEquals("Touched", ShadowToast.getTextOfLatestToast());
		assertEquals(10, ListActivite.cmpt);
		// A move is not counted, and the unit id is unchanged because no interstitial has been
		// shown yet.
		touch(page, MotionEvent.ACTION_MOVE, 500);
		assertEquals(10, ListActivite.cmpt);
		assertEquals("unit", Admob.AD_INTERSTITIAL_UNIT_ID);
		// The eleventh down reaches the threshold: the filled interstitial shows, the counter
		// returns to 0 and the unit id changes.
		touch(page, MotionEvent.ACTION_DOWN, 500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ListActivite.cmpt);
		assertEquals("*****", Admob.AD_INTERSTITIAL_UNIT_ID);
	}

	@Test
	public void aFollowedLinkCancelsThePressAndUnknownMessagesPassOn() {
		WClicker clicker = start("1").get();
		WebView page = clicker.findViewById(R.id.webView1);
		touch(page, MotionEvent.ACTION_DOWN, 100);
		// A link followed 100 ms into a press must cancel it, so after a further second the press
		// has not been counted.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "file:///android_asset/2/index.html");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, ListActivite.cmpt);
		// A message with an unhandled what of 99 must return false, meaning it is not consumed.
		assertFalse(clicker.handleMessage(Message.obtain(null, 99)));
	}

	@Test
	public void everyThirdStopShowsAnInterstitial() {
		AdSettings.fills = true;
		ActivityController<WClicker> clicker = start("1");
		// Two full stop and restart cycles leave the counter at 2 with no interstitial. The third
		// stop, below, reaches the threshold, shows the filled ad, resets the counter and changes
		// the unit id.
		clicker.pause().stop().restart().resume().pause().stop().restart().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ListActivite.cmpt);
		assertEquals("unit", Admob.AD_INTERSTITIAL_UNIT_ID);
		clicker.pause().stop();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ListActivite.cmpt);
		assertEquals("*****", Admob.AD_INTERSTITIAL_UNIT_ID);
	}
}
