/*
 * Holds layout resource ids as int constants, so code can refer to each layout by name.
 */
package com.lorroria;

/**
 * Helper for layout resources.
 */
public final class ActivityLayoutIds {

    public static final int act_addablebar = 0x7f030019;
    public static final int act_tagbar = 0x7f03001f;
    public static final int act_test = 0x7f030020;
    public static final int act_xlist = 0x7f030021;
    public static final int list_main_item = 0x7f0300c4;
}
