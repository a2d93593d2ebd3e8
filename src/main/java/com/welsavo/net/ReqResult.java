/*
 * Gson target for each response body: status code, message, typed results payload and session id.
 */
package com.welsavo.net;

public class ReqResult<T> {
    public static final String TAG = ReqResult.class.getSimpleName();

    public static final String successCode = "0000";

    public String code;

    public String mes;

    public T results;
    //接口返回的session ID
    public String sessionId;
}
