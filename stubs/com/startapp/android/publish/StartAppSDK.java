/*
 * Stand-in for the StartApp ads SDK. No ad is ever loaded or shown here.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
