/*
 * Assigns fixed int identifiers to color names as public static final fields, written as
 * hexadecimal int literals, with no methods or state. The 99 values cover 0x7f070000 (transparent)
 * through 0x7f070062 (white_blue) with each value used exactly once, so a new entry needs a value
 * outside that range. Like every constant variable, these are inlined into reading classes at
 * compile time, so callers must be recompiled after a value changes. Declarations are alphabetical
 * and do not follow value order.
 */
package com.welsavo;

public final class ColorRes {
    /**
     * abc_search_url_text_holo holds 0x7f070057, far from its neighbours normal, selected and
     * pressed at 0x7f070001, 0x7f070002 and 0x7f070003.
     */
    public static final int abc_search_url_text_holo = 0x7f070057;

    public static final int abc_search_url_text_normal = 0x7f070001;

    public static final int abc_search_url_text_pressed = 0x7f070003;

    public static final int abc_search_url_text_selected = 0x7f070002;

    public static final int account_text = 0x7f070030;

    public static final int act_bg_light_gray = 0x7f07001a;

    public static final int black_red = 0x7f070058;

    public static final int black_white = 0x7f070059;

    public static final int blue = 0x7f07000e;

    public static final int blue_white = 0x7f07005a;

    public static final int btn_color = 0x7f07005b;

    public static final int btn_expcolor = 0x7f07005c;

    public static final int coral = 0x7f07000d;

    public static final int cornflower_blue = 0x7f07000b;

    /**
     * The default indicator fields hold the consecutive run 0x7f07004e to 0x7f070056, in
     * declaration order.
     */
    public static final int default_circle_indicator_fill_color = 0x7f07004e;

    public static final int default_circle_indicator_page_color = 0x7f07004f;

    public static final int default_circle_indicator_stroke_color = 0x7f070050;

    public static final int default_line_indicator_selected_color = 0x7f070051;

    public static final int default_line_indicator_unselected_color = 0x7f070052;

    public static final int default_title_indicator_footer_color = 0x7f070053;

    public static final int default_title_indicator_selected_color = 0x7f070054;

    public static final int default_title_indicator_text_color = 0x7f070055;

    public static final int default_underline_indicator_selected_color = 0x7f070056;

    public static final int empty_color = 0x7f070034;

    public static final int et_show_text = 0x7f070024;

    public static final int et_text = 0x7f070016;

    public static final int exepro_textcolor = 0x7f070031;

    public static final int exepro_titlecolor = 0x7f070032;

    public static final int forest_green = 0x7f070010;

    /**
     * gary (0x7f07000a) and gray (0x7f070009) are two distinct fields, so each name yields its own
     * identifier.
     */
    public static final int gary = 0x7f07000a;

    public static final int gold = 0x7f070013;

    public static final int gray = 0x7f070009;

    public static final int gride_line = 0x7f07002c;

    public static final int item_color = 0x7f07005d;

    public static final int leon_textcolor = 0x7f070036;

    public static final int light_coral = 0x7f070011;

    public static final int light_gray = 0x7f07000c;

    public static final int lime_green = 0x7f070012;

    public static final int lly_bacnormal = 0x7f07002e;

    public static final int lly_bacselect = 0x7f07002f;

    public static final int money_text = 0x7f07002d;

    public static final int orange_red = 0x7f07000f;

    public static final int pb_dai = 0x7f070029;

    public static final int pb_detail_textcolor = 0x7f07002b;

    public static final int pb_kuai = 0x7f070027;

    public static final int pb_li = 0x7f070026;

    public static final int pb_piao = 0x7f070028;

    public static final int pd_textprofit = 0x7f070025;

    public static final int pro_comfirm_text = 0x7f070035;

    public static final int pro_title_color = 0x7f07002a;

    public static final int red = 0x7f070007;

    public static final int redgift_textcolor = 0x7f070037;

    /**
     * roundcolor1 through roundcolor9 take the consecutive values 0x7f07001b to 0x7f070023, so
     * roundcolorN equals 0x7f07001a plus N; roundcolor5, for example, is 0x7f07001f.
     */
    public static final int roundcolor1 = 0x7f07001b;

    public static final int roundcolor2 = 0x7f07001c;

    public static final int roundcolor3 = 0x7f07001d;

    public static final int roundcolor4 = 0x7f07001e;

    public static final int roundcolor5 = 0x7f07001f;

    public static final int roundcolor6 = 0x7f070020;

    public static final int roundcolor7 = 0x7f070021;

    public static final int roundcolor8 = 0x7f070022;

    public static final int roundcolor9 = 0x7f070023;

    public static final int tab_text_color = 0x7f07005e;

    public static final int tb_munion_item_force = 0x7f070038;

    public static final int text_black = 0x7f070019;

    public static final int text_white_color = 0x7f070008;

    public static final int title_btn_text_color = 0x7f07005f;

    public static final int titlebgcolor = 0x7f070004;

    public static final int titlebgcolorred = 0x7f070005;

    public static final int titletextcolor = 0x7f070006;

    /**
     * transparent holds 0x7f070000, the lowest value in the class.
     */
    public static final int transparent = 0x7f070000;

    public static final int transparent_background = 0x7f070033;

    public static final int ttj_et_boder_h = 0x7f070018;

    public static final int ttj_et_boder_n = 0x7f070017;

    public static final int umeng_socialize_color_group = 0x7f07003a;

    public static final int umeng_socialize_comments_bg = 0x7f070039;

    public static final int umeng_socialize_divider = 0x7f07003d;

    public static final int umeng_socialize_edit_bg = 0x7f070044;

    public static final int umeng_socialize_grid_divider_line = 0x7f070045;

    public static final int umeng_socialize_list_item_bgcolor = 0x7f07003c;

    public static final int umeng_socialize_list_item_textcolor = 0x7f07003b;

    public static final int umeng_socialize_text_friends_list = 0x7f070040;

    public static final int umeng_socialize_text_share_content = 0x7f070041;

    public static final int umeng_socialize_text_time = 0x7f07003e;

    public static final int umeng_socialize_text_title = 0x7f07003f;

    public static final int umeng_socialize_text_ucenter = 0x7f070043;

    public static final int umeng_socialize_ucenter_bg = 0x7f070042;

    /**
     * The vpi__ fields cover 0x7f070046 to 0x7f07004d here, while vpi__dark_theme and
     * vpi__light_theme sit at 0x7f070060 and 0x7f070061, just below white_blue.
     */
    public static final int vpi__background_holo_dark = 0x7f070046;

    public static final int vpi__background_holo_light = 0x7f070047;

    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f07004a;

    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f07004b;

    public static final int vpi__bright_foreground_holo_dark = 0x7f070048;

    public static final int vpi__bright_foreground_holo_light = 0x7f070049;

    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f07004c;

    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f07004d;

    public static final int vpi__dark_theme = 0x7f070060;

    public static final int vpi__light_theme = 0x7f070061;

    public static final int warnning_red = 0x7f070015;

    public static final int white = 0x7f070014;

    public static final int white_blue = 0x7f070062;
}
