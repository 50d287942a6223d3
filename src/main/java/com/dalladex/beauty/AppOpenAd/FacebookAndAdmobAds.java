/*
 * Loads one native ad into the second shared slot. The constructor does nothing. Each
 * AdmobNativeAddLoad call builds a fresh loader and requests a single ad, and the callback stores
 * both the ad and that loader on MyApplicationClass. Unlike the third slot, this one raises no
 * loaded flag.
 */
package com.dalladex.beauty.AppOpenAd;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads the second native ad slot (MyApplicationClass.nativeAppInstallAd2 and builder2). A failed
 * load leaves both as they were.
 */
public class FacebookAndAdmobAds {
    private static final String TAG = "FacebookAndAdmobAds";
    AdLoader adLoader;

    /**
     * Takes an activity but keeps nothing from it; loading starts only with AdmobNativeAddLoad.
     */
    public FacebookAndAdmobAds(Activity activity) {
    }

    public void AdmobNativeAddLoad(Activity activity) {
        adLoader = new AdLoader.Builder(activity, activity.getResources().getString(R.string.first_screen_unitAd))
                .forNativeAd(nativeAd -> {
                    MyApplicationClass.nativeAppInstallAd2 = nativeAd;
                    // The field is read when the ad arrives, so it holds the loader of the latest
                    // AdmobNativeAddLoad call.
                    MyApplicationClass.builder2 = adLoader;
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Native ad not loaded: " + loadAdError.getMessage());
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
