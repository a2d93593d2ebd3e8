/*
 * Pairs each styleable with an int array of attribute ids and with constants giving each
 * attribute's index in that array. This is the layout used when reading styled attributes into a
 * TypedArray. Each array lists its ids in ascending order, and each index constant points at the
 * id of the same-named AttrIds constant.
 */
package com.lorroria;

/**
 * Helper for styleable resources.
 */
public final class StyleableIds {

    /**
     * Example: GesturePwdView_linewidth is 1, and GesturePwdView[1] equals AttrIds.linewidth.
     * Reading a TypedArray at that index therefore returns the linewidth value.
     */
    public static final int GesturePwdView_issqure = 0;
    public static final int GesturePwdView_linebackgroundcolor = 3;
    public static final int GesturePwdView_lineforegroundcolor = 2;
    public static final int GesturePwdView_linewidth = 1;
    public static final int TagBarView_TagBarHeight = 0;
    public static final int TagBarView_TriangleHeight = 2;
    public static final int TagBarView_TriangleWidth = 1;
    public static final int ViewPagerTab_vpt_end_drawable = 2;
    public static final int ViewPagerTab_vpt_item_drawable = 1;
    public static final int ViewPagerTab_vpt_item_hspace = 3;
    public static final int ViewPagerTab_vpt_start_drawable = 0;
    public static final int XListView_x_arrow_drawable = 10;
    public static final int XListView_x_progress_drawable = 11;
    public static final int XListView_xheader_visible = 0;
    public static final int XListView_xmore_background = 18;
    public static final int XListView_xmore_loaded = 14;
    public static final int XListView_xmore_loadmore = 13;
    public static final int XListView_xmore_nomore = 15;
    public static final int XListView_xmore_textcolor = 17;
    public static final int XListView_xmore_textsize = 16;
    public static final int XListView_xmore_visible = 12;
    public static final int XListView_xoption_dropdown = 3;
    public static final int XListView_xoption_release = 4;
    public static final int XListView_xoption_textcolor = 1;
    public static final int XListView_xoption_textsize = 2;
    public static final int XListView_xoption_updating = 5;
    public static final int XListView_xtime_format = 9;
    public static final int XListView_xtime_label = 8;
    public static final int XListView_xtime_textcolor = 6;
    public static final int XListView_xtime_textsize = 7;
    /**
     * The array order, not the order of the index constants above, fixes each position; changing
     * one requires changing the other.
     */
    public static final int[] GesturePwdView = {0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025};
    public static final int[] TagBarView = {0x7f010026, 0x7f010027, 0x7f010028};
    public static final int[] ViewPagerTab = {0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021};
    /**
     * Nineteen ids, so the XListView_ indices run from 0 to 18.
     */
    public static final int[] XListView = {0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
    		0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
    		0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
    		0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d};
}
