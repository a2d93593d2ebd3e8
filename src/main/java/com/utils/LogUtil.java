/*
 * Log wrappers that prefix each message with a stack frame's class, method, file and line, then
 * append every non-null argument. A level method writes only when LOG_LEVEL is at or below its
 * threshold. With DEBUG_ENABLED true, the static block sets LOG_LEVEL to the debug threshold 4, so
 * all four level methods write; the value 100 would silence every one.
 */
package com.utils;

import android.util.Log;

import java.util.Locale;

public class LogUtil {

    static final int LEVEL_ERROR = 10;
    static final int LEVEL_WARN = 8;
    static final int LEVEL_INFO = 6;
    static final int LEVEL_DEBUG = 4;

    static boolean DEBUG_ENABLED = true;
    /**
     * Public and writable, so callers can change the threshold at runtime.
     */
    public static int LOG_LEVEL;

    static {
        if (DEBUG_ENABLED) {
            LOG_LEVEL = LEVEL_DEBUG;
        } else {
            LOG_LEVEL = 100;
        }
    }

    public static final String TAG = LogUtil.class.getSimpleName();


    public static void logDebug(String tag, Object... args){
        if(LOG_LEVEL <= 4)
            Log.w(tag, buildLogMessage(4, args));
    }

    public static void logInfo(String tag, Object... args){
        if(LOG_LEVEL <= 6)
            Log.w(tag, buildLogMessage(4, args));
    }

    public static void logWarn(String tag, Object... args){
        if(LOG_LEVEL <= 8)
            Log.w(tag, buildLogMessage(4, args));
    }

    public static void logError(String tag, Object... args){
        if(LOG_LEVEL <= 10)
            Log.e(tag, buildLogMessage(4, args));
    }

    public static void logDebugFromCaller(String tag, Object... args){
        // Passes index 5, one frame above what the other methods report, so the location shown is
        // the caller of the method that called this.
        if(LOG_LEVEL <= 4)
            Log.w(tag, buildLogMessage(5, args));
    }

    private static final String STACK_FORMAT = "at %s.%s(%s:%d)  ";

    static String buildLogMessage(int stackIndex, Object... args) {
        StringBuffer sb = new StringBuffer();
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        // The index counts from the top of the current thread's trace, which includes this method
        // and the public log method, so wrapping a log method in another helper shifts the
        // reported frame.
        StackTraceElement traceElement = stack[stackIndex];
        sb.append(String.format(Locale.getDefault(), STACK_FORMAT, traceElement.getClassName(),traceElement.getMethodName(), traceElement.getFileName(), traceElement.getLineNumber()));
        for (Object object : args) {
            if (object != null) {
                // Arguments are concatenated without separators; null arguments are skipped.
                sb.append(String.valueOf(object));
            }
        }
        return sb.toString();
    }
}
