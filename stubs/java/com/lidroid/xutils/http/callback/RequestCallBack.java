// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Callback of a request. All methods are called on the
 * Android main thread.
 */
public abstract class RequestCallBack<T> {
    private final int rate;
    private final Object userTag;
    private volatile String requestUrl;

    public RequestCallBack() {
        this(1000, null);
    }

    public RequestCallBack(int rate) {
        this(rate, null);
    }

    public RequestCallBack(Object userTag) {
        this(1000, userTag);
    }

    public RequestCallBack(int rate, Object userTag) {
        this.rate = rate;
        this.userTag = userTag;
    }

    /** Called before the request is sent. */
    public void onStart() {
    }

    /** Progress of the transfer. This stand-in does not report progress. */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    /** Called when the request is cancelled. */
    public void onCancelled() {
    }

    /** The request succeeded; the response body is in {@code responseInfo.result}. */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** The request failed: {@code error} describes the failure, {@code msg} is a short message. */
    public abstract void onFailure(HttpException error, String msg);

    /** The url of the request this callback was given to, or null before it is sent. */
    public String getRequestUrl() {
        return requestUrl;
    }

    /** Set by the request code when the request is sent. */
    public void setRequestUrl(String url) {
        this.requestUrl = url;
    }
}
