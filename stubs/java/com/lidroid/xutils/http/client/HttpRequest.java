// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.client;

/** Holder of the request method enum. */
public final class HttpRequest {
    private HttpRequest() {
    }

    public enum HttpMethod {
        GET, POST
    }
}
