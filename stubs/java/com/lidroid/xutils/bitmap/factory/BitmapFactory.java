// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.bitmap.factory;

import android.graphics.Bitmap;

/** Processes each loaded bitmap before display. */
public interface BitmapFactory {
    /** Returns the bitmap to display in place of {@code bitmap}. */
    Bitmap createBitmap(Bitmap bitmap);

    /** Returns a copy of this factory (the app's factory returns itself). */
    BitmapFactory cloneNew();
}
