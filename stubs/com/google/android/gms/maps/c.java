/*
 * Stand-in for a Google Maps SDK class under its shrunk name; only its type is used.
 */
package com.google.android.gms.maps;

public class c {
}
