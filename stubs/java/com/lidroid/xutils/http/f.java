// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http;

/**
 * Response of a request (obfuscated name of ResponseInfo): the body is in {@link #a}.
 * The request code always hands out a {@link ResponseInfo}, which extends this class and
 * carries the same body in {@code result} as well.
 */
public class f<T> {
    /** The response body. */
    public T a;

    public f(T result) {
        this.a = result;
    }
}
