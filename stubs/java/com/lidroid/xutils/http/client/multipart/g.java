// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.client.multipart;

/**
 * Progress record shared by the multipart bodies (com.lidroid.xutils.http.client.multipart.a):
 * a body adds the bytes it wrote to {@link #d} and then calls {@link #a(boolean)}.
 */
public class g {
    /** The default record a body uses until another is set. */
    public static final g a = new g();

    /** Bytes written so far. */
    public long d;

    /**
     * Called after a write; {@code finished} is true once everything is written. Returns
     * whether writing may go on; this stand-in has no listener and always returns true.
     */
    public boolean a(boolean finished) {
        return true;
    }
}
