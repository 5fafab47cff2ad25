/*
 * Shows a page in a WebView with a banner ad, and shows interstitial ads driven by the counter
 * shared in ListActivite.cmpt. onCreate sets the layout and then calls condition(), which turns
 * the "Theme" intent extra into the URL that loadUrl needs. A press on the WebView posts a delayed
 * message, and a link followed within that delay cancels it, so only presses that open no link are
 * counted. When the counter passes a threshold in handleMessage (10) or onStop (2),
 * showInterstitialAds loads an interstitial, and this activity, as its listener, shows it the
 * moment it loads. onDestroy releases the banner and the last interstitial.
 */
package mod.gta5forminecraft.minecraft.mod.skins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import block2.Admob;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class WClicker extends Activity implements View.OnTouchListener,
		Handler.Callback, InterstitialAdListener {
	/**
	 * Message code for a press on the WebView that is still pending; handleMessage counts it only
	 * if no link cancels it first.
	 */
	private static final int CLICK_ON_WEBVIEW = 1;
	/**
	 * Message code sent when a link is followed; it cancels the pending CLICK_ON_WEBVIEW message.
	 */
	private static final int CLICK_ON_URL = 2;

	private static final String AD_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	
	/**
	 * Built with this activity as its callback, so the messages below reach handleMessage on the
	 * thread that created the activity.
	 */
	private final Handler handler = new Handler(this);
	/**
	 * Replaced on each banner call; onDestroy calls destroy on it with no null check, so a banner
	 * must have been created by then.
	 */
	public AdView adView;

	private WebView webView;

	private WebViewClient client;
	/**
	 * Stays null until the first showInterstitialAds call, and each call overwrites it, so
	 * onDestroy can only reach the latest one.
	 */
	private InterstitialAd interstitialAd = null;
	

	/**
	 * Uses findViewById, so it must run after setContentView; it hides the Admob_banner container
	 * and places the new banner in FB_banner.
	 */
	public void FB_Banner() {

		// Instantiate an AdView view
		adView = new AdView(this, Main.FBBanner,
				AdSize.BANNER_HEIGHT_50);

		// Hide the Admob Banner
		LinearLayout adLayout1 = findViewById(R.id.Admob_banner);
		adLayout1.setVisibility(adLayout1.GONE);

		LinearLayout FBadLayout2 = findViewById(R.id.FB_banner);
		FBadLayout2.addView(adView);
		adView.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError error) {
				// Ad error callback
				Intent intent = new Intent(WClicker.this, Admob.class);
				startActivity(intent);

			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Ad loaded callback

			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}
		});

		// Registers this device hash as a test device with the ads library before the request is
		// made.
		AdSettings
				.addTestDevice("f2e4aba382548da579ba8886765c9b2b");

		// Request an ad
		adView.loadAd();
	}

	/**
	 * Builds the same banner as FB_Banner, but a load error is ignored and no fallback activity is
	 * started.
	 */
	public void FB_Bannerds() {

		// Instantiate an AdView view
		adView = new AdView(this, Main.FBBanner,
				AdSize.BANNER_HEIGHT_50);

		// Hide the Admob Banner
		LinearLayout adLayout1 = findViewById(R.id.Admob_banner);
		adLayout1.setVisibility(adLayout1.GONE);

		LinearLayout FBadLayout2 = findViewById(R.id.FB_banner);
		FBadLayout2.addView(adView);
		adView.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError error) {
				// Ad error callback
			}

			@Override
			public void onAdLoaded(Ad ad) {
				// Ad loaded callback
			}

			@Override
			public void onAdClicked(Ad ad) {
				// Ad clicked callback
			}
		});

		AdSettings
				.addTestDevice("f2e4aba382548da579ba8886765c9b2b");

		// Request an ad
		adView.loadAd();
	}


@SuppressLint("SetJavaScriptEnabled")
@Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.wview);
     
      // Must run before loadUrl, because it is what sets tab.
      condition();	
      
      FB_Banner();
      
        webView = findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnTouchListener(this);
    client = new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
    			       // A followed link is a click on the content, not a press on the page.
    			       handler.sendEmptyMessage(CLICK_ON_URL);
    			       // Returning false lets the WebView load the URL itself; the message only
    			       // cancels the pending press.
    			       return false;
      }
      
    };
    
    webView.setWebViewClient(client);
    webView.setVerticalScrollBarEnabled(false);
        // tab is static, so a Theme with no matching branch leaves the URL of an earlier launch in
        // place, or null on the very first one.
        webView.loadUrl(tab);
        Toast toast = Toast.makeText(this, "Loading....", Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
		// For  Change Text size of toast
 ViewGroup toastLayout = (ViewGroup) toast.getView();
 // Relies on the toast's default view being a ViewGroup whose first child is its TextView.
 TextView toastTV = (TextView) toastLayout.getChildAt(0);
 toastTV.setTextSize(25);
        
      
      handler.postDelayed(new Runnable() {

			public void run() {
			}
		      }, 400);

     }








	/**
	 * Static, so it outlives this activity and is shared by every instance of it.
	 */
	private static  String tab ;
/**
 * Needs a "Theme" string extra, because getExtras().getString(...).equals is called with no null
 * checks. gotcha is never set to true, so every test runs, but the keys are distinct, so at most
 * one branch matches. For example, Theme "7" sets tab to the index.html in asset folder 7, and a
 * value with no branch, such as "21", leaves tab unchanged.
 */
void condition(){
	boolean gotcha=false;
	
	if (gotcha == false && getIntent().getExtras().getString("Theme").equals("1")){tab="file:///android_asset/1/index.html";}
	
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("2")){tab="file:///android_asset/2/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("3")){tab="file:///android_asset/3/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("4")){tab="file:///android_asset/4/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("5")){tab="file:///android_asset/5/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("6")){tab="file:///android_asset/6/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("7")){tab="file:///android_asset/7/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("8")){tab="file:///android_asset/8/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("9")){tab="file:///android_asset/9/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("10")){tab="file:///android_asset/10/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("11")){tab="file:///android_asset/11/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("12")){tab="file:///android_asset/12/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("13")){tab="file:///android_asset/13/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("14")){tab="file:///android_asset/14/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("15")){tab="file:///android_asset/15/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("16")){tab="file:///android_asset/16/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("17")){tab="file:///android_asset/17/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("18")){tab="file:///android_asset/18/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("19")){tab="file:///android_asset/19/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("20")){tab="file:///android_asset/20/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("22")){tab="file:///android_asset/22/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("23")){tab="file:///android_asset/23/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("24")){tab="file:///android_asset/24/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("25")){tab="file:///android_asset/25/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("26")){tab="file:///android_asset/26/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("27")){tab="file:///android_asset/27/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("28")){tab="file:///android_asset/28/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("29")){tab="file:///android_asset/29/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("30")){tab="file:///android_asset/30/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("31")){tab="file:///android_asset/31/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("32")){tab="file:///android_asset/32/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("33")){tab="file:///android_asset/33/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("34")){tab="file:///android_asset/34/index.html";}
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("35")){tab="file:///android_asset/35/index.html";}

// The "Coming" key loads a remote page instead of a bundled asset.
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("Coming")){tab="https://goo.gl/tkReSO";}	
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("gallery")){tab="file:///android_asset/Gallery/gallery1.html";}
	
// Besides choosing a remote page, "server" also sets the shared ad counter back to zero.
if (gotcha == false && getIntent().getExtras().getString("Theme").equals("server")){tab="http://bit.ly/1MK8vdY";  ListActivite.cmpt=0;}
}	

	@Override
	public void onError(Ad ad, AdError error) {

	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Here we just display the ad as soon as it's ready for playing.
		interstitialAd.show();
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		// Writes a fixed string into Admob's static unit ID field once an interstitial appears, so
		// any later read of that field in this process sees it.
		Admob.AD_INTERSTITIAL_UNIT_ID = "*****";
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the first contact of a touch counts; moves and lifts do not schedule anything.
		if (v.getId() == R.id.webView1 && event.getAction() == MotionEvent.ACTION_DOWN) {
			// on an ACTION_DOWN touch we want to decide whether there was a click on WebView
			// or an actual click on a WebView content
			handler.sendEmptyMessageDelayed(CLICK_ON_WEBVIEW, 500);

			 

		}

		// Returns false so the WebView still handles the touch itself, for scrolling and links.
		return false;
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean isResolved = true;
		if (msg.what == CLICK_ON_URL) {
			// A CLICK_ON_URL that arrives after the 500 ms have passed comes too late, since the
			// press has already been counted.
			handler.removeMessages(CLICK_ON_WEBVIEW);
		}
		else if (msg.what == CLICK_ON_WEBVIEW) {
			Toast.makeText(this, "Touched", Toast.LENGTH_SHORT).show();
			
			// The counter goes up by one for each counted press and is checked before it is
			// raised. Starting from 0, ten presses bring it to 10, and the eleventh shows an ad
			// and resets it to 0.
			if (ListActivite.cmpt >= 10) { 
				showInterstitialAds();
				 ListActivite.cmpt=0;
			} else { ListActivite.cmpt=ListActivite.cmpt+1;}
		}

		else {
			// Returning false for unknown codes lets Handler fall back to its own handleMessage.
			isResolved = false;
		}

		return isResolved;
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Drops any pending press message, so no press is counted and no toast appears after the
		// activity stops.
		handler.removeCallbacksAndMessages(null);
		 
		 // Uses the same counter as the presses, so stops and presses add up together. From 0, two
		 // stops bring it to 2, and the third shows an ad.
		 if (ListActivite.cmpt >= 2) {
				showInterstitialAds();
			    ListActivite.cmpt=0;
			} else {
				 ListActivite.cmpt=ListActivite.cmpt+1;
			}}
	/**
	 * Each call builds and loads a new interstitial; because this activity is its listener,
	 * onAdLoaded shows it as soon as it arrives.
	 */
	public void showInterstitialAds(){
		 interstitialAd = new InterstitialAd(WClicker.this, Main.FBInter);
	     
        interstitialAd.setAdListener(WClicker.this);
        AdSettings.addTestDevice("f2e4aba382548da579ba8886765c9b2b");
        interstitialAd.loadAd();
	}

	/**
	 * Releases the banner and the last interstitial, which both hold this activity.
	 */
	@Override
	protected void onDestroy() {
		// If FB_Banner never ran, adView is null and this call throws.
		adView.destroy();
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
		super.onDestroy();
	}
			    
}
