// Stand-in for the Google Mobile Ads SDK (not served): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/** A banner slot. No ad is ever served, so it stays empty and takes no room unless sized exactly. */
public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // No ad is served for adUnitId at adSize: the view keeps no child.
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
