// Stand-in for the net.simonvt.numberpicker library, written from the app's calls.
// A small working picker built from android.widget: three rows (previous, selected, next
// value); tapping the previous or next row steps the value, wrapping around the range.
// The app calls setMinValue, setMaxValue, setValue, getValue and setFormatter.
package net.simonvt.numberpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberPicker extends LinearLayout {

    /** The picker's value formatter: turns a value into the text shown for it. */
    public interface Formatter {
        String format(int value);
    }

    private final TextView previousRow;
    private final TextView selectedRow;
    private final TextView nextRow;

    private int minValue;
    private int maxValue;
    private int value;
    private Formatter formatter;
    private boolean refreshing;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        previousRow = addRow(context, false);
        selectedRow = addRow(context, true);
        nextRow = addRow(context, false);
        previousRow.setOnClickListener(v -> step(-1));
        nextRow.setOnClickListener(v -> step(1));
        refresh();
    }

    /** Sets the minimum value; the value and the maximum move up to it if below. */
    public void setMinValue(int min) {
        minValue = min;
        if (maxValue < min) maxValue = min;
        if (value < min) value = min;
        refresh();
    }

    /** Sets the maximum value; the value and the minimum move down to it if above. */
    public void setMaxValue(int max) {
        maxValue = max;
        if (minValue > max) minValue = max;
        if (value > max) value = max;
        refresh();
    }

    /** Sets the value, kept within the range. */
    public void setValue(int newValue) {
        value = Math.max(minValue, Math.min(maxValue, newValue));
        refresh();
    }

    /** The selected value. */
    public int getValue() {
        return value;
    }

    /** Sets the formatter for the shown values; null shows plain numbers. */
    public void setFormatter(Formatter newFormatter) {
        formatter = newFormatter;
        refresh();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        previousRow.setEnabled(enabled);
        nextRow.setEnabled(enabled);
    }

    private void step(int delta) {
        if (!isEnabled() || maxValue == minValue) return;
        value = wrap(value + delta);
        refresh();
    }

    private int wrap(int v) {
        int count = maxValue - minValue + 1;
        return minValue + Math.floorMod(v - minValue, count);
    }

    private void refresh() {
        // A formatter may change this picker while it formats; the guard stops the recursion.
        if (refreshing) return;
        refreshing = true;
        try {
            boolean single = maxValue == minValue;
            // Neighbours first, the selected value last: a formatter's side effects (the app's
            // month formatter resets the day picker's maximum) then follow the selected value.
            previousRow.setText(single ? "" : format(wrap(value - 1)));
            nextRow.setText(single ? "" : format(wrap(value + 1)));
            selectedRow.setText(format(value));
        } finally {
            refreshing = false;
        }
    }

    private String format(int v) {
        return formatter != null ? formatter.format(v) : String.valueOf(v);
    }

    private TextView addRow(Context context, boolean selected) {
        TextView row = new TextView(context);
        row.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 20 : 16);
        if (selected) {
            row.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            row.setAlpha(0.4f);
            row.setClickable(true);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }
}
