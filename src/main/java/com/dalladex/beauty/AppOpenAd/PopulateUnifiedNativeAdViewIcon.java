package com.dalladex.beauty.AppOpenAd;

import android.widget.ImageButton;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Same as PopulateUnifiedNativeAdView, and also shows the ad's icon on the screen's ad button.
 */
public class PopulateUnifiedNativeAdViewIcon {

    public PopulateUnifiedNativeAdViewIcon(NativeAd nativeAd, NativeAdView adView, ImageButton iconButton) {
        new PopulateUnifiedNativeAdView(nativeAd, adView);
        // The icon is optional in a native ad; the button keeps its own image without one.
        if (nativeAd.getIcon() != null && iconButton != null) {
            iconButton.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
    }
}
