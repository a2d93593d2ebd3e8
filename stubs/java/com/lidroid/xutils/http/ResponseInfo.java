// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http;

/** Response of a request: the body is in {@link #result}. */
public class ResponseInfo<T> {
    /** The response body. */
    public T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
