/*
 * Stand-in for the Google Mobile Ads SDK's ad request builder under its shrunk name.
 */
package com.google.android.gms.ads;

public class d {

    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest.Builder().build();
    }
}
