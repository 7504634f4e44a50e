/*
 * Stand-in for the Google Mobile Ads SDK's interstitial ad under its shrunk name.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class f extends InterstitialAd {

    public f(Context context) {
        super(context);
    }
}
