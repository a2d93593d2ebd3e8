/*
 * Builds a SpannableString from a string and attaches one style span over the range start to end,
 * end excluded, returning it for a TextView. Each call starts from fresh text, so separate calls
 * don't combine; to stack styles, add more spans to the same result. setAbsoluteSizeChecked,
 * setAbsoluteSize and spToPx are static and catch setSpan failures; the other methods need an
 * instance and let exceptions from setSpan or Color.parseColor reach the caller.
 */
package com.welsavo.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

public class SpanUtils {

    public static SpannableString setAbsoluteSizeChecked(Context context, String text, int start,
            int end, int sp) {
        SpannableString style = new SpannableString(text == null ? "" : text);
        // Null text returns an empty string with no span, and a negative start skips styling; an
        // out-of-range end is caught and the text comes back unstyled.
        if (text != null && start >= 0) {
            try {
                // AbsoluteSizeSpan with one int takes pixels, hence the conversion from sp.
                style.setSpan(new AbsoluteSizeSpan(spToPx(context, sp)), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
            }
        }
        return style;
    }

    public static SpannableString setAbsoluteSize(Context context, String text, int start, int end,
            int sp) {
        // Only setSpan sits inside the try, so a failure while building the SpannableString
        // propagates.
        SpannableString style = new SpannableString(text);
        try {
            style.setSpan(new AbsoluteSizeSpan(spToPx(context, sp)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return style;
    }

    public static int spToPx(Context context, int sp) {
        float scale = 0;
        // A null context leaves scale 0, so the result is 0.
        if (context != null) {
            scale = context.getResources().getDisplayMetrics().scaledDensity;
        }
        // Adding 0.5 rounds to the nearest pixel: 14 sp at scaledDensity 3.0 gives 42.5, cast to
        // 42.
        return (int) (sp * scale + 0.5f);
    }

    /**
     * Size is in dip (second argument true). Text must be non-null and the range must lie within
     * it, or setSpan throws.
     */
    public SpannableString setAbsoluteSizeDip(Context context, String text, int start, int end,
            int dip) {
        SpannableString style = new SpannableString(text);
        style.setSpan(new AbsoluteSizeSpan(dip, true), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    public SpannableString setRelativeSize(Context context, String text, int start, int end,
            float proportion) {
        SpannableString style = new SpannableString(text);
        // The proportion multiplies the current text size: 1.5f shows the range at 150 percent.
        style.setSpan(new RelativeSizeSpan(proportion), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setTypeface(Context context, String text, int start, int end,
            String family) {
        SpannableString style = new SpannableString(text);
        // family is a font family name such as "monospace".
        style.setSpan(new TypefaceSpan(family), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setStyle(Context context, String text, int start, int end, int type) {
        SpannableString style = new SpannableString(text);
        // type is a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC.
        style.setSpan(new StyleSpan(type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setUnderline(Context context, String text, int start, int end) {
        SpannableString style = new SpannableString(text);
        style.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setStrikethrough(Context context, String text, int start, int end) {
        SpannableString style = new SpannableString(text);
        style.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    /**
     * 上标
     */
    public SpannableString setSuperscript(Context context, String text, int start, int end) {
        SpannableString style = new SpannableString(text);
        style.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setScaleX(Context context, String text, int start, int end, float pro) {
        SpannableString style = new SpannableString(text);
        // pro scales glyph width only: 2f doubles it and 0.5f halves it.
        style.setSpan(new ScaleXSpan(pro), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 下标
     */
    public SpannableString setSubscript(Context context, String text, int start, int end) {
        SpannableString style = new SpannableString(text);
        style.setSpan(new SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setBackgroundColor(Context context, String text, int start, int end,
            int color) {
        SpannableString style = new SpannableString(text);
        // color is a packed ARGB int.
        style.setSpan(new BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setBackgroundColor(Context context, String text, int start, int end,
            String color) {
        SpannableString style = new SpannableString(text);
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a color name and throws
        // IllegalArgumentException on anything else.
        style.setSpan(new BackgroundColorSpan(Color.parseColor(color)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setForegroundColor(Context context, String text, int start, int end,
            int color) {
        SpannableString style = new SpannableString(text);
        style.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    public SpannableString setForegroundColor(Context context, String text, int start, int end,
            String color) {
        SpannableString style = new SpannableString(text);
        // Same parsing rules as the background color variant.
        style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

}
