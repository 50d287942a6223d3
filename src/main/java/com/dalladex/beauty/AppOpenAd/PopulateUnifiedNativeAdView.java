package com.dalladex.beauty.AppOpenAd;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills an inflated ad_unified_layout with the ad's headline and call to action, registers them
 * as the ad's asset views and binds the ad to it.
 */
public class PopulateUnifiedNativeAdView {

    public PopulateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        Context context = adView.getContext();
        LinearLayout assets = new LinearLayout(context);
        assets.setOrientation(LinearLayout.VERTICAL);

        TextView headline = new TextView(context);
        headline.setText(nativeAd.getHeadline());
        assets.addView(headline);
        adView.setHeadlineView(headline);

        // The call to action is optional in a native ad.
        if (nativeAd.getCallToAction() != null) {
            Button callToAction = new Button(context);
            callToAction.setText(nativeAd.getCallToAction());
            assets.addView(callToAction);
            adView.setCallToActionView(callToAction);
        }

        adView.removeAllViews();
        adView.addView(assets);
        adView.setNativeAd(nativeAd);
    }
}
