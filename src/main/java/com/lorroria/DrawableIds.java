/*
 * Holds drawable resource ids as int constants, so code can refer to each image by name instead of
 * by a raw number.
 */
package com.lorroria;

/**
 * Helper for drawable resources.
 */
public final class DrawableIds {

    public static final int gesture_node_normal = 0x7f020103;
    public static final int gesture_node_pressed = 0x7f020104;
    public static final int gesture_node_wrong = 0x7f020105;
    public static final int ic_acc_add = 0x7f020118;
    public static final int ic_acc_unknow = 0x7f020122;
    public static final int ic_addable_close = 0x7f020125;
    public static final int ic_launcher = 0x7f020134;
    public static final int lock_pattern_node_normal = 0x7f02017b;
    public static final int lock_pattern_node_pressed = 0x7f02017c;
    public static final int spinner_white_48 = 0x7f0201ad;
    public static final int xlistview_arrow = 0x7f020245;
}
