/*
 * Stand-in for the Google Maps SDK's map: it draws nothing and keeps the map type, markers and
 * camera it is given.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public int mapType;
    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public CameraPosition camera;
    private final UiSettings uiSettings = new UiSettings();

    /** Sets the map type. */
    public void a(int type) {
        mapType = type;
    }

    /** The UI settings. */
    public UiSettings n() {
        return uiSettings;
    }

    /** Removes every marker. */
    public void f() {
        markers.clear();
    }

    /** Adds a marker. */
    public void a(MarkerOptions marker) {
        markers.add(marker);
    }

    /** Moves the camera. */
    public void b(CameraUpdate update) {
        camera = update.position;
    }
}
