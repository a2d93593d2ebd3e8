// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.bitmap;

import android.graphics.drawable.Drawable;

/** BitmapDisplayConfig under its obfuscated name, with the setters the app calls. */
public class c_2 extends BitmapDisplayConfig {
    public c_2() {
    }

    /** Sets the factory applied to each loaded bitmap. */
    public void a(com.lidroid.xutils.bitmap.c.a factory) {
        this.bitmapFactory = factory;
    }

    /** Sets the drawable shown while loading. */
    public void a(Drawable loading) {
        this.loadingDrawable = loading;
    }

    /** Sets the drawable shown when loading fails. */
    public void b(Drawable failed) {
        this.loadFailedDrawable = failed;
    }
}
