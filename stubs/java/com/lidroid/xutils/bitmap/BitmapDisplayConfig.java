// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

import com.lidroid.xutils.bitmap.factory.BitmapFactory;

/**
 * How bitmaps are displayed: the app sets the values, {@link com.lidroid.xutils.BitmapUtils}
 * reads them.
 */
public class BitmapDisplayConfig {
    protected BitmapFactory bitmapFactory;
    protected Drawable loadingDrawable;
    protected Drawable loadFailedDrawable;

    public BitmapFactory getBitmapFactory() {
        return bitmapFactory;
    }

    public Drawable getLoadingDrawable() {
        return loadingDrawable;
    }

    public Drawable getLoadFailedDrawable() {
        return loadFailedDrawable;
    }

    /** Sets the factory applied to each loaded bitmap. */
    public void setBitmapFactory(BitmapFactory factory) {
        this.bitmapFactory = factory;
    }

    /** Sets the drawable shown while loading. */
    public void setLoadingDrawable(Drawable loading) {
        this.loadingDrawable = loading;
    }

    /** Sets the drawable shown when loading fails. */
    public void setLoadFailedDrawable(Drawable failed) {
        this.loadFailedDrawable = failed;
    }
}
