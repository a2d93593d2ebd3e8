// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http;

/**
 * Response of a request under its plain name. Extends the obfuscated {@link f} so that one
 * object serves code reading {@code .a} and code reading {@code .result}; both hold the body.
 */
public class ResponseInfo<T> extends f<T> {
    /** The response body (same value as {@link f#a}). */
    public T result;

    public ResponseInfo(T result) {
        super(result);
        this.result = result;
    }
}
