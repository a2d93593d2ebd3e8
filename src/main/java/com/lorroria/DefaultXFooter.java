/*
 * Draws a load-more footer as a text label and a spinner image placed at the same spot, and swaps
 * between them as the inherited XFooter calls the state callbacks. onLoading hides the label and
 * spins the image. onReset, onLoaded and onNoMore stop the spinner and show the label with their
 * own message. initScrollers builds both children once. measureLayout sizes the footer to the
 * taller child, or to zero height when pullLoadEnabled is off, and onLayout centers both children
 * horizontally at baseY.
 */
package com.lorroria;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

public class DefaultXFooter extends XFooter {
    public final static String TAG = DefaultXFooter.class.getSimpleName();

    private TextView textView;
    private Animation rotateAnimation;

    private ImageView progressView;

    private Drawable spinnerDrawable;

    /**
     * Messages shown in textView for the reset, loaded and no-more states. Each constructor
     * assigns them before calling initScrollers, so the label starts out showing idleText.
     */
    private CharSequence idleText;
    private CharSequence loadedText;
    private CharSequence noMoreText;

    public DefaultXFooter(Context context) {
        super(context);
        idleText = "获取更多";
        loadedText = "加载完成";
        noMoreText = "无更多记录";

        initScrollers(context, null, 0);
    }

    public DefaultXFooter(Context context, AttributeSet attrs) {
        super(context, attrs);

        idleText = "获取更多";
        loadedText = "加载完成";
        noMoreText = "无更多记录";

        initScrollers(context, attrs, 0);
    }

    public DefaultXFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        idleText = "获取更多";
        loadedText = "加载完成";
        noMoreText = "无更多记录";

        initScrollers(context, attrs, defStyle);
    }

    /**
     * The spinner is added after the label and starts invisible, so only the idle text shows until
     * onLoading makes it visible.
     */
    private void initScrollers(Context context, AttributeSet attrs, int defStyle) {
        textView = new TextView(context);
        textView.setText(idleText);
        textView.setGravity(Gravity.CENTER);
        addView(textView);

        progressView = new ImageView(context);
        addView(progressView);

        progressView.setVisibility(View.INVISIBLE);

        // Turns the image one full circle around its own center every 1000 ms, at constant speed
        // and without end. It runs only from startAnimation in onLoading until a later
        // clearAnimation.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);

        spinnerDrawable = getResources().getDrawable(
                DrawableIds.spinner_white_48);
        progressView.setImageDrawable(spinnerDrawable);

    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window stops the spinner and leaves the label visible with loadedText, so
        // the footer returns showing text rather than a spinner.
        super.onDetachedFromWindow();

        textView.setVisibility(View.VISIBLE);
        textView.setText(loadedText);
        progressView.clearAnimation();
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void measureLayout(int seedWidth, int seedHeight, Point measureSize) {
        // Width always follows the seed width. Height is the larger child height: a 48 px spinner
        // and a 40 px label give 48.
        measureSize.x = seedWidth;
        if (pullLoadEnabled) {
            // The spinner is measured unconstrained to get its natural size. The label gets
            // exactly the seed width, so its center gravity spreads the message across the footer.
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(seedWidth, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(seedHeight, MeasureSpec.UNSPECIFIED);
            progressView.measure(widthMeasureSpec, heightMeasureSpec);
            int h1 = progressView.getMeasuredHeight();

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(seedWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(seedHeight, MeasureSpec.UNSPECIFIED);

            textView.measure(widthMeasureSpec, heightMeasureSpec);
            int h2 = textView.getMeasuredHeight();
            measureSize.y = h1 <= h2 ? h2 : h1;
        } else {
            // With loading disabled, the footer collapses to zero height.
            measureSize.y = 0;
        }

    }

    @Override
    protected void onReset(XFooter footer) {
        // The visibility checks only skip redundant changes, so the reset, loaded and no-more
        // callbacks can be called again and again with the same result.
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.clearAnimation();
            progressView.setVisibility(View.INVISIBLE);
        }
        if (textView.getVisibility() != View.VISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(idleText);

    }

    @Override
    protected void onLoading() {
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
        }
        // This is not guarded, so every onLoading call restarts the rotation from 0 degrees, even
        // if the spinner is already turning.
        progressView.startAnimation(rotateAnimation);
        if (textView.getVisibility() == View.VISIBLE) {
            textView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onLoaded() {
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.clearAnimation();
            progressView.setVisibility(View.INVISIBLE);
        }
        if (textView.getVisibility() != View.VISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(loadedText);

    }

    @Override
    protected void onNoMore() {
        if (progressView.getVisibility() == View.VISIBLE) {
            progressView.clearAnimation();
            progressView.setVisibility(View.INVISIBLE);
        }
        if (textView.getVisibility() != View.VISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(noMoreText);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing is positioned while loading is disabled, which matches the zero height from
        // measureLayout.
        if (pullLoadEnabled) {
            textView.layout(0, (int) baseY, viewWidth, (int) baseY + footerHeight);
            int width = getMeasuredWidth();
            // Each offset centers a child between the paddings. For example, width 1080, no
            // padding and a 48 px spinner give pl = 516, so the spinner spans 516 to 564.
            int fl = (width - textView.getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2;
            int pl = (width - progressView.getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 2;
            progressView.layout((pl + getPaddingLeft()), (int) baseY, pl + getPaddingLeft() + progressView.getMeasuredWidth(), (int) (baseY + progressView.getMeasuredHeight()));
            textView.layout((fl + getPaddingLeft()), (int) baseY, fl + getPaddingLeft() + textView.getMeasuredWidth(), (int) (baseY + textView.getMeasuredHeight()));
        }

    }

}
