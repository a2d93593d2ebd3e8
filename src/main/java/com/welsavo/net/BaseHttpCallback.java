/*
 * Wraps an xUtils string callback so that requests go out through HttpHelper and an optional
 * progress indicator follows the request's lifecycle. The caller may call attachProgress first,
 * then post or get, and xUtils drives onStart, onLoading and one of onSuccess, onFailure or
 * onCancelled. Each of those three ends by dismissing progress and calling finish, which clears
 * HttpHelper's upload record and runs onFinished. A success body equal to the not-logged-in JSON
 * opens Login or shows a toast. Any other body is parsed with Gson into ReqResult, and its session
 * id goes into HttpHelper's shared state before handleResponse runs.
 */
package com.welsavo.net;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.welsavo.Login;
import com.welsavo.util.GsonUtils;
import com.welsavo.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

@Deprecated
public abstract class BaseHttpCallback<T> extends RequestCallBack<String> {
    public static final String TAG = BaseHttpCallback.class.getSimpleName();

    /**
     * Stays null unless attachProgress is called; it is only handed to progressCallback.show.
     */
    private FragmentManager fragmentManager;

    private ProgressCallback progressCallback;
    /**
     * Set only by the WithActivity methods and kept afterwards, so a reused callback keeps the
     * last activity it was given.
     */
    private Activity activity;

    public BaseHttpCallback() {

    }

    public BaseHttpCallback(int method) {
        super(method);
    }

    public BaseHttpCallback(Object tag) {
        super(tag);
    }

    public BaseHttpCallback(int method, Object tag) {
        super(method, tag);
    }

    /**
     * Must run before the request starts, because onStart is where progressCallback is first read;
     * returns this for chaining.
     */
    public BaseHttpCallback<T> attachProgress(FragmentManager fragmentManager, ProgressCallback callback) {
        this.fragmentManager = fragmentManager;
        progressCallback = callback;
        return this;
    }

    public HttpHandler<String> post(String url, @Nullable HashMap<String, String> params) {
        return request(false, url, params, this);
    }

    public HttpHandler<String> postWithActivity(Activity activity, String url, @Nullable HashMap<String, String> params) {
        this.activity = activity;
        return request(false, url, params, this);
    }

    public HttpHandler<String> getWithActivity(Activity activity, String url, @Nullable HashMap<String, String> params) {
        this.activity = activity;
        return request(true, url, params, this);
    }

    public HttpHandler<String> get(String url, @Nullable HashMap<String, String> params) {
        return request(true, url, params, this);
    }

    /**
     * Always passes -1 as the cache timeout, which createClient treats as "keep the default
     * expiry". HttpHelper.postRequest sends POST either way and uses the get flag only as the
     * upload record's uploaded flag.
     */
    protected HttpHandler<String> request(boolean get, String url, HashMap<String, String> params, RequestCallBack<String> handler) {
        return HttpHelper.postRequest(get, url, params, handler, -1);
    }

    /**
     * Progress is shown here rather than before sending, so it appears only once xUtils starts the
     * request; the subclass hook runs after it.
     */
    @Override
    public final void onStart() {
        super.onStart();

        if (progressCallback != null) {
            progressCallback.show(fragmentManager);
        }

        onStartRequest();
    }

    @Override
    public final void onLoading(long total, long current, boolean uploading) {
        super.onLoading(total, current, uploading);

        if (progressCallback != null) {
            progressCallback.onProgress(total, current);
        }

        onProgressUpdate(total, current);
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();

        if (progressCallback != null) {
            progressCallback.dismiss();
        }

        finish(true);

    }

    /**
     * The body must match UN_LOGIN_JSON exactly, character for character; anything else, even with
     * extra whitespace, goes to handleResult. finish(false) runs after either branch.
     */
    @Override
    public final void onSuccess(ResponseInfo<String> response) {
        if (progressCallback != null) {
            progressCallback.dismiss();
        }

        //是否未登录
        if (BaseRequestCallback.UN_LOGIN_JSON.equals(response.result)) {
            // Login is only started from an activity that is not finishing; otherwise the user
            // gets a toast instead.
            if (activity != null && !activity.isFinishing()) {
                Login.start(activity, 1);
            } else {
                ToastUtils.showToast("用户未登录，请登录后重试！");
            }

        } else {
            handleResult(response);
        }

        finish(false);
    }

    @Override
    public final void onFailure(HttpException error, String msg) {

        if (progressCallback != null) {
            progressCallback.dismiss();
        }

        handleError(error, msg);

        finish(true);
    }

    /**
     * Passes the xUtils request URL so HttpHelper can find the record that postRequest keyed under
     * App.buildUrl of the same URL.
     */
    public final void finish(boolean requestFailed) {
        HttpHelper.clearUploadRecord(this.getRequestUrl(), requestFailed);

        onFinished();
    }

    public abstract void handleResponse(ResponseInfo<String> response, ReqResult<T> result);

    public abstract void handleError(HttpException error, String msg);

    /**
     * Supplies the full generic type so Gson can build ReqResult with the right T for results.
     */
    protected abstract TypeToken<ReqResult<T>> getTypeToken();

    public abstract void execute();

    /**
     * setSessionId ignores an empty id, so a response without sessionId keeps the previous
     * session.
     */
    public void handleResult(ResponseInfo<String> response) {
        Type t = getTypeToken().getType();

        ReqResult<T> result = GsonUtils.getGson().fromJson(response.result, t);

        HttpHelper.setSessionId(result.sessionId);

        handleResponse(response, result);
    }

    /**
     * Empty hooks below let subclasses react without overriding the final lifecycle methods.
     */
    public void onStartRequest() {

    }

    public void onProgressUpdate(long total, long current) {

    }

    public void onFinished() {

    }
}
