/*
 * Ring-shaped progress view with an optional percentage label, configured from styleable
 * attributes. setProgress either shows the value at once or starts a Scroller from 0 to the
 * target, whose x coordinate carries the value. computeScroll copies that x into progress and
 * invalidates until the scroll ends. onLayout fits the radius and arc rect to the view size, and
 * onDraw draws the background circle, then an arc or filled wedge, then the label.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.welsavo.StyleableAttrs;

public class RoundProgress extends View {

    public static final int MODE_STROKE = 0;
    public static final int MODE_FILL = 1;

    public static final String TAG = RoundProgress.class.getSimpleName();
    private Paint bgPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Paint textPaint = new Paint();
    private RectF arcRect = new RectF();
    private PointF center = new PointF();
    private Scroller scroller;

    private float radius; //半径
    private float strokeWidth; //圆环宽度
    private float textSize; //字体尺寸
    private boolean showText = true;
    private int bgColor; //背景色
    private int textColor = 0xFFFF0000; //字体颜色
    private int progressColor; //进度条颜色
    private float progress;
    private int max;
    private int style;
    private int lastWidth = 0;
    private int lastHeight = 0;
    private StringBuilder textBuilder = new StringBuilder();
    /** 动画开关 */
    private boolean animate = true;
    /** 动画时长，单位毫秒 */
    private int animDuration = 2000;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //读取styleable配置
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundProgress);
        // Indices into StyleableAttrs.RoundProgress, so they must follow that array's order.
        radius = ta.getDimension(3, 130f);
        bgColor = ta.getColor(2, 0xFFCCCCCC);
        progressColor = ta.getColor(4, 0xFFFF0000);
        strokeWidth = ta.getDimension(1, 50f);
        showText = ta.getBoolean(5, true);
        textColor = ta.getColor(6, 0xFFFF0000);
        textSize = ta.getDimension(7, 18f);
        max = ta.getInteger(0, 100);
        style = ta.getInt(8, MODE_STROKE);
        animate = ta.getBoolean(9, true);
        animDuration = ta.getInt(10, 2000);
        ta.recycle();
        initPaints(context, attrs);
    }

    @SuppressLint("NewApi")
    protected void initPaints(Context context, AttributeSet attrs) {
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        scroller = new Scroller(context, interpolator);
        // The layout editor preview shows 68; at runtime the view starts at 5 until setProgress is
        // called.
        if (isInEditMode()) {
            progress = 68;
        } else {
            progress = 5f;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        // Recomputed only when the size changes, and radius is reduced in place, so it never grows
        // back. With w 200, h 150, radius 130 and stroke 50, min is 150, and 130 plus 50 exceeds
        // it. The radius becomes 80, and the arc rect spans 40 px each way around (100, 75).
        if (w != lastWidth || h != lastHeight) {
            int min = w > h ? h : w;
            radius = min > radius ? radius : min;
            if (radius + strokeWidth > min) {
                radius = radius - strokeWidth;
            }
            lastWidth = w;
            lastHeight = h;
            // The drawn circle and arc use half of radius, so rl here matches r in onDraw.
            float l = w / 2f;
            float t = h / 2f;
            float rl = radius / 2f;
            center.x = l;
            center.y = t;
            arcRect.top = t - rl;
            arcRect.left = l - rl;
            arcRect.bottom = t + rl;
            arcRect.right = l + rl;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (animate && scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            // currX is an int, so an animated value moves in whole units.
            if (progress != currX) {
                progress = currX;
            }
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius / 2;
        float centerX = center.x;
        float centerY = center.y;
        // For example, progress 30 with max 120 gives percent 0.25, a 90 degree sweep from 12
        // o'clock to 3 o'clock, and the label 25%.
        float percent = progress / max;
        float angle = 360 * percent;
        canvas.drawCircle(centerX, centerY, r, bgPaint);
        switch (style) {
            case MODE_STROKE:
                progressPaint.setStyle(Paint.Style.STROKE);
                canvas.drawArc(arcRect, -90, angle, false, progressPaint);
                break;
            case MODE_FILL:
                progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // A zero sweep is skipped in fill mode; stroke mode draws it regardless.
                if (progress != 0)
                    canvas.drawArc(arcRect, -90, angle, true, progressPaint);
                break;
        }
        int pc = (int) (100 * percent);
        // The builder is reused across draws, so it is emptied first.
        textBuilder.delete(0, textBuilder.length());
        textBuilder.append(pc).append("%");
        String text = textBuilder.toString();
        float textWidth = textPaint.measureText(text);
        // The label is drawn only in stroke mode. Subtracting half the measured width centres it
        // horizontally, and adding a third of the text size to the baseline roughly centres it
        // vertically.
        if (showText && style == MODE_STROKE)
            canvas.drawText(text, centerX - textWidth / 2, centerY + textSize / 3, textPaint);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only INVISIBLE jumps to the scroll's final value; GONE leaves an unfinished scroll as it
        // is.
        if (animate && visibility == View.INVISIBLE) {
            progress = scroller.getFinalX();
            scroller.forceFinished(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the scroll so computeScroll no longer advances progress.
        if (animate)
            scroller.forceFinished(true);
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        if (max < 0)
            throw new IllegalArgumentException("max not less than 0");
        this.max = max;
    }

    public synchronized float getProgress() {
        return progress;
    }

    public synchronized void setProgress(float progress) {
        if (progress < 0)
            throw new IllegalArgumentException("progress not less than 0");
        // Values above max are clamped and negatives throw. With animation on, the fractional part
        // is dropped, so setProgress(42.7) ends at 42.
        if (progress > max)
            progress = max;
        if (animate) {
            // The animation always starts from 0, not from the value shown before.
            this.progress = 0;
            //开始滚动
            scroller.startScroll(0, 0, (int) progress, 0, animDuration);
        } else {
            this.progress = progress;
        }
        postInvalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Updates both paints but not the radius or arc rect, which onLayout recomputes only on a size
     * change.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        bgPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
    }
}
