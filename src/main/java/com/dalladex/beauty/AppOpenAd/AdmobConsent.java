package com.dalladex.beauty.AppOpenAd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's ad consent through the User Messaging Platform. The outcome is kept under
 * "consent" in sharedPreferences_consent: true once ads may be requested. The preferences are
 * set before the constructor returns, so callers may read them right after it.
 */
public class AdmobConsent {
    public static SharedPreferences sharedPreferences_consent;
    public static ConsentInformation consentInformation;

    public AdmobConsent(Activity activity) {
        sharedPreferences_consent = activity.getSharedPreferences("AdmobConsent", Context.MODE_PRIVATE);
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    if (formError != null) {
                        Log.w("AdmobConsent", "Consent form error");
                    }
                    sharedPreferences_consent.edit().putBoolean("consent", consentInformation.canRequestAds()).apply();
                }),
                formError -> Log.w("AdmobConsent", "Consent information update failed"));
    }
}
