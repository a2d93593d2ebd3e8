// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import android.util.Log;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

/**
 * Sends HTTP requests through an Apache DefaultHttpClient.
 * Nothing is cached; the cache expiry is only recorded.
 */
public class HttpUtils {
    private static final int DEFAULT_TIMEOUT_MS = 15 * 1000;

    private final DefaultHttpClient httpClient;
    private long cacheExpiryMillis = -1;

    @SuppressWarnings("deprecation")
    public HttpUtils() {
        httpClient = new DefaultHttpClient(new PoolingClientConnectionManager());
        configTimeout(DEFAULT_TIMEOUT_MS);
    }

    /** The underlying client (a DefaultHttpClient). */
    public HttpClient getHttpClient() {
        return httpClient;
    }

    /** Sets the connect and read timeout in milliseconds. */
    @SuppressWarnings("deprecation")
    public HttpUtils configTimeout(int timeoutMillis) {
        HttpParams params = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(params, timeoutMillis);
        HttpConnectionParams.setSoTimeout(params, timeoutMillis);
        return this;
    }

    /** Sets the cache expiry of this client's requests (recorded only, nothing is cached). */
    public HttpUtils configCurrentHttpCacheExpiry(long expiryMillis) {
        this.cacheExpiryMillis = expiryMillis;
        return this;
    }

    /** Sends a request with parameters; the callback gets the body as a String. */
    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callback) {
        return new HttpHandler<T>(httpClient, method, url, params, callback).start();
    }

    /** Sends a request without parameters. */
    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestCallBack<T> callback) {
        return send(method, url, null, callback);
    }

    /** Debug helper. */
    public static class a {
        private a() {
        }

        /** Logs the url of a request. */
        public static void a(String url) {
            Log.d("HttpUtils", "request: " + url);
        }
    }
}
