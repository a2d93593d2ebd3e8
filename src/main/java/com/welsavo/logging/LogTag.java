/*
 * Holds one log tag string: this class's simple name.
 */
package com.welsavo.logging;

public class LogTag {
    public static final String TAG = LogTag.class.getSimpleName();
}
