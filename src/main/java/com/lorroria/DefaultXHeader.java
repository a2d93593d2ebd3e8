/*
 * Draws a pull-to-refresh header as an arrow image beside two stacked labels, a status message and
 * a last-update time, and drives them from the inherited XHeader state callbacks. onReadyToRelease
 * flips the arrow up and onReset flips it back. onRefreshing swaps in a spinning image, and
 * onPullStart stamps the current time and shows the done message. measureLayout computes the size
 * of the content block and caches the child sizes in the width and height fields. onLayout reuses
 * those cached sizes to center the block horizontally and pin it to the header's bottom edge.
 */
package com.lorroria;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DefaultXHeader extends XHeader {
    public final static String TAG = DefaultXHeader.class.getSimpleName();
    private final int rotateDuration = 180;

    private ImageView arrowView;

    private TextView statusText;

    private TextView timeText;

    private Drawable arrowDrawable;

    private Drawable spinnerDrawable;

    private Animation rotateUpAnimation;

    private Animation rotateDownAnimation;

    private Animation spinnerAnimation;

    /**
     * timeFormat has a %s slot that receives the current time rendered with timePattern. A null or
     * empty timeFormat stops the time label from being updated.
     */
    private CharSequence timeFormat;
    private CharSequence timePattern;

    private CharSequence pullText;
    private CharSequence releaseText;
    private CharSequence loadingText;
    private CharSequence doneText;

    /**
     * Child sizes cached by measureLayout and read by onLayout. These starting values are used
     * only if layout runs before a measure pass with pullRefreshEnabled set.
     */
    int arrowWidth = 100;
    int arrowHeight = 100;
    int statusWidth = 100;
    int statusHeight = 40;
    int timeWidth = 100;
    int timeHeight = 40;

    public DefaultXHeader(Context context) {
        super(context);
        timeFormat = "更新时间：%s";
        timePattern = "HH:mm:ss";
        pullText = "下拉更新数据";
        releaseText = "松开更新数据";
        loadingText = "正在更新...";
        doneText = "更新完成";
        initViews(context, null, 0);
    }

    public DefaultXHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        timeFormat = "更新时间：%s";
        timePattern = "HH:mm:ss";
        pullText = "下拉更新数据";
        releaseText = "松开更新数据";
        loadingText = "正在更新...";
        doneText = "更新完成";
        initViews(context, attrs, 0);
    }

    public DefaultXHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        timeFormat = "更新时间：%s";
        timePattern = "HH:mm:ss";
        pullText = "下拉更新数据";
        releaseText = "松开更新数据";
        loadingText = "正在更新...";
        doneText = "更新完成";
        initViews(context, attrs, defStyle);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle) {

        arrowView = new ImageView(getContext());
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setText(pullText);
        timeText = new TextView(context);
        timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeText.setTextColor(Color.GRAY);

        addView(arrowView);
        addView(statusText);
        addView(timeText);

        // Flips the arrow 180 degrees around its center in rotateDuration ms. fillAfter keeps the
        // final angle after the animation ends, which is why rotateDownAnimation starts from -180
        // and turns the arrow back upright.
        rotateUpAnimation = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);

        // The refreshing spinner turns at constant speed, one turn per 1000 ms, and repeats until
        // the arrow's animation is cleared or replaced.
        spinnerAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinnerAnimation.setInterpolator(new LinearInterpolator());
        spinnerAnimation.setDuration(1000);
        spinnerAnimation.setRepeatCount(Animation.INFINITE);
        spinnerAnimation.setRepeatMode(Animation.RESTART);

        arrowDrawable = getResources().getDrawable(
                DrawableIds.xlistview_arrow);
        spinnerDrawable = getResources().getDrawable(
                DrawableIds.spinner_white_48);

        // Fills the time label once here, so it is not blank before the first pull.
        updateTime();
    }

    /**
     * Returns the larger of max and add1 + add2. It gives the block height: the arrow stands
     * beside the two stacked labels.
     */
    private int maxOfSum(int max, int add1, int add2) {
        int mayMax = add1 + add2;
        return max <= mayMax ? mayMax : max;
    }

    /**
     * Returns sum plus the larger of val1 and val2. It gives the block width: the arrow plus the
     * wider label.
     */
    private int sumOfMax(int sum, int val1, int val2) {
        return sum + (val1 <= val2 ? val2 : val1);
    }

    @Override
    protected void measureLayout(int seedWidth, int seedHeight, Point measureSize) {
        if (pullRefreshEnabled) {
            // The first pass measures each child unconstrained to read its natural size.
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(seedWidth, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(seedHeight, MeasureSpec.UNSPECIFIED);
            arrowView.measure(widthMeasureSpec, heightMeasureSpec);
            statusText.measure(widthMeasureSpec, heightMeasureSpec);
            timeText.measure(widthMeasureSpec, heightMeasureSpec);
            arrowWidth = arrowView.getMeasuredWidth();
            arrowHeight = arrowView.getMeasuredHeight();
            statusWidth = statusText.getMeasuredWidth();
            statusHeight = statusText.getMeasuredHeight();
            timeWidth = timeText.getMeasuredWidth();
            timeHeight = timeText.getMeasuredHeight();

            // The arrow box becomes a square of its larger side. Both labels share the wider
            // label's width, so their edges line up.
            arrowHeight = arrowWidth = arrowWidth > arrowHeight ? arrowWidth : arrowHeight;
            statusWidth = timeWidth = statusWidth > timeWidth ? statusWidth : timeWidth;

            // Example: arrow 48x48, status 200x40 and time 150x30 give a 48 px square, both labels
            // 200 wide, height max(48, 40+30) = 70 and width 48+200 = 248.
            int mayHeight = maxOfSum(arrowHeight, statusHeight, timeHeight);
            int mayWidth;
            // With no measurable arrow image, the arrow box falls back to a square of the status
            // height. The height is already fixed above, so with a zero arrow the example gives a
            // 40 px square, width 240 and height still 70.
            if (arrowWidth <= 0) {
                arrowWidth = arrowHeight = statusHeight;
            }

            mayWidth = sumOfMax(arrowWidth, statusWidth, timeWidth);
            // The second pass fixes each child at its cached size, so the measured sizes agree
            // with the rectangles that onLayout assigns.
            int tw = MeasureSpec.makeMeasureSpec(statusWidth, MeasureSpec.EXACTLY);
            int th = MeasureSpec.makeMeasureSpec(statusHeight, MeasureSpec.EXACTLY);
            statusText.measure(tw, th);

            tw = MeasureSpec.makeMeasureSpec(timeWidth, MeasureSpec.EXACTLY);
            th = MeasureSpec.makeMeasureSpec(timeHeight, MeasureSpec.EXACTLY);
            timeText.measure(tw, th);

            tw = MeasureSpec.makeMeasureSpec(arrowWidth, MeasureSpec.EXACTLY);
            th = MeasureSpec.makeMeasureSpec(arrowHeight, MeasureSpec.EXACTLY);
            arrowView.measure(tw, th);

            // When pullRefreshEnabled is off, measureSize is left unchanged.
            measureSize.x = mayWidth;
            measureSize.y = mayHeight;

        }

    }

    @Override
    protected void onReadyToRelease(XHeader header) {
        // The arrow image is set again because onRefreshing may have left the spinner image in
        // place.
        arrowView.setImageDrawable(arrowDrawable);
        arrowView.startAnimation(rotateUpAnimation);
        statusText.setText(releaseText);
    }

    @Override
    protected void onReset(XHeader header) {
        arrowView.setImageDrawable(arrowDrawable);
        arrowView.startAnimation(rotateDownAnimation);
        statusText.setText(pullText);

    }

    @Override
    protected void onRefreshing(XHeader header) {
        // The same ImageView shows the spinner, so the arrow and the spinner never appear at the
        // same time.
        arrowView.setImageDrawable(spinnerDrawable);
        arrowView.startAnimation(spinnerAnimation);
        statusText.setText(loadingText);

    }

    @Override
    protected void onPullStart() {
        updateTime();
        arrowView.clearAnimation();
        arrowView.setImageDrawable(arrowDrawable);
        statusText.setText(doneText);
        // Queues the inherited postRunnable on this view's message queue, so it runs after the
        // current call returns.
        post(postRunnable);

    }

    private void updateTime() {
        if (timeFormat == null || timeFormat.length() <= 0) {
            return;
        }
        // A new formatter is built on each call. The default locale is used for the clock and for
        // String.format.
        SimpleDateFormat sdf = new SimpleDateFormat(timePattern.toString(), Locale.getDefault());
        String dateStr = sdf.format(Calendar.getInstance(Locale.getDefault()).getTime());
        dateStr = String.format(Locale.getDefault(), timeFormat.toString(), dateStr);
        timeText.setText(dateStr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (pullRefreshEnabled) {

            int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            int offsetWidth;
            // Centers the inherited measureSize width within the space left after the paddings.
            offsetWidth = (int) (width - measureSize.x - getPaddingLeft() - getPaddingRight()) / 2;

            // The content block is anchored to the bottom edge. With height 200, block 70, arrow
            // 48 and time 30, offsetHeight is 11, so the arrow spans 141 to 189, the status label
            // 130 to 170 and the time label 170 to 200.
            int mayHeight = maxOfSum(arrowHeight, statusHeight, timeHeight);
            int offsetHeight = (int) ((mayHeight - arrowHeight) / 2.0);

            arrowView.layout(offsetWidth, height - arrowHeight - offsetHeight, arrowWidth + offsetWidth,
                    height - offsetHeight);
            statusText.layout(arrowWidth + offsetWidth, height - mayHeight, arrowWidth + offsetWidth + statusWidth,
                    height - mayHeight + statusHeight);

            timeText.layout(arrowWidth + offsetWidth, height - timeHeight, offsetWidth + arrowWidth + timeWidth,
                    height);

        }

    }

}
