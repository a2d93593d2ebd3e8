/*
 * Builds one xUtils client per request and sends it, adding the stored session id and the user's
 * vacode to every parameter map. Requests that carry parameters are deduplicated by URL plus an
 * MD5 of the parameter map. The request methods record that pair before sending, and the
 * callbacks' finish calls clearUploadRecord to release it. The session id and the record map are
 * static, so every caller shares them. The static block sets xUtils' default HTTP cache expiry.
 */
package com.welsavo.net;

import android.text.TextUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpCache;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.http.client.RetryHandler;
import com.welsavo.App;
import com.welsavo.util.ToastUtils;
import com.utils.LogUtil;
import com.utils.Md5Util;
import com.utils.StringUtil;

import java.util.HashMap;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * @memo 上传工具类
 */
public class HttpHelper {
    public static final String TAG = HttpHelper.class.getSimpleName();
    /**
     * 30,000 ms; postRequest configures three times this (90,000 ms) and getRequest configures it
     * as is.
     */
    public static final int TIMEOUT_MS = 30 * 1000;

    /**
     * Null until a response supplies a non-empty id; after that it is added to every request.
     */
    private static String sessionId;
    public static String appId = "example_app_android";

    //避免网络请求开始防止多次请求，记录是否上传
    private static HashMap<String, UploadRecord> uploadRecords = new HashMap<>();

    static {
        // 10 * 60 * 1000 = 600,000 ms, ten minutes.
        HttpCache.setDefaultExpiryTime(10 * 60 * 1000L);
    }

    /**
     * Returns true only when the URL already has a record with the same digest, and the caller
     * then skips sending. Otherwise any record for that URL is replaced. For example, URL U with
     * digest D finds nothing, stores a record, and returns false, so the request is sent. A second
     * U with D before finish returns true and shows the toast if uploaded is set.
     */
    public static boolean checkAndRecordUpload(String partUrl, String paramDigest, boolean checkOnly) {
        UploadRecord record = uploadRecords.get(partUrl);
        boolean recorded = record != null && record.digest != null && record.digest.equals(paramDigest);
        if (recorded) {
            if (record.uploaded) {
                ToastUtils.showToast("数据已经上传，无须再次上传");
            }
        } else {
            record = new UploadRecord();
            uploadRecords.put(partUrl, record);
            record.key = partUrl;
            record.digest = paramDigest;
            record.uploaded = checkOnly;
        }
        return recorded;
    }

    public static void clearUploadRecords() {
        uploadRecords.clear();
    }

    /**
     * The URL is rebuilt so it matches the key that postRequest and getRequest stored. After
     * success, only records with uploaded false are removed. A record with uploaded true stays, so
     * the identical request keeps being skipped until clearUploadRecords runs or a different
     * digest replaces it. After failure the record is always removed, which allows a retry.
     */
    public static void clearUploadRecord(String requestUrl, boolean requestFailed) {
        requestUrl = App.buildUrl(requestUrl);
        UploadRecord record = uploadRecords.get(requestUrl);
        if (!requestFailed) {
            if (record != null && !record.uploaded) {
                uploadRecords.remove(requestUrl);
            }
        } else {
            if (record != null) {
                uploadRecords.remove(requestUrl);
            }
        }
    }

    /**
     * Empty ids are ignored, so a response without one keeps the previous session.
     */
    public static void setSessionId(String id) {
        if (!StringUtil.isEmpty(id)) {
            sessionId = id;
        }
    }

    public static HttpHandler<String> postRequest(boolean get, String url, HashMap<String, String> params, RequestCallBack<String> handler) {
        return postRequest(get, url, params, handler, -1);
    }

    /**
     * Always sends HttpMethod.POST with body parameters; the get flag only becomes the new
     * record's uploaded flag. It returns null when the request is a duplicate.
     */
    public static HttpHandler<String> postRequest(boolean get, String url, HashMap<String, String> params, RequestCallBack<String> handler, long timeoutMillis) {
        url = App.buildUrl(url);
        HttpUtils client = createClient(timeoutMillis);
        client.configTimeout(TIMEOUT_MS * 3);
        HttpHandler<String> responseHandler = null;

        HashMap<String, String> param = withCommonParams(params);
        if (param.size() > 0) {
            // The digest is taken after the common parameters are merged in, so a change in
            // session id gives a different digest.
            if (!checkAndRecordUpload(url, Md5Util.md5(param.toString()), get)) {
                RequestParams requestParams = new RequestParams();
                for (String key : param.keySet()) {
                    requestParams.addBodyParameter(key, param.get(key));
                }
                return client.send(HttpMethod.POST, url, requestParams, handler);
            } else {
                LogUtil.logDebugFromCaller("数据未上传", url, param);
            }
        } else {
            // Without any parameters, nothing is recorded, so there is no deduplication.
            responseHandler = client.send(HttpMethod.POST, url, handler);
        }

        return responseHandler;
    }

    public static HttpHandler<String> getRequest(boolean get, String url, HashMap<String, String> params, RequestCallBack<String> handler) {
        return getRequest(get, url, params, handler, 0);
    }

    /**
     * Sends GET with query-string parameters; the dedup path matches postRequest's, and it also
     * returns null on a duplicate.
     */
    public static HttpHandler<String> getRequest(boolean get, String url, HashMap<String, String> params, RequestCallBack<String> handler, long timeoutMillis) {
        url = App.buildUrl(url);
        HttpUtils client = createClient(timeoutMillis);
        client.configTimeout(TIMEOUT_MS);

        HttpHandler<String> responseHandler = null;

        HashMap<String, String> param = withCommonParams(params);
        if (param.size() > 0) {
            if (!checkAndRecordUpload(url, Md5Util.md5(param.toString()), get)) {
                RequestParams requestParams = new RequestParams();
                for (String key : param.keySet()) {
                    requestParams.addQueryStringParameter(key, param.get(key));
                }

                if (timeoutMillis < 0) {
                    // 调试代码，只记录不带参数的地址，避免会话信息写入日志
                    HttpUtils.a.a(url);
                }

                return client.send(HttpMethod.GET, url, requestParams, handler);
            } else {
                LogUtil.logDebugFromCaller("数据未上传", url, param);
            }
        } else {
            if (timeoutMillis < 0) {
                HttpUtils.a.a(url);
            }
            responseHandler = client.send(HttpMethod.GET, url, handler);
        }

        return responseHandler;
    }

    /**
     * Only a positive timeoutMillis overrides this client's cache expiry; 0 and -1 keep the
     * ten-minute default. A RetryHandler built with 5 replaces the client's retry handler.
     */
    private static HttpUtils createClient(long timeoutMillis) {
        HttpUtils client = new HttpUtils();
        if (timeoutMillis > 0) {
            client.configCurrentHttpCacheExpiry(timeoutMillis);
        }
        ((DefaultHttpClient) client.getHttpClient()).setHttpRequestRetryHandler(new RetryHandler(5));

        return client;
    }

    /**
     * When params is not null, the caller's own map is modified by the puts below.
     */
    private static HashMap<String, String> withCommonParams(HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        if (sessionId != null) {
            params.put("sessionId", sessionId);
        }

        if (App.getUserInfo() != null && !TextUtils.isEmpty(App.getUserInfo().vacode())) {
            params.put("vacode", App.getUserInfo().vacode);
        }

        return params;
    }

}
