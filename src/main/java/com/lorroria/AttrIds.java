/*
 * Holds attribute resource ids as int constants. The same ids appear in the StyleableIds arrays,
 * where the matching index constants locate them. The constants here are listed by name, not by
 * value.
 */
package com.lorroria;

/**
 * Helper for attr resources.
 */
public final class AttrIds {

    /**
     * These three make up StyleableIds.TagBarView, which orders them by value: TagBarHeight,
     * TriangleWidth, TriangleHeight.
     */
    public static final int TagBarHeight = 0x7f010026;
    public static final int TriangleHeight = 0x7f010028;
    public static final int TriangleWidth = 0x7f010027;
    /**
     * issqure and the three line attributes together form StyleableIds.GesturePwdView.
     */
    public static final int issqure = 0x7f010022;
    public static final int linebackgroundcolor = 0x7f010025;
    public static final int lineforegroundcolor = 0x7f010024;
    public static final int linewidth = 0x7f010023;
    /**
     * The vpt_ attributes form StyleableIds.ViewPagerTab.
     */
    public static final int vpt_end_drawable = 0x7f010020;
    public static final int vpt_item_drawable = 0x7f01001f;
    public static final int vpt_item_hspace = 0x7f010021;
    public static final int vpt_start_drawable = 0x7f01001e;
    /**
     * The x_, xheader_, xmore_, xoption_ and xtime_ attributes together form
     * StyleableIds.XListView, which holds nineteen ids in ascending order.
     */
    public static final int x_arrow_drawable = 0x7f010015;
    public static final int x_progress_drawable = 0x7f010016;
    public static final int xheader_visible = 0x7f01000b;
    public static final int xmore_background = 0x7f01001d;
    public static final int xmore_loaded = 0x7f010019;
    public static final int xmore_loadmore = 0x7f010018;
    public static final int xmore_nomore = 0x7f01001a;
    public static final int xmore_textcolor = 0x7f01001c;
    public static final int xmore_textsize = 0x7f01001b;
    public static final int xmore_visible = 0x7f010017;
    public static final int xoption_dropdown = 0x7f01000e;
    public static final int xoption_release = 0x7f01000f;
    public static final int xoption_textcolor = 0x7f01000c;
    public static final int xoption_textsize = 0x7f01000d;
    public static final int xoption_updating = 0x7f010010;
    public static final int xtime_format = 0x7f010014;
    public static final int xtime_label = 0x7f010013;
    public static final int xtime_textcolor = 0x7f010011;
    public static final int xtime_textsize = 0x7f010012;
}
