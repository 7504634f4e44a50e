/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad. No ad is ever loaded, so d()
 * answers false and the app opens its screens directly.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        setAdUnitId(adUnitId);
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        setAdListener(listener);
    }

    /** Loads an ad. */
    public void a(AdRequest request) {
        loadAd(request);
    }

    /** Whether an ad is loaded. */
    public boolean d() {
        return false;
    }

    /** Shows the loaded ad. */
    public void f() {
    }
}
