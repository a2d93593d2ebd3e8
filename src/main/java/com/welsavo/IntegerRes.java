/*
 * Defines six int constants, numbered 0x7f0b0000 through 0x7f0b0005 in declaration order, with
 * their names in ASCII order.
 */
package com.welsavo;

public final class IntegerRes {
    public static final int abc_max_action_buttons = 0x7f0b0000;
    public static final int default_circle_indicator_orientation = 0x7f0b0001;
    public static final int default_title_indicator_footer_indicator_style = 0x7f0b0002;
    public static final int default_title_indicator_line_position = 0x7f0b0003;
    public static final int default_underline_indicator_fade_delay = 0x7f0b0004;
    public static final int default_underline_indicator_fade_length = 0x7f0b0005;
}
