// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

import com.lidroid.xutils.bitmap.c.a;

/**
 * How bitmaps are displayed. The setters are on the obfuscated subclass {@link c_2}; the
 * getters here are read by {@link com.lidroid.xutils.BitmapUtils}.
 */
public class BitmapDisplayConfig {
    protected a bitmapFactory;
    protected Drawable loadingDrawable;
    protected Drawable loadFailedDrawable;

    public a getBitmapFactory() {
        return bitmapFactory;
    }

    public Drawable getLoadingDrawable() {
        return loadingDrawable;
    }

    public Drawable getLoadFailedDrawable() {
        return loadFailedDrawable;
    }
}
