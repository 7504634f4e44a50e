/*
 * Stand-in for an image loader under its shrunk names; it hands on to the Universal Image Loader.
 */
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g {
    private static final g instance = new g();

    /** The loader. */
    public static g a() {
        return instance;
    }

    /** Sets the loader up. */
    public void a(h configuration) {
        ImageLoader.getInstance().init(configuration.configuration);
    }

    /** Shows the image at the uri in the view. */
    public void a(String uri, ImageView view) {
        ImageLoader.getInstance().displayImage(uri, view);
    }
}
