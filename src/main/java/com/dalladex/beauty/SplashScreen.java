/*
 * Shows a full-screen splash with shimmer animations, then 4.5 seconds later picks a preloaded
 * interstitial and, for a non-premium user with stored consent, shows it 1.5 seconds after that
 * before revealing the start button that opens MainCategory. Static fields on MyApplicationClass
 * carry the premium status, the preloaded interstitials and the App_Open_Ads_MainActivity flag,
 * which the lifecycle callbacks keep resetting. Every delayed step is posted to one Handler, and
 * onDestroy clears its queue before wiping the cache directory. A back press opens a
 * non-cancelable dialog that either opens a store page or finishes the activity.
 */
package com.dalladex.beauty;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.beauty.AppOpenAd.AdmobConsent;
import com.dalladex.beauty.AppOpenAd.AdmobFullScreenAndNativeAds;
import com.dalladex.beauty.AppOpenAd.FacebookAndAdmobAds;
import com.dalladex.beauty.AppOpenAd.MyApplication;
import com.dalladex.beauty.AppOpenAd.PopulateUnifiedNativeAdView;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;

public class SplashScreen extends AppCompatActivity {
    TextView startText;
    Handler handler;
    /**
     * Start button, ad-loading overlay, native-ad area and loading banner; onCreate hides the
     * first three and shows the banner until the delayed ad step runs.
     */
    RelativeLayout startLayout , lottieAdLayout , adLayout , loadingAdBannerLayout;
    MyApplication myApplication;
    /**
     * Filled by the delayed step in onCreate and again in LoadFullscreenAd; the show runnable
     * reads this field rather than a local copy.
     */
    InterstitialAd interstitialAd;

    public SplashScreen() {
        // The no-argument Handler binds to the constructing thread's looper, so posted runnables
        // run on the UI thread and may touch views.
        this.handler = new Handler();
        this.myApplication = new MyApplication();
    }

    /**
     * Any exception from the recursive delete is swallowed, so destruction continues even if the
     * cache cannot be fully removed.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception ex) {
        }
    }

    /**
     * Deletes depth-first, because a directory can only be deleted once it is empty; a path that
     * is neither a directory nor a file returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String str : children) {
                // Stops at the first child that cannot be deleted, leaving the remaining children
                // and this directory in place; for dir containing sub/b.txt, b.txt goes first,
                // then sub, then dir.
                if (!deleteDir(new File(dir, str))) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir == null || !dir.isFile()) {
            return false;
        } else {
            return dir.delete();
        }
    }

    public void AdmobNativeAddLoad() {
        // The native ad unit id comes from the share_unitAd string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.share_unitAd));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
                if (nativeAd != null) {
                    new PopulateUnifiedNativeAdView(nativeAd, adView);
                    // Clearing the placeholder first means a later load replaces the shown ad
                    // instead of stacking a second view.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                }
            }
        });
        // Video in the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only runs from the delayed step in onCreate, after the layouts exist; which layouts become
     * visible depends on premium status, stored consent and whether an interstitial was preloaded.
     */
    public void LoadFullscreenAd() {
        System.out.println("####### MyApplicationClass.App_Open_Ads_MainActivity:- " + MyApplicationClass.App_Open_Ads_MainActivity);
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            // Cleared while the splash decides on its own interstitial; the show runnable and ad
            // callbacks set it again.
            MyApplicationClass.App_Open_Ads_MainActivity = false;
            SharedPreferences consentPreferences = AdmobConsent.sharedPreferences_consent;
            if (consentPreferences != null) {
                // Consent is read from the shared preferences held by AdmobConsent; a missing key
                // counts as no consent.
                if (consentPreferences.getBoolean("consent", false)) {
                    // Prefers an ad already held by this activity, then the primary preload, then
                    // the secondary one.
                    if (this.interstitialAd == null) {
                        this.interstitialAd = MyApplicationClass.interstitialAd_admob;
                    }
                    // Fall back to the secondary preloaded interstitial
                    if (this.interstitialAd == null) {
                        InterstitialAd secondInterstitialAd = MyApplicationClass.interstitialAd_admo2;
                        if (secondInterstitialAd != null) {
                            this.interstitialAd = secondInterstitialAd;
                        }
                    }
                    if (this.interstitialAd != null) {
                        // The overlay covers the screen during the 1500 ms wait; the start button
                        // stays hidden until the ad is dismissed or fails to show.
                        lottieAdLayout.setVisibility(View.VISIBLE);
                        Handler delayHandler = this.handler;
                        Runnable showAdRunnable = new Runnable() {
                            public void run() {
                                interstitialAd.show(SplashScreen.this);
                                MyApplicationClass.App_Open_Ads_MainActivity = true;
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        new AdmobFullScreenAndNativeAds(SplashScreen.this);
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                        // Premium status is read again here because this callback
                                        // fires well after the branch above was chosen.
                                        if (!MyApplicationClass.isSubscriptionPremiumUser) {
                                            adLayout.setVisibility(View.VISIBLE);
                                        }
                                        startLayout.setVisibility(View.VISIBLE);
                                    }

                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                        new AdmobFullScreenAndNativeAds(SplashScreen.this);
                                        Log.d("TAG", "The ad failed to show.");
                                        MyApplicationClass.App_Open_Ads_MainActivity = false;
                                        if (!MyApplicationClass.isSubscriptionPremiumUser) {
                                            adLayout.setVisibility(View.VISIBLE);
                                        }
                                        startLayout.setVisibility(View.VISIBLE);
                                    }

                                    public void onAdShowedFullScreenContent() {
                                        Log.d("TAG", "The ad was shown.");
                                        MyApplicationClass.App_Open_Ads_MainActivity = true;
                                        lottieAdLayout.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                        };
                        // Timeline example: the delayed step in onCreate runs at 4.5 s, so the
                        // interstitial appears at about 6.0 s.
                        delayHandler.postDelayed(showAdRunnable, 1500);

                    } else {
                        if (!MyApplicationClass.isSubscriptionPremiumUser) {
                            adLayout.setVisibility(View.VISIBLE);
                        }
                        startLayout.setVisibility(View.VISIBLE);
                    }
                    if (!MyApplicationClass.isSubscriptionPremiumUser) {
                        AdmobNativeAddLoad();
                    }
                    new FacebookAndAdmobAds(this);
                    // Returning skips the final line that reveals the start button, which in the
                    // interstitial path must stay hidden until a content callback runs.
                    return;
                } else if (!MyApplicationClass.isSubscriptionPremiumUser) {
                    adLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // With no consent preferences yet, AdmobConsent is constructed again for its side
                // effects and the start button is shown without an interstitial.
                new AdmobConsent(this);
                if (!MyApplicationClass.isSubscriptionPremiumUser) {
                    adLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A premium user gets no interstitial; the flag is set to true and only the start
            // button is revealed.
            MyApplicationClass.App_Open_Ads_MainActivity = true;
            if (!MyApplicationClass.isSubscriptionPremiumUser) {
                adLayout.setVisibility(View.VISIBLE);
            }
        }
        // Reached by every path except the consent-granted branch, which returns early.
        startLayout.setVisibility(View.VISIBLE);
    }


    public void freeMemory() {
        // Finalization and garbage collection are only requests; the runtime may ignore them.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Returns true as soon as any known network reports CONNECTED, and false when the service or
     * the network list is null or nothing is connected.
     */
    public boolean isConnectingToInternet() {
        boolean state;
        // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService("connectivity");
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        state = true;
                        return state;
                    }
                }
            }
        }
        state = false;
        return state;
    }

    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Thanks for using our app, Would you like to try more apps ? ");
        builder.setTitle("Alert");
        builder.setCancelable(false);
        // Yes opens the store page only when a connection exists; any exception from
        // startActivity, such as no app able to view the link, is swallowed.
        builder.setPositiveButton("Yes", (dialog, which) -> {
            dialog.cancel();
            if (SplashScreen.this.isConnectingToInternet()) {
                try {
                    SplashScreen.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en")));
                } catch (Exception unused) {
                }
            } else {
                Toast.makeText(SplashScreen.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
            }
        });
        // No closes the dialog, passes the press to the superclass and then finishes the activity.
        builder.setNegativeButton("No", (dialog, which) -> {
            dialog.cancel();
            super.onBackPressed();
            SplashScreen.this.finish();
        });
        builder.create().show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the splash fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        startLayout = findViewById(R.id.start_layout);
        // The start button stays hidden until LoadFullscreenAd or an ad callback reveals it.
        startLayout.setVisibility(View.GONE);
        startText = findViewById(R.id.start_text);
        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        lottieAdLayout.setVisibility(View.GONE);
        adLayout = findViewById(R.id.adLayout);
        adLayout.setVisibility(View.GONE);
        loadingAdBannerLayout = findViewById(R.id.loading_ad_banner_layout);
        loadingAdBannerLayout.setVisibility(View.VISIBLE);
        // These objects are constructed only for their side effects; their references are dropped
        // at once.
        new AdmobFullScreenAndNativeAds(this);
        new AdmobConsent(this);
        new SubscribeClass(this);
        // The empty listener ignores the initialization result.
        MobileAds.initialize(this, initializationStatus -> {});
        Handler delayHandler = this.handler;
        Runnable loadAdRunnable = new Runnable() {

            @Override
            public void run() {
                // The loading banner is removed at the 4.5 s mark whether or not an ad is
                // available.
                loadingAdBannerLayout.setVisibility(View.GONE);
                interstitialAd = MyApplicationClass.interstitialAd_admob;

                if (interstitialAd == null) {
                    interstitialAd = MyApplicationClass.interstitialAd_admo2;
                }

                // With neither preload ready, AdmobFullScreenAndNativeAds is constructed again,
                // and LoadFullscreenAd still runs and takes its no-ad path.
                if (interstitialAd == null) {
                    new AdmobFullScreenAndNativeAds(SplashScreen.this);
                }


                LoadFullscreenAd();
            }
        };
        delayHandler.postDelayed(loadAdRunnable, 4500);
        // Starting MainCategory without finishing keeps the splash in the back stack, so returning
        // goes through onRestart.
        this.startText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SplashScreen.this.startActivity(new Intent(SplashScreen.this, MainCategory.class));
            }
        });
        ((ShimmerLayout) findViewById(R.id.shimmer_text)).startShimmerAnimation();
        ((ShimmerLayout) findViewById(R.id.loading_ad_banner_animation)).startShimmerAnimation();
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            public void handleOnBackPressed() {
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this);
                builder.setMessage("Thanks for using our app\\n Would you like to try more apps ? ");
                builder.setTitle("Alert");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", (dialog, which) -> {
                    dialog.cancel();
                    if (SplashScreen.this.isConnectingToInternet()) {
                        try {
                            SplashScreen.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio&hl=en")));
                        } catch (Exception unused) {
                        }
                    } else {
                        Toast.makeText(SplashScreen.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                    }
                });
                // Unlike onBackPressed, No here only finishes, without passing the press to the
                // superclass.
                builder.setNegativeButton("No", (dialog, which) -> {
                    dialog.cancel();
                    SplashScreen.this.finish();
                });
                builder.create().show();
            }
        });
    }

    /**
     * Pending ad steps are dropped and the app cache directory is wiped every time this activity
     * is destroyed.
     */
    protected void onDestroy() {
        // A null token removes every pending runnable, so neither the 4.5 s load step nor the 1.5
        // s show step can touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // Each lifecycle callback below writes this shared static flag, so its value reflects the
        // latest callback.
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }

    protected void onRestart() {
        // Copies the premium status into the flag and hides the ad overlay left from an earlier
        // interstitial; when returning from MainCategory, onStart then sets the flag to true
        // again.
        MyApplicationClass.App_Open_Ads_MainActivity = MyApplicationClass.isSubscriptionPremiumUser;
        this.lottieAdLayout.setVisibility(View.GONE);
        super.onRestart();
    }

    protected void onResume() {
        super.onResume();
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }

    protected void onStart() {
        super.onStart();
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }

    protected void onStop() {
        super.onStop();
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
