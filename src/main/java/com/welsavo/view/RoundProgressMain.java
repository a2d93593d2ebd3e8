/*
 * Gauge-style ring: a background arc of 260 degrees with a gap at the bottom, overlaid by a
 * progress arc painted with a sweep gradient of resource colours. The maximum is fixed at 100 by
 * the constructor, and the ring width follows the view width on each draw. setProgressAnimated
 * sets progress and animProgress, which drives the sweep, and can queue a delayed message to the
 * handler.
 */
package com.welsavo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.StyleableAttrs;

public class RoundProgressMain extends View {
	// 圆环的颜色
	private int bgColor;
	// 圆环进度的颜色
	private int progressColor;
	// 圆环的宽度
	private float strokeWidth;
	// 圆环的最大进度
	private int maxProgress;

	private final int[] gradientColors;

	private Paint bgPaint = new Paint();
	private Paint progressPaint = new Paint();


    public static final int STYLE_STROKE = 0;

    public static final int STYLE_FILL = 1;

    protected static final int DEFAULT_STYLE = STYLE_STROKE;

	private static final int DEFAULT_MODE = 1;
    private int progress = 50;
    int lastProgress = 50;
    /**
     * Before any call, progress 50 and animProgress 100 make the arc cover the full 260 degrees.
     */
    int animProgress = 100;
	Handler handler = new RoundProgressHandler(this);




	public RoundProgressMain(Context context) {
        this(context, null);
    }

	public RoundProgressMain(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressMain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundProgressMain);
        bgColor = ta.getColor(0, Color.GRAY);
        progressColor = ta.getColor(1, Color.RED);
        strokeWidth = 4.5f;
        maxProgress = 100;
        // Read through the App instance's resources. Colour 1 appears twice, and both ends use
        // roundcolor8, so the gradient joins without a seam at 0 degrees.
        gradientColors = new int[]{App.getInstance().getResources().getColor(R.color.roundcolor8),
                App.getInstance().getResources().getColor(R.color.roundcolor9),
                App.getInstance().getResources().getColor(R.color.roundcolor1),
                App.getInstance().getResources().getColor(R.color.roundcolor1),
                App.getInstance().getResources().getColor(R.color.roundcolor7),
                App.getInstance().getResources().getColor(R.color.roundcolor8)};
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // For example, a 300 px view gives stroke 20, centre 150 and radius 140. Angles run
        // clockwise from 3 o'clock, so 140 to 400 degrees leaves the gap centred at the bottom.
        strokeWidth = getWidth()/15;
        // 圆心的x坐标
        int centre = getWidth() / 2;
        // 圆环的半径
        int radius = (int) (centre - strokeWidth / 2);

        // 设置圆环的颜色
        bgPaint.setColor(bgColor);
        // 设置空心
        bgPaint.setStyle(Paint.Style.STROKE);
        // 设置圆环的宽度
        bgPaint.setStrokeWidth(strokeWidth);
        bgPaint.setStrokeJoin( Paint.Join.ROUND);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // 抗锯齿
        bgPaint.setAntiAlias(true);
        // 画出圆环
        canvas.drawArc(new RectF(centre-radius, centre-radius, centre+radius,centre+radius), 140, 260, false, bgPaint);
        bgPaint.setStrokeWidth(0);

        bgPaint.setTypeface(Typeface.SANS_SERIF); // 设置百分比显示的字体
        progressPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeJoin( Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);

        // With null positions the colours are spaced evenly around the full circle starting at 3
        // o'clock, not along the 260 degree arc.
        SweepGradient sweepGradient = new SweepGradient(centre,centre,gradientColors,null);
        progressPaint.setShader(sweepGradient);

        RectF oval = new RectF(
                centre - radius,
                centre - radius, centre
                + radius, centre + radius);  // 用于定义的圆弧的形状和大小的界限
            // 根据进度画圆弧
        Paint paint = new Paint();
        paint.setShader(sweepGradient);
        if(progress!=0){
            // Integer sweep out of 260: animProgress 50 gives 50 * 260 / 100 = 130 degrees. The
            // arc is skipped when progress is zero.
            canvas.drawArc(oval, 140, animProgress * 260 / maxProgress, false, progressPaint);
        }
    }

	public synchronized int getMax() {
		return maxProgress;
	}

	public synchronized void setMax(int max) {
		maxProgress = max;
	}

	public synchronized int getProgress() {
		return progress;
	}
	public synchronized void setProgressAnimated(int progress, boolean animated) {
        // A non-positive value becomes 0 and is stored below, so the gauge then shows only its
        // background arc.
        if (progress <= 0) {
            progress = 0;
            postInvalidate();
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
            animProgress = progress;
            postInvalidate();
            // With animated true the sweep takes the value at once. With false it is drawn empty,
            // the target is kept in lastProgress and message 0 goes to the handler after 550 ms.
            if (animated){
                animProgress = progress;
                postInvalidate();
            }
            else {
                lastProgress = progress;
                animProgress = 0;
                postInvalidate();
                handler.sendEmptyMessageDelayed(0, 550);
            }
        }
    }

    /**
	 * @return the bgColor
	 */
	public int getBgColor() {
		return bgColor;
	}
	/**
	 * @param bgColor the bgColor to set
	 */
	public void setBgColor(int bgColor) {
		// Setters only store the value; strokeWidth is overwritten from the width on the next
		// draw.
		this.bgColor = bgColor;
	}
	/**
	 * @return the progressColor
	 */
	public int getProgressColor() {
		return progressColor;
	}
	/**
	 * @param progressColor the progressColor to set
	 */
	public void setProgressColor(int progressColor) {
		this.progressColor = progressColor;
	}
	/**
	 * @return the strokeWidth
	 */
	public float getStrokeWidth() {
		return strokeWidth;
	}
	/**
	 * @param strokeWidth the strokeWidth to set
	 */
	public void setStrokeWidth(float strokeWidth) {
		this.strokeWidth = strokeWidth;
	}

}
