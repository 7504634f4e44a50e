/*
 * Stand-in for an image loader's display options builder under its shrunk names; it hands on to
 * the Universal Image Loader.
 */
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** The image shown while loading. */
    public f_2 b(int drawable) {
        builder.showImageOnLoading(drawable);
        return this;
    }

    /** The image shown for an empty uri. */
    public f_2 c(int drawable) {
        builder.showImageForEmptyUri(drawable);
        return this;
    }

    /** The image shown when loading fails. */
    public f_2 d(int drawable) {
        builder.showImageOnFail(drawable);
        return this;
    }

    /** Whether the view is cleared before loading. */
    public f_2 b(boolean reset) {
        builder.resetViewBeforeLoading(reset);
        return this;
    }

    /** Whether images are kept in memory. */
    public f_2 c(boolean cache) {
        builder.cacheInMemory(cache);
        return this;
    }

    /** Whether images are kept on disk. */
    public f_2 d(boolean cache) {
        builder.cacheOnDisk(cache);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** Builds the options. */
    public d_2 d() {
        return new d_2(builder.build());
    }
}
