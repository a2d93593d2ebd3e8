/*
 * Holds 118 named int constants whose values all lie in 0x7f090000 through 0x7f090075; nothing
 * here is computed or changed at run time. Every field shares the upper half 0x7f09. The sibling
 * constant classes use the upper halves 0x7f03, 0x7f0b and 0x7f0d, so no value in this class can
 * equal a value from one of them.
 */
package com.welsavo;

/**
 * Every field is static final with a constant initializer, so Java copies the literal into each
 * class compiled against it. A changed value here reaches those classes only once they are
 * recompiled. The same rule lets these fields serve as switch case labels.
 */
public final class DimenRes {
    /**
     * The fields are in ASCII name order, where uppercase sorts before lowercase, so
     * pVertical_small comes before parent. The values do not follow that order. Their low halves
     * form a permutation of 0x00 to 0x75: 118 distinct values for 118 fields, with no gap. The
     * first unused low half after that run is 0x76.
     */
    public static final int abc_action_bar_default_height = 0x7f090003;
    public static final int abc_action_bar_icon_vertical_padding = 0x7f090004;
    public static final int abc_action_bar_progress_bar_size = 0x7f09000b;
    public static final int abc_action_bar_stacked_max_height = 0x7f09000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f090002;
    public static final int abc_action_bar_subtitle_bottom_margin = 0x7f090008;
    public static final int abc_action_bar_subtitle_text_size = 0x7f090006;
    public static final int abc_action_bar_subtitle_top_margin = 0x7f090007;
    public static final int abc_action_bar_title_text_size = 0x7f090005;
    public static final int abc_action_button_min_width = 0x7f090009;
    /**
     * With the other sixteen abc_ fields, this one fills 0x01 through 0x11 without a gap. layout
     * sits just below at 0x00, and the dialog_fixed fields sit just above at 0x12 to 0x15.
     */
    public static final int abc_config_prefDialogWidth = 0x7f090001;
    public static final int abc_dropdownitem_icon_width = 0x7f090011;
    public static final int abc_dropdownitem_text_padding_left = 0x7f09000f;
    public static final int abc_dropdownitem_text_padding_right = 0x7f090010;
    public static final int abc_panel_menu_list_width = 0x7f09000c;
    public static final int abc_search_view_preferred_width = 0x7f09000e;
    public static final int abc_search_view_text_min_width = 0x7f09000d;
    public static final int activity_horizontal_margin = 0x7f090016;
    public static final int activity_vertical_margin = 0x7f090017;
    public static final int add_line = 0x7f090041;
    public static final int alphabet_size = 0x7f090066;
    public static final int authentication_getmobilecode = 0x7f09005c;
    public static final int auto_detail_textsize = 0x7f090062;
    public static final int auto_detailet = 0x7f09004b;
    public static final int auto_icwidth = 0x7f09004d;
    public static final int auto_paddin = 0x7f09004c;
    public static final int corner_size = 0x7f090023;
    /**
     * The thirteen default_ indicator fields here take the top block, 0x69 through 0x75. For
     * example, title_indicator_clip_padding is 0x6e and title_indicator_top_padding is 0x75.
     * default_text_height, which sits among them by name, has 0x19 instead.
     */
    public static final int default_circle_indicator_radius = 0x7f090069;
    public static final int default_circle_indicator_stroke_width = 0x7f09006a;
    public static final int default_line_indicator_gap_width = 0x7f09006c;
    public static final int default_line_indicator_line_width = 0x7f09006b;
    public static final int default_line_indicator_stroke_width = 0x7f09006d;
    public static final int default_text_height = 0x7f090019;
    public static final int default_title_indicator_clip_padding = 0x7f09006e;
    public static final int default_title_indicator_footer_indicator_height = 0x7f090070;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f090071;
    public static final int default_title_indicator_footer_line_height = 0x7f09006f;
    public static final int default_title_indicator_footer_padding = 0x7f090072;
    public static final int default_title_indicator_text_size = 0x7f090073;
    public static final int default_title_indicator_title_padding = 0x7f090074;
    public static final int default_title_indicator_top_padding = 0x7f090075;
    public static final int dialog_fixed_height_major = 0x7f090014;
    public static final int dialog_fixed_height_minor = 0x7f090015;
    public static final int dialog_fixed_width_major = 0x7f090012;
    public static final int dialog_fixed_width_minor = 0x7f090013;
    public static final int empty_marginpadding = 0x7f090051;
    public static final int empty_margintop = 0x7f09004f;
    public static final int empty_margintoplittle = 0x7f090050;
    public static final int empty_size = 0x7f09004e;
    public static final int frag_productlist_item_rowheight = 0x7f090018;
    public static final int func_lineheight = 0x7f090059;
    public static final int ic_acc_uicon_width = 0x7f09005b;
    public static final int ic_acc_width = 0x7f09005a;
    /**
     * layout holds the lowest value, 0x7f090000, although by name it falls near the middle of the
     * list.
     */
    public static final int layout = 0x7f090000;
    public static final int list_padding = 0x7f090045;
    public static final int loan_caculator_result_item_textsize = 0x7f09005d;
    public static final int loan_list_item_textsize = 0x7f09005e;
    public static final int login_component_height = 0x7f090028;
    public static final int main_bar_height = 0x7f090043;
    public static final int modify_component_height = 0x7f09002c;
    /**
     * The pVertical and pHorizontal families number from _large downward. pVertical_large is 0x35,
     * _big 0x36, plain 0x37 and _small 0x38. pHorizontal_large is 0x39, and the family runs on to
     * pHorizontal_small at 0x3c. Within each family, value order and name order disagree.
     */
    public static final int pHorizontal = 0x7f09003b;
    public static final int pHorizontal_big = 0x7f09003a;
    public static final int pHorizontal_large = 0x7f090039;
    public static final int pHorizontal_small = 0x7f09003c;
    public static final int pVertical = 0x7f090037;
    public static final int pVertical_big = 0x7f090036;
    public static final int pVertical_large = 0x7f090035;
    public static final int pVertical_small = 0x7f090038;
    public static final int parent = 0x7f09001a;
    public static final int pro_comfirm_lineheight = 0x7f090052;
    public static final int pro_comfirm_marginleft = 0x7f090054;
    public static final int pro_comfirm_margintop = 0x7f090055;
    public static final int pro_comfirm_textsize = 0x7f090053;
    public static final int pro_item_padding = 0x7f090056;
    public static final int prod_textsize = 0x7f09004a;
    public static final int prod_title_height = 0x7f090048;
    public static final int prod_title_text = 0x7f090049;
    public static final int prod_title_width = 0x7f090047;
    public static final int product_content_text_height = 0x7f09002a;
    public static final int product_content_title_height = 0x7f090029;
    public static final int productconfirm_textsize = 0x7f09003d;
    public static final int productconfirm_width = 0x7f09003e;
    public static final int redgift_margin_top = 0x7f090061;
    public static final int redgift_margin_top_1 = 0x7f090060;
    public static final int redgift_marginleft = 0x7f090057;
    public static final int redgift_textsize = 0x7f090058;
    public static final int regist_e_help_textsize = 0x7f09005f;
    public static final int shadow_width = 0x7f090046;
    public static final int slidingmenu_offset = 0x7f090044;
    /**
     * The text_ size fields rise in value in this order: title 0x1c, huge 0x1d, large 0x1e, big
     * 0x1f, normal 0x20, small 0x21, min 0x22. That is not their alphabetical field order.
     */
    public static final int text_big_size = 0x7f09001f;
    public static final int text_huge_size = 0x7f09001d;
    public static final int text_large_size = 0x7f09001e;
    public static final int text_min_size = 0x7f090022;
    public static final int text_normal_size = 0x7f090020;
    public static final int text_small_size = 0x7f090021;
    public static final int text_title_size = 0x7f09001c;
    public static final int textview_default_height = 0x7f09002b;
    public static final int title_text_size = 0x7f090024;
    public static final int tran_comfirm_textsize = 0x7f090042;
    public static final int transfer_text = 0x7f090065;
    public static final int umeng_socialize_pad_window_height = 0x7f090067;
    public static final int umeng_socialize_pad_window_width = 0x7f090068;
    public static final int view = 0x7f09001b;
    /**
     * The view_height fields follow the same pattern: max 0x2d, large 0x2e, big 0x2f, plain 0x30,
     * small 0x31, min 0x32, then x3 0x33.
     */
    public static final int view_height = 0x7f090030;
    public static final int view_height_big = 0x7f09002f;
    public static final int view_height_large = 0x7f09002e;
    public static final int view_height_max = 0x7f09002d;
    public static final int view_height_min = 0x7f090032;
    public static final int view_height_small = 0x7f090031;
    public static final int view_height_x3 = 0x7f090033;
    public static final int view_margin_leftright = 0x7f090025;
    public static final int view_margin_top = 0x7f090026;
    public static final int view_margin_top_large = 0x7f090027;
    public static final int view_padding_leftright = 0x7f090034;
    public static final int wel_textmargin = 0x7f090040;
    public static final int wel_textsize = 0x7f09003f;
    public static final int withdraw_title_padding = 0x7f090063;
    public static final int withdraw_title_text = 0x7f090064;
}
