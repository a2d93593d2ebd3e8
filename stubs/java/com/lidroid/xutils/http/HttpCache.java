// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http;

/**
 * HTTP cache settings. This stand-in caches nothing; the
 * default expiry is only recorded.
 */
public class HttpCache {
    private static volatile long defaultExpiryMillis = 60 * 1000L;

    private HttpCache() {
    }

    /** Sets the default cache expiry in milliseconds. */
    public static void setDefaultExpiryTime(long expiryMillis) {
        defaultExpiryMillis = expiryMillis;
    }
}
