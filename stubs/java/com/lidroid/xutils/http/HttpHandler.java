// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.util.EntityUtils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * One request in flight. Runs the request on a background thread and delivers onStart,
 * onSuccess and onFailure of the callback on the Android main thread.
 */
public class HttpHandler<T> implements Runnable {
    /**
     * An unbounded cached pool, so no request waits behind another; xUtils instead queues its
     * handlers on a shared executor with a small fixed thread count.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "xutils-http");
        t.setDaemon(true);
        return t;
    });

    private final HttpClient client;
    private final HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final RequestCallBack<T> callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Creates the request; {@link #start()} sends it. {@code params} may be null. */
    public HttpHandler(HttpClient client, HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callback) {
        this.client = client;
        this.method = method;
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    /** Posts onStart to the main thread and sends the request on a background thread. */
    public HttpHandler<T> start() {
        if (callback != null) {
            callback.setRequestUrl(url);
            mainHandler.post(callback::onStart);
        }
        EXECUTOR.execute(this);
        return this;
    }

    /**
     * Makes exactly one attempt and never calls onLoading or onCancelled, and this class has no
     * way to cancel a request, unlike xUtils, whose handler retries failed requests through a
     * retry handler, reports transfer progress and can be cancelled.
     */
    @Override
    public void run() {
        try {
            HttpResponse response = client.execute(buildRequest());
            int status = response.getStatusLine().getStatusCode();
            HttpEntity entity = response.getEntity();
            String body = entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
            if (status >= 200 && status < 300) {
                @SuppressWarnings("unchecked")
                ResponseInfo<T> info = new ResponseInfo<>((T) body);
                deliver(() -> callback.onSuccess(info));
            } else {
                String reason = response.getStatusLine().getReasonPhrase();
                String msg = "HTTP " + status + (reason == null || reason.isEmpty() ? "" : " " + reason);
                deliver(() -> callback.onFailure(new HttpException(status, msg), msg));
            }
        } catch (Exception e) {
            // IOException, or a bad url (IllegalArgumentException / IllegalStateException)
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            deliver(() -> callback.onFailure(new HttpException(e), msg));
        } finally {
            try {
                client.getConnectionManager().closeIdleConnections(0, TimeUnit.MILLISECONDS);
            } catch (RuntimeException ignored) {
                // closing idle connections is best effort
            }
        }
    }

    private void deliver(Runnable r) {
        if (callback != null) {
            mainHandler.post(r);
        }
    }

    private HttpUriRequest buildRequest() throws java.io.UnsupportedEncodingException {
        List<NameValuePair> query = new ArrayList<>();
        List<NameValuePair> body = new ArrayList<>();
        if (params != null) {
            query.addAll(params.queryParams);
            body.addAll(params.bodyParams);
        }
        if (method == HttpMethod.POST) {
            HttpPost post = new HttpPost(withQuery(url, query));
            if (!body.isEmpty()) {
                post.setEntity(new UrlEncodedFormEntity(body, "UTF-8"));
            }
            return post;
        }
        query.addAll(body);
        return new HttpGet(withQuery(url, query));
    }

    private static String withQuery(String url, List<NameValuePair> query) {
        if (query.isEmpty()) {
            return url;
        }
        String encoded = URLEncodedUtils.format(query, StandardCharsets.UTF_8);
        return url + (url.indexOf('?') >= 0 ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?") + encoded;
    }
}
