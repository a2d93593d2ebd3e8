// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Request parameters. */
public class RequestParams {
    final List<NameValuePair> queryParams = new ArrayList<>();
    final List<NameValuePair> bodyParams = new ArrayList<>();

    public RequestParams() {
    }

    /** Adds a query-string parameter. */
    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new BasicNameValuePair(name, value));
    }

    /** Adds a body parameter (sent form-encoded in a POST; appended to the query of a GET). */
    public void addBodyParameter(String name, String value) {
        bodyParams.add(new BasicNameValuePair(name, value));
    }
}
