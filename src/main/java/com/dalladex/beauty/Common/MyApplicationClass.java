/*
 * Holds process-wide state as static fields only, with no methods. The fields cover ad objects,
 * activity and bitmap references, subscription price text and numbers, and flags. Every class that
 * reads a field shares one copy per process, and each field starts as null, false or 0 until other
 * code assigns it.
 */
package com.dalladex.beauty.Common;

import android.app.Application;
import android.graphics.Bitmap;

import com.dalladex.beauty.BgEraser;
import com.dalladex.beauty.SeasonAndProfilePic;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class MyApplicationClass extends Application {

    public static InterstitialAd interstitialAd_admob, interstitialAd_admo2;
    public static int Count_seconds = 0;
    public static RewardedAd rewardedAd;
    public static RewardedAd rewardedAd2;
    public static boolean native_ad_loaded = false;
    public static NativeAd nativeAppInstallAd2, nativeAppInstallAd3;
    public static AdLoader builder2, builder3;
    /**
     * A static reference keeps the referenced activity or bitmap reachable until the field is
     * reassigned or set to null.
     */
    public static BgEraser bgEraserActivity;
    public static Bitmap temp_image;
    public static SeasonAndProfilePic seasonAndProfilePicActivity;
    public static boolean App_Open_Ads_MainActivity = false;
    public static RewardedInterstitialAd rewardedInterstitialAd;
    public static InterstitialAd splash_FullScreen_Ad;
    public static String mWeek_StringPrice, mMonth_StringPrice, mYear_StringPrice;
    public static String mWeek_SavePrice, mMonth_SavePrice, mYear_SavePrice;
    public static Float mWeek_FloatPrice, mMonth_FloatPrice, mYear_FloatPrice;
    public static boolean isSubscriptionPremiumUser = false;
}
