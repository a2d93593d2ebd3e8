// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils.exception;

/** Failure of an HTTP request: an I/O error (code 0) or a non-2xx status (code = status). */
public class HttpException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public HttpException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.exceptionCode = 0;
    }

    /** The HTTP status code, or 0 when the request failed without a response. */
    public int getExceptionCode() {
        return exceptionCode;
    }
}
