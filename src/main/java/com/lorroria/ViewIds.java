/*
 * Holds view id constants used to find views by name.
 */
package com.lorroria;

/**
 * Helper for view resources.
 */
public final class ViewIds {

    public static final int gpv = 0x7f080053;
    public static final int list = 0x7f08005e;
    public static final int text1 = 0x7f080056;
}
