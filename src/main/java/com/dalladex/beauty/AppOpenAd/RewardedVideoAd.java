/*
 * Keeps two rewarded ads ready on MyApplicationClass. The constructor requests only the slots that
 * are null, so constructing it again after a slot was cleared refills just that slot. RewardedAd1
 * and RewardedAd2 can also be called directly, and then overwrite their slot on success. Both
 * loads run at the same time and may finish in either order; each writes only its own slot.
 */
package com.dalladex.beauty.AppOpenAd;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads the rewarded ads into MyApplicationClass.rewardedAd (RewardedAd1) and rewardedAd2
 * (RewardedAd2). The constructor fills whichever slot is empty. A failed load leaves the slot as
 * it was.
 */
public class RewardedVideoAd {
    private static final String TAG = "RewardedVideoAd";

    public RewardedVideoAd(Activity activity) {
        // Each slot is checked separately: with both empty two requests go out, and with both
        // filled none do.
        if (MyApplicationClass.rewardedAd == null) {
            RewardedAd1(activity);
        }
        if (MyApplicationClass.rewardedAd2 == null) {
            RewardedAd2(activity);
        }
    }

    public void RewardedAd1(Activity activity) {
        RewardedAd.load(activity, activity.getResources().getString(R.string.adaptive_banner),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // Replaces whatever the slot held, since RewardedAd1 itself does not check
                        // it first.
                        MyApplicationClass.rewardedAd = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Rewarded ad not loaded: " + loadAdError.getMessage());
                    }
                });
    }

    public void RewardedAd2(Activity activity) {
        RewardedAd.load(activity, activity.getResources().getString(R.string.adaptive_banner),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        // Same rule as the first slot: a direct call overwrites any ad already
                        // here.
                        MyApplicationClass.rewardedAd2 = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d(TAG, "Second rewarded ad not loaded: " + loadAdError.getMessage());
                    }
                });
    }
}
