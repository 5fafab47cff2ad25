/*
 * Shows a grid of skin tiles from R.layout.skins that slide into place when the screen opens.
 * Tapping a tile opens SkinViwer with a "Theme" extra naming the chosen skin. onCreate sets the
 * layout, routes every tile's clicks through one shared listener, starts the entrance animations
 * and loads a banner ad. Most tile taps also rebuild and load an interstitial whose listener is
 * this activity, so the ad callbacks below run on its load, display or error. The adView and
 * interstitialAd fields hold the ads between loading and onDestroy, which releases both.
 */
package mod.gta5forminecraft.minecraft.mod.skins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import block2.Admob;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Skins
  extends Activity
  implements InterstitialAdListener
{
  /**
   * Listener with empty callbacks, attached to both animations loaded in Layoutclick, so starting
   * or ending them has no further effect.
   */
  Animation.AnimationListener animationListener = new Animation.AnimationListener()
  {
    public void onAnimationEnd(Animation animation) {}
    
    public void onAnimationRepeat(Animation animation) {}
    
    public void onAnimationStart(Animation animation) {}
  };
  /**
   * Set in FB_Banner. onDestroy calls destroy on it without a null check, so FB_Banner must run in
   * onCreate before the activity can be destroyed.
   */
  public AdView adView;
  /**
   * Current interstitial, replaced on each FB_loadInterstitialAd call. It is null until the first
   * tap that requests one, which is why onDestroy checks it.
   */
  public InterstitialAd interstitialAd;
  
  /**
   * Creates a 50dp-high banner with the unit id in Main.FBBanner and adds it to the FB_banner
   * container, which the skins layout must contain. Its listener ignores clicks, loads and errors,
   * so a failed banner just leaves the container empty and never reaches the interstitial error
   * path in onError.
   */
  public void FB_Banner()
  {
    this.adView = new AdView(this, Main.FBBanner, AdSize.BANNER_HEIGHT_50);
    ((LinearLayout)findViewById(R.id.FB_banner)).addView(this.adView);
    this.adView.setAdListener(new AdListener()
    {
      public void onAdClicked(Ad ad) {}
      
      public void onAdLoaded(Ad ad) {}
      
      public void onError(Ad ad, AdError error) {}
    });
    // Registers a device hash as a test device before loading, so that device is served test ads.
    // The same call is repeated before each interstitial load.
    AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
    // Loading is asynchronous, so the banner fills in only when the SDK delivers an ad.
    this.adView.loadAd();
  }
  
  /**
   * Builds a new interstitial on every call, destroying the previous one. This activity is its
   * listener, so onAdLoaded shows it once loaded, and onError and onInterstitialDisplayed react to it.
   */
  public void FB_loadInterstitialAd()
  {
    if (this.interstitialAd != null)
    {
      // Destroying the previous ad first means repeated taps release the older interstitial
      // instead of leaving it attached to this activity as listener.
      this.interstitialAd.destroy();
    }
    this.interstitialAd = new InterstitialAd(this, Main.FBInter);
    this.interstitialAd.setAdListener(this);
    AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
    // Returns at once. The ad is shown only later, from onAdLoaded.
    this.interstitialAd.loadAd();
  }
  
  /**
   * Looks up the fourteen tiles by id and gives them all one click listener. Adding a tile
   * therefore needs a findViewById, a setOnClickListener call and a matching case in the switch
   * below.
   */
  public void Layoutclick()
  {
    final Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
    final Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);
    LinearLayout layout211 = findViewById(R.id.Layout211);
    LinearLayout layout221 = findViewById(R.id.Layout221);
    LinearLayout layout212 = findViewById(R.id.Layout212);
    LinearLayout layout222 = findViewById(R.id.Layout222);
    LinearLayout layout231 = findViewById(R.id.Layout231);
    LinearLayout layout232 = findViewById(R.id.Layout232);
    LinearLayout layout241 = findViewById(R.id.Layout241);
    LinearLayout layout242 = findViewById(R.id.Layout242);
    LinearLayout linearLayout01 = findViewById(R.id.LinearLayout01);
    LinearLayout linearLayout02 = findViewById(R.id.LinearLayout02);
    LinearLayout linearLayout03 = findViewById(R.id.LinearLayout03);
    LinearLayout linearLayout04 = findViewById(R.id.LinearLayout04);
    LinearLayout linearLayout5 = findViewById(R.id.LinearLayout5);
    LinearLayout linearLayout6 = findViewById(R.id.LinearLayout6);
    // Each tile plays the alpha animation, then opens the skin viewer with its theme shortly after
    View.OnClickListener clickListener = new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        // A new Handler per click, bound to the looper of the thread running onClick (the UI
        // thread), posts the delayed launch back onto that thread.
        final Handler handler = new Handler();
        switch (clicked.getId())
        {
        // Cases differ only in the Theme value and whether an interstitial is requested.
        case R.id.Layout211:
          clicked.startAnimation(alphaAnimation);
          // The 200 ms delay lets the alpha animation start visibly before the new activity covers
          // the screen. onClick returns immediately, and rapid repeated taps each post their own
          // launch.
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              // This only begins the load; the ad appears whenever onAdLoaded later fires,
              // independently of the SkinViwer launch that follows.
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              // The chosen skin travels only as the "Theme" string extra; here tile Layout211 maps
              // to s1.
              intent.putExtra("Theme", "s1");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.Layout212:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s2");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.Layout221:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              // This tile launches without calling FB_loadInterstitialAd, so tapping it never
              // requests or shows an interstitial.
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s3");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.Layout222:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s4");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.Layout231:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s5");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.Layout232:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s7");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.Layout241:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s8");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.Layout242:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s9");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.LinearLayout01:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s10");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.LinearLayout02:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s14");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.LinearLayout03:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s14");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.LinearLayout04:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s15");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.LinearLayout5:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s16");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        case R.id.LinearLayout6:
          clicked.startAnimation(alphaAnimation);
          handler.postDelayed(new Runnable()
          {
            public void run()
            {
              Skins.this.FB_loadInterstitialAd();
              Intent intent = new Intent(Skins.this, SkinViwer.class);
              intent.putExtra("Theme", "s17");
              Skins.this.startActivity(intent);
            }
          }, 200L);
          break;
        // Views without one of the fourteen ids above do nothing. Only those tiles are given this
        // listener.
        default:
          break;
        }
      }
    };
    layout211.setOnClickListener(clickListener);
    layout221.setOnClickListener(clickListener);
    layout212.setOnClickListener(clickListener);
    layout222.setOnClickListener(clickListener);
    layout231.setOnClickListener(clickListener);
    layout232.setOnClickListener(clickListener);
    layout241.setOnClickListener(clickListener);
    layout242.setOnClickListener(clickListener);
    linearLayout01.setOnClickListener(clickListener);
    linearLayout02.setOnClickListener(clickListener);
    linearLayout03.setOnClickListener(clickListener);
    linearLayout04.setOnClickListener(clickListener);
    linearLayout5.setOnClickListener(clickListener);
    linearLayout6.setOnClickListener(clickListener);
    // alphaAnimation is a single instance shared by every tile's click, so each tap starts that
    // same object on the tapped view.
    alphaAnimation.setAnimationListener(this.animationListener);
    scaleAnimation.setAnimationListener(this.animationListener);
  }
  
  /**
   * Slides eight tiles into their layout positions. Each TranslateAnimation starts offset by 500
   * px vertically or 800 px horizontally, with the sign giving the side, and moves to zero offset.
   * Start offsets of 320 or 480 ms stagger the tiles into two waves, and setFillAfter keeps each
   * tile at its end position. The six LinearLayout tiles are not animated here.
   */
  public void effect()
  {
    // Example: Layout211 begins 500 px above its place, waits 320 ms, then moves down over 1000
    // ms, landing 1320 ms after the call.
    TranslateAnimation animation1 = new TranslateAnimation(0.0F, 0.0F, -500.0F, 0.0F);
    animation1.setStartOffset(320L);
    animation1.setFillAfter(true);
    animation1.setDuration(1000L);
    findViewById(R.id.Layout211).startAnimation(animation1);
    TranslateAnimation animation2 = new TranslateAnimation(0.0F, 0.0F, 500.0F, 0.0F);
    animation2.setStartOffset(480L);
    animation2.setFillAfter(true);
    animation2.setDuration(1000L);
    findViewById(R.id.Layout221).startAnimation(animation2);
    TranslateAnimation animation3 = new TranslateAnimation(800.0F, 0.0F, 0.0F, 0.0F);
    animation3.setStartOffset(320L);
    animation3.setFillAfter(true);
    animation3.setDuration(1000L);
    findViewById(R.id.Layout212).startAnimation(animation3);
    TranslateAnimation animation4 = new TranslateAnimation(800.0F, 0.0F, 0.0F, 0.0F);
    animation4.setStartOffset(480L);
    animation4.setFillAfter(true);
    // Layout222, Layout232 and Layout242 run for 900 ms, so with the 480 ms offset they land at
    // 1380 ms, while Layout221 and Layout241 in the same wave land at 1480 ms.
    animation4.setDuration(900L);
    findViewById(R.id.Layout222).startAnimation(animation4);
    TranslateAnimation animation5 = new TranslateAnimation(-800.0F, 0.0F, 0.0F, 0.0F);
    animation5.setStartOffset(320L);
    animation5.setFillAfter(true);
    animation5.setDuration(1000L);
    findViewById(R.id.Layout231).startAnimation(animation5);
    TranslateAnimation animation6 = new TranslateAnimation(800.0F, 0.0F, 0.0F, 0.0F);
    animation6.setStartOffset(480L);
    animation6.setFillAfter(true);
    animation6.setDuration(900L);
    findViewById(R.id.Layout232).startAnimation(animation6);
    TranslateAnimation animation7 = new TranslateAnimation(800.0F, 0.0F, 0.0F, 0.0F);
    animation7.setStartOffset(480L);
    animation7.setFillAfter(true);
    animation7.setDuration(900L);
    findViewById(R.id.Layout242).startAnimation(animation7);
    TranslateAnimation animation8 = new TranslateAnimation(0.0F, 0.0F, 500.0F, 0.0F);
    animation8.setStartOffset(480L);
    animation8.setFillAfter(true);
    animation8.setDuration(1000L);
    findViewById(R.id.Layout241).startAnimation(animation8);
  }
  
  /**
   * Slides the given text view and image in from the left with the platform's slide_in_left
   * animation. Each view gets its own freshly loaded Animation instance.
   */
  public void effectcolor(String message, TextView t, ImageView img)
  {
    t.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
    img.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left));
  }
  
  public void onAdClicked(Ad ad) {}
  
  /**
   * Called when the interstitial built in FB_loadInterstitialAd has loaded, and shows it at once.
   * The field holds the most recent request, since each load replaces it.
   */
  public void onAdLoaded(Ad ad)
  {
    this.interstitialAd.show();
  }
  
  /**
   * Order matters here. requestWindowFeature must precede setContentView or the platform throws.
   * setContentView must come before Layoutclick, effect and FB_Banner, because each of them calls
   * findViewById on this layout.
   */
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.skins);
    Layoutclick();
    effect();
    FB_Banner();
  }
  
  /**
   * Releases the banner and the last interstitial, which both hold this activity.
   */
  protected void onDestroy()
  {
    this.adView.destroy();
    if (this.interstitialAd != null)
    {
      this.interstitialAd.destroy();
    }
    // The superclass is called last, after both ads have been released.
    super.onDestroy();
  }
  
  /**
   * Receives errors for the interstitial only, because the banner has its own listener. It
   * responds by starting the Admob activity in the ad's place.
   */
  public void onError(Ad ad, AdError error)
  {
    startActivity(new Intent(this, Admob.class));
  }
  
  public void onInterstitialDismissed(Ad ad) {}
  
  /**
   * Once an interstitial is on screen, overwrites the static Admob.AD_INTERSTITIAL_UNIT_ID, so any
   * later read of that field sees the new value.
   */
  public void onInterstitialDisplayed(Ad ad)
  {
    Admob.AD_INTERSTITIAL_UNIT_ID = "*****";
  }
}
