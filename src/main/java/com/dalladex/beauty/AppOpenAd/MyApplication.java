package com.dalladex.beauty.AppOpenAd;

/**
 * Held by SplashScreen and MainCategory. No app-open ad is shown, so it has nothing to do; the
 * "don't show one now" flag lives in MyApplicationClass.App_Open_Ads_MainActivity.
 */
public class MyApplication {
}
