// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.bitmap.callback;

/** Where a displayed bitmap came from. This stand-in always fetches from the uri. */
public enum BitmapLoadFrom {
    URI
}
