/*
 * Requests one rewarded interstitial each time it is constructed. The SDK callback later stores it
 * in the shared slot, replacing any ad already there, and a failure is only logged. Right after
 * construction the slot may still be null or still hold the previous ad.
 */
package com.dalladex.beauty.AppOpenAd;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Loads a rewarded interstitial into MyApplicationClass.rewardedInterstitialAd. A failed load
 * leaves it as it was.
 */
public class RewordInterstitialAd {
    private static final String TAG = "RewordInterstitialAd";

    /**
     * The slot is not checked here, so every construction sends a new request.
     */
    public RewordInterstitialAd(Activity activity) {
        RewardedInterstitialAd.load(activity, activity.getResources().getString(R.string.adaptive_banner),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        MyApplicationClass.rewardedInterstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Rewarded interstitial not loaded: " + loadAdError.getMessage());
                    }
                });
    }
}
