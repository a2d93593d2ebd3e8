/*
 * Maps animation names to fixed int identifiers, one public static final field per name, with no
 * methods and no mutable state. Each field is a constant variable, so the compiler copies its
 * value into every class that reads it, and a changed value reaches those callers only after they
 * are recompiled.
 */
package com.welsavo;

public final class AnimRes {
    /**
     * The 37 values run without gaps from 2130968576 here to 2130968612 at wel_tt, rising in
     * declaration order, so each name has its own value and the next free one is 2130968613.
     */
    public static final int abc_fade_in = 2130968576;

    public static final int abc_fade_out = 2130968577;

    public static final int abc_slide_in_bottom = 2130968578;

    public static final int abc_slide_in_top = 2130968579;

    public static final int abc_slide_out_bottom = 2130968580;

    public static final int abc_slide_out_top = 2130968581;

    public static final int addable_delete_scaleanim = 2130968582;

    public static final int home_shake = 2130968583;

    public static final int in_from_botton = 2130968584;

    public static final int in_from_left = 2130968585;

    public static final int in_from_right = 2130968586;

    public static final int in_from_top = 2130968587;

    public static final int in_from_unchange = 2130968588;

    public static final int in_scale = 2130968589;

    /**
     * low_to_heght, low_to_heigh and low_to_height are three separate fields holding 2130968590,
     * 2130968591 and 2130968592, so a caller that switches between these names gets a different
     * identifier.
     */
    public static final int low_to_heght = 2130968590;

    public static final int low_to_heigh = 2130968591;

    public static final int low_to_height = 2130968592;

    public static final int out_flash = 2130968593;

    public static final int out_scale = 2130968594;

    public static final int out_to_button = 2130968595;

    public static final int out_to_left = 2130968596;

    public static final int out_to_right = 2130968597;

    public static final int out_to_top = 2130968598;

    public static final int shake = 2130968599;

    public static final int state_500ms = 2130968600;

    public static final int umeng_socialize_fade_in = 2130968601;

    public static final int umeng_socialize_fade_out = 2130968602;

    public static final int umeng_socialize_shareboard_animation_in = 2130968603;

    public static final int umeng_socialize_shareboard_animation_out = 2130968604;

    public static final int umeng_socialize_slide_in_from_bottom = 2130968605;

    public static final int umeng_socialize_slide_out_from_bottom = 2130968606;

    public static final int wel_text1 = 2130968607;

    public static final int wel_text2 = 2130968608;

    public static final int wel_text3 = 2130968609;

    public static final int wel_text4 = 2130968610;

    public static final int wel_text5 = 2130968611;

    public static final int wel_tt = 2130968612;
}
