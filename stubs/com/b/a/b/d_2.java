/*
 * Stand-in for an image loader's display options under its shrunk name; it holds the Universal
 * Image Loader's options.
 */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
