/*
 * Stand-in for Google Play services' availability check.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

    /** 0 when the services are there. */
    public static int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
