/*
 * Handles responses for a request the subclass starts in execute by calling one of the request
 * methods. Each of those methods stores requestUrl, shows progress, sends through HttpHelper, and
 * dismisses progress itself when no handler comes back. On success, an empty body and a JSON
 * syntax error are both rerouted to onFailure. The not-logged-in body triggers a silent re-login
 * with saved credentials, or clears the current user and asks the user to log in. Other bodies
 * become a ReqResult for handleSuccess. Every terminal path ends in finish exactly once, and the
 * dialog listener resends by calling execute again.
 */
package com.welsavo.net;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.net.account.LoginResultHandler;
import com.welsavo.util.GsonUtils;
import com.welsavo.util.LoginPrefs;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.ProgressDialogHelper;
import com.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

public abstract class BaseRequestCallback<T> extends RequestCallBack<String> implements MessageDialogListener {
    public static final String TAG = BaseRequestCallback.class.getSimpleName();

    /**
     * Holds the same value as ReqResult.successCode.
     */
    public static final String SUCCESS_CODE = "0000";//成功
    public static final String CODE_0001 = "0001";//未登陆
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0037 = "0037";
    public static final String CODE_0038 = "0038";
    /**
     * Compared by exact string equality against the whole response body here and in
     * BaseHttpCallback.
     */
    public static final String UN_LOGIN_JSON = "{\"mes\":\"un_login\",\"code\":\"0001\"}";
    /**
     * 60 * 60 * 1000 = 3,600,000 milliseconds.
     */
    public static final int ONE_HOUR_MILLIS = 60 * 60 * 1000;
    /**
     * An alias: it equals "0037", the same as CODE_0037.
     */
    public static final String CODE_0037_ALT = CODE_0037;

    public static final String CODE_0048 = "0048";

    public static final String CODE_9999 = "9999";

    /**
     * Set by every request method before sending; finish passes it to
     * HttpHelper.clearUploadRecord, so it stays null if a subclass sends some other way.
     */
    protected String requestUrl;

    /**
     * Defaults to ProgressDialogHelper; setProgressCallback(null) turns progress off, since every
     * use below is null-checked.
     */
    private ProgressCallback progressCallback = new ProgressDialogHelper();
    protected FragmentManager fragmentManager;
    protected Activity activity;

    public BaseRequestCallback(FragmentManager fragmentManager, Activity activity) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    public BaseRequestCallback<T> setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
        return this;
    }

    /**
     * Only takes effect while the callback is a ProgressDialogHelper; other implementations ignore
     * the message.
     */
    public BaseRequestCallback<T> setProgressMessage(String message) {
        if (progressCallback != null && progressCallback instanceof ProgressDialogHelper) {
            ((ProgressDialogHelper) progressCallback).setMessage(message);
        }
        return this;
    }

    /**
     * HttpHelper returns null when the same URL with the same parameter digest is already
     * recorded. xUtils then never calls back, so the dismiss here is the only one that hides the
     * progress shown above.
     */
    public HttpHandler<String> post(String url, @Nullable HashMap<String, String> params) {
        this.requestUrl = url;
        if (progressCallback != null) {
            progressCallback.show(fragmentManager);
        }
        HttpHandler<String> handler = HttpHelper.postRequest(false, url, params, this, -1);
        if (handler == null && progressCallback != null) {
            progressCallback.dismiss();
        }
        return handler;
    }

    public HttpHandler<String> get(String url, @Nullable HashMap<String, String> params) {
        this.requestUrl = url;
        if (progressCallback != null) {
            progressCallback.show(fragmentManager);
        }
        HttpHandler<String> handler = HttpHelper.postRequest(true, url, params, this, -1);
        if (handler == null && progressCallback != null) {
            progressCallback.dismiss();
        }
        return handler;
    }

    /**
     * Same steps as post.
     */
    public HttpHandler<String> postDefault(String url, @Nullable HashMap<String, String> params) {
        this.requestUrl = url;
        if (progressCallback != null) {
            progressCallback.show(fragmentManager);
        }
        HttpHandler<String> handler = HttpHelper.postRequest(false, url, params, this, -1);
        if (handler == null && progressCallback != null) {
            progressCallback.dismiss();
        }
        return handler;
    }

    /**
     * Same steps as get.
     */
    public HttpHandler<String> getDefault(String url, @Nullable HashMap<String, String> params) {
        this.requestUrl = url;
        if (progressCallback != null) {
            progressCallback.show(fragmentManager);
        }
        HttpHandler<String> handler = HttpHelper.postRequest(true, url, params, this, -1);
        if (handler == null && progressCallback != null) {
            progressCallback.dismiss();
        }
        return handler;
    }

    /**
     * Sends a real GET with query-string parameters. The four-argument getRequest passes a timeout
     * of 0, so the client's cache expiry is left at its default.
     */
    public HttpHandler<String> getDirect(String url, @Nullable HashMap<String, String> params) {
        this.requestUrl = url;
        if (progressCallback != null) {
            progressCallback.show(fragmentManager);
        }
        HttpHandler<String> handler = HttpHelper.getRequest(false, url, params, this);
        if (handler == null && progressCallback != null) {
            progressCallback.dismiss();
        }
        return handler;
    }

    /**
     * A positive timeout sets this client's cache expiry in milliseconds; it is not a socket
     * timeout.
     */
    public HttpHandler<String> getWithTimeout(String url, @Nullable HashMap<String, String> params, int timeout) {
        this.requestUrl = url;
        if (progressCallback != null) {
            progressCallback.show(fragmentManager);
        }
        HttpHandler<String> handler = HttpHelper.getRequest(false, url, params, this, timeout);
        if (handler == null && progressCallback != null) {
            progressCallback.dismiss();
        }
        return handler;
    }

    /**
     * true gives RESULT_OK (-1) and false gives RESULT_CANCELED (0).
     */
    public int resultCode(boolean cached) {
        return cached ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
    }

    /**
     * Progress is not shown here, because the request methods already showed it before sending.
     */
    @Override
    public final void onStart() {
        super.onStart();
        onRequestStart();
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

    @Override
    public final void onSuccess(ResponseInfo<String> response) {
        if (progressCallback != null) {
            progressCallback.dismiss();
        }

        // A null or empty body becomes a failure with a null exception, so handleError shows this
        // message. The return keeps finish from running a second time after onFailure's
        // finish(true).
        if (TextUtils.isEmpty(response.result)) {
            onFailure(null, "服务器无返回数据");
            return;
        }
        //是否未登录：本地保存有登录信息时自动重新登录，否则提示用户登录
        if (UN_LOGIN_JSON.equals(response.result)) {
            // Index 0 is used as the account and index 1 as the password. A non-empty password
            // means a re-login with this callback passed along; otherwise the session user is
            // dropped.
            String[] userInfo = LoginPrefs.getLoginInfo(App.getPrefs());
            if (!"".equals(userInfo[1])) {
                String account = userInfo[0];
                String pwd = userInfo[1];
                new LoginResultHandler(fragmentManager, activity, account, pwd, this).execute();

            } else {
                App.currentUser = null;
                if (activity != null && !activity.isFinishing()) {
                    Login.start(activity, 1);
                } else {
                    ToastUtils.showToast("用户未登录，请登录后重试！");
                }
            }
        } else {
            try {
                handleResult(response);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                onFailure(null, "网络错误！");
                return;
            }
        }

        // Also reached after the not-logged-in handling. With requestFailed false, HttpHelper
        // removes the record only if its uploaded flag is false.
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

    public void onRequestStart() {

    }

    public void onProgressUpdate(long total, long current) {

    }

    public final void finish(boolean requestFailed) {
        HttpHelper.clearUploadRecord(requestUrl, requestFailed);
        onRequestFinish();
    }

    /**
     * Public and overridable. The TypeToken keeps T at runtime, and a non-empty sessionId from the
     * body becomes the one sent on later requests.
     */
    public void handleResult(ResponseInfo<String> response) {
        Type type = getTypeToken().getType();

        ReqResult<T> result = GsonUtils.getGson().fromJson(response.result, type);

        HttpHelper.setSessionId(result.sessionId);

        handleSuccess(fragmentManager, activity, result);
    }

    /**
     * Chooses the message in this order: the subclass's getErrorMessage, then msg but only when
     * exception is null, then the generic network text. For example, an HttpException with msg
     * "timeout" and no override shows the generic text. A null exception carrying the empty-body
     * message shows that message.
     */
    public void handleError(HttpException exception, String msg) {
        //Alert error message.
        String errorMsg = getErrorMessage(fragmentManager, activity);
        if (TextUtils.isEmpty(errorMsg)) {
            if (exception == null) {
                errorMsg = msg;
            }
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = "网络连接错误，请稍后重试";
            }
        }
        ToastUtils.showToast(errorMsg);

        if (exception != null) {
            exception.printStackTrace();
        } else {
            LogUtil.logWarn(TAG, msg);
        }
    }

    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<T> result);

    protected abstract TypeToken<ReqResult<T>> getTypeToken();

    public void onRequestFinish() {

    }

    /**
     * Only called from onNegative, which ignores the result.
     */
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    /**
     * Returning null or empty lets handleError fall back to msg or the generic text.
     */
    protected String getErrorMessage(FragmentManager fragmentManager, Activity activity) {
        return null;
    }

    /**
     * Subclasses build their parameters here and call one of the request methods; onPositive calls
     * it again to resend.
     */
    public abstract HttpHandler<String> execute();

    /**
     * Resends first, then closes the dialog without requiring saved state.
     */
    @Override
    public void onPositive(CharSequence tag, DialogFragment dialogFragment) {
        execute();
        dialogFragment.dismissAllowingStateLoss();
    }

    @Override
    public void onNegative(CharSequence tag, DialogFragment dialogFragment) {
        canRetry(fragmentManager, activity);
    }
}
