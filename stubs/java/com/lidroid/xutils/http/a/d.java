// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.a;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.f;

/**
 * Callback of a request (obfuscated name of RequestCallBack). All methods are called on the
 * Android main thread.
 */
public abstract class d<T> {
    private final int rate;
    private final Object userTag;
    private volatile String requestUrl;

    public d() {
        this(1000, null);
    }

    public d(int rate) {
        this(rate, null);
    }

    public d(Object userTag) {
        this(1000, userTag);
    }

    public d(int rate, Object userTag) {
        this.rate = rate;
        this.userTag = userTag;
    }

    /** onStart: called before the request is sent. */
    public void d() {
    }

    /** onLoading: progress of the transfer. This stand-in does not report progress. */
    public void a(long total, long current, boolean isUploading) {
    }

    /** onCancelled. */
    public void e() {
    }

    /** onSuccess: the response body is in {@code responseInfo.a}. */
    public abstract void a(f<T> responseInfo);

    /** onFailure: {@code error} describes the failure, {@code msg} is a short message. */
    public abstract void a(HttpException error, String msg);

    /** The url of the request this callback was given to, or null before it is sent. */
    public String c() {
        return requestUrl;
    }

    /** Set by the request code when the request is sent. */
    public void setRequestUrl(String url) {
        this.requestUrl = url;
    }
}
