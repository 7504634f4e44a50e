/*
 * Stand-in for the Google Mobile Ads SDK's ad listener. As no ad ever loads here, none of these
 * is called by the stand-in.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
