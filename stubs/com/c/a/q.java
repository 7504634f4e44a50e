/*
 * Stand-in for an outside library class under its shrunk name; its callers don't show its role,
 * so it does nothing.
 */
package com.c.a;

import android.content.Context;

public class q {

    public q(Context context) {
    }

    public static void e() {
    }
}
