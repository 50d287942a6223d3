/*
 * Fills the shared ad slots on MyApplicationClass in the background. The constructor starts one
 * interstitial load, and only when the first slot is empty. loadAdmobFullScreenAd can be called
 * again to fill the fallback slot. The SDK callbacks write each slot some time after the call
 * returns, so readers must expect null. AdmobNativeAddLoad runs apart from the interstitial path
 * and starts only when it is called.
 */
package com.dalladex.beauty.AppOpenAd;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Preloads the interstitials into MyApplicationClass.interstitialAd_admob (first) and
 * interstitialAd_admo2 (fallback), and the third native ad slot (nativeAppInstallAd3, builder3,
 * native_ad_loaded). A failed load leaves the fields as they were.
 */
public class AdmobFullScreenAndNativeAds {
    private static final String TAG = "AdmobFullScreenAds";
    /**
     * Kept as a field so that the native-ad callback can store the loader that produced the ad in
     * builder3; each AdmobNativeAddLoad call reassigns it.
     */
    AdLoader adLoader;

    public AdmobFullScreenAndNativeAds(Context context) {
        // No request is made when a first interstitial is already waiting, so constructing this
        // class again does not replace it.
        if (MyApplicationClass.interstitialAd_admob == null) {
            loadAdmobFullScreenAd(context);
        }
    }

    public void loadAdmobFullScreenAd(Context context) {
        InterstitialAd.load(context, context.getResources().getString(R.string.adaptive_banner),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The slot is checked when the ad arrives, not when it was requested: if
                        // the first slot was filled in the meantime, the new ad goes to the
                        // fallback, and any later arrival overwrites the fallback again.
                        if (MyApplicationClass.interstitialAd_admob == null) {
                            MyApplicationClass.interstitialAd_admob = interstitialAd;
                        } else {
                            MyApplicationClass.interstitialAd_admo2 = interstitialAd;
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Interstitial not loaded: " + loadAdError.getMessage());
                    }
                });
    }

    public void AdmobNativeAddLoad(Context context) {
        adLoader = new AdLoader.Builder(context, context.getResources().getString(R.string.share_unitAd))
                .forNativeAd(nativeAd -> {
                    // The flag is set only after the ad and its loader are stored, so code that
                    // sees native_ad_loaded finds both fields filled.
                    MyApplicationClass.nativeAppInstallAd3 = nativeAd;
                    MyApplicationClass.builder3 = adLoader;
                    MyApplicationClass.native_ad_loaded = true;
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Native ad not loaded: " + loadAdError.getMessage());
                    }
                })
                .build();
        // The builder above only configured the callbacks; the request is sent here.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
