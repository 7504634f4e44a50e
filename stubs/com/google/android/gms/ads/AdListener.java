/*
 * Stand-in for the Google Mobile Ads SDK's ad listener. As no ad ever loads here, none of these
 * is called by the stand-in.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad was loaded. */
    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
