// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/**
 * Puts a loaded bitmap into its view: the image of an ImageView, the background of any other
 * view. Called on the main thread.
 */
public class DefaultBitmapLoadCallBack<T extends View> {
    public DefaultBitmapLoadCallBack() {
    }

    /** The bitmap was loaded; shows it. */
    public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
            BitmapLoadFrom from) {
        setBitmap(container, bitmap);
    }

    /** Loading failed; shows {@code drawable} (the config's failed drawable) if not null. */
    public void onLoadFailed(T container, String uri, Drawable drawable) {
        if (drawable != null) {
            setDrawable(container, drawable);
        }
    }

    /** Shows {@code bitmap} in {@code container}. */
    public void setBitmap(T container, Bitmap bitmap) {
        if (container instanceof ImageView) {
            ((ImageView) container).setImageBitmap(bitmap);
        } else {
            container.setBackground(new BitmapDrawable(container.getResources(), bitmap));
        }
    }

    private void setDrawable(T container, Drawable drawable) {
        if (container instanceof ImageView) {
            ((ImageView) container).setImageDrawable(drawable);
        } else {
            container.setBackground(drawable);
        }
    }
}
