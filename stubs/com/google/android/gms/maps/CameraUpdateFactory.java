/*
 * Stand-in for the Google Maps SDK's camera move factory under its shrunk names.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdateFactory {

    /** A move to the given position. */
    public static CameraUpdate a(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
