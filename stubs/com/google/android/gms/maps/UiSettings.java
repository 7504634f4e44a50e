/*
 * Stand-in for the Google Maps SDK's UI settings (zoom, compass and gesture switches); nothing
 * is drawn here, so they change nothing.
 */
package com.google.android.gms.maps;

public class UiSettings {

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void f(boolean enabled) {
    }

    public void h(boolean enabled) {
    }
}
