// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http.client;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.protocol.HttpContext;

/**
 * Retries a failed request up to {@code maxRetries} times. Unknown hosts, SSL errors and
 * read timeouts are not retried; a request with a body is retried only if it was not sent.
 */
public class RetryHandler implements HttpRequestRetryHandler {
    private final int maxRetries;

    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
        if (executionCount > maxRetries) {
            return false;
        }
        if (exception instanceof UnknownHostException || exception instanceof SSLException) {
            return false;
        }
        if (exception instanceof InterruptedIOException && !(exception instanceof ConnectTimeoutException)) {
            return false;
        }
        Object request = context.getAttribute("http.request");
        if (request instanceof org.apache.http.HttpRequest && !(request instanceof HttpEntityEnclosingRequest)) {
            return true;
        }
        Object sent = context.getAttribute("http.request_sent");
        return !Boolean.TRUE.equals(sent);
    }
}
