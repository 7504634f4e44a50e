/*
 * Stand-in for Google Play services' availability check under its shrunk name.
 */
package com.google.android.gms.common;

import android.content.Context;

public class i {

    /** 0 when the services are there. */
    public static int a(Context context) {
        return 0;
    }
}
