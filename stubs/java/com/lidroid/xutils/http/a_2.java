// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http;

/**
 * HTTP cache settings (obfuscated name of HttpCache). This stand-in caches nothing; the
 * default expiry is only recorded.
 */
public class a_2 {
    private static volatile long defaultExpiryMillis = 60 * 1000L;

    private a_2() {
    }

    /** Sets the default cache expiry in milliseconds. */
    public static void a(long expiryMillis) {
        defaultExpiryMillis = expiryMillis;
    }
}
