// Stand-in for the Google Mobile Ads SDK: an ad loads only when a test sets loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public AdListener listener;
    public boolean loaded, shown;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Never loads, unlike the real SDK.
     */
    public void loadAd(AdRequest request) {}

    public boolean isLoaded() { return loaded; }

    public void show() { shown = true; }
}
