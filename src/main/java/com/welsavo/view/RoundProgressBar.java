/*
 * Circular progress ring with a centred percentage label and, when showFrame is set, an extra line
 * of text above it. Colours and the maximum come from styleable attributes, while ring width and
 * text size are derived from the view width on every draw. setProgressAnimated sets the value
 * shown by the label and the value that drives the arc's sweep. It can also leave the arc empty
 * and queue a delayed message to the handler.
 */
package com.welsavo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.welsavo.StyleableAttrs;

public class RoundProgressBar extends View {
	// 圆环的颜色
	private int bgColor;
	// 圆环进度的颜色
	private int progressColor;
	// 中间进度百分比的字符串的颜色
	private int textColor;
	// 百分比上方附加文字的颜色
	private int percentColor;
	// 中间进度百分比的字符串的字体
	private float textSize;
	// 圆环的宽度
	private float strokeWidth;
	// 圆环的最大进度
	private int maxProgress;
	private boolean drawBorder;
	// 进度的风格，实心或者空心
	private int style;
	private boolean showFrame;
	private Paint bgPaint = new Paint();
	private Paint textPaint = new Paint();


    public static final int STYLE_STROKE = 0;

    public static final int STYLE_FILL = 1;

    protected static final int DEFAULT_STYLE = STYLE_STROKE;

	private static final int DEFAULT_MODE = 1;
    private int progress = 0;
    int animFrom = 0;
    int animProgress = 0;
    private boolean isAnimating = false;
	Handler handler = new ProgressHandler(this);




	public RoundProgressBar(Context context) {
        this(context, null);
    }

	public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Indices into StyleableAttrs.RoundProgressBar, so they must follow that array's order;
        // the textSize and strokeWidth set here are replaced in onDraw.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundProgressBar);
        bgColor = ta.getColor(0, Color.GRAY);
        progressColor = ta.getColor(1, Color.RED);
        textColor = ta.getColor(3, Color.RED);
        percentColor = ta.getColor(4, Color.RED);
        textSize = ta.getInteger(5, 35);
        strokeWidth = 4.5f;
        maxProgress = ta.getInteger(6, 100);
        drawBorder = ta.getBoolean(7, true);
        style = ta.getInt(8, DEFAULT_STYLE);
        showFrame = ta.getBoolean(9, false);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division from the width: a 200 px view gives stroke 20, text size 40, centre 100
        // and ring radius 90, so the ring's outer edge touches the view's sides.
        strokeWidth = getWidth()/10;
        textSize = getWidth()/5;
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
        // 抗锯齿
        bgPaint.setAntiAlias(true);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // 画出圆环
        canvas.drawCircle(centre, centre, radius, bgPaint);

        // bgPaint is reused for the text after the ring, so its style, stroke width and colour change
        // here and are set back before the arc is drawn.
        bgPaint.setStrokeWidth(0);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(textColor);

        bgPaint.setTextSize(textSize);  // 设置百分比显示的字体大小
        bgPaint.setTypeface(Typeface.SANS_SERIF); // 设置百分比显示的字体
        // 设置百分比字体的颜色
        textPaint.setStrokeWidth(0);
        textPaint.setColor(percentColor);
        // The upper label is 20 units smaller than the percentage.
        textPaint.setTextSize(textSize - 20);

        // The label follows progress, while the arc below follows animProgress; for example, 30 of
        // 120 gives 25.0 and the text 25%.
        float percent = (float)progress/maxProgress*100;
        String strPercent= new StringBuilder( "" + (int)percent).append("%").toString();
        float percentWidth = bgPaint.measureText(strPercent);
        if(!showFrame){
            canvas.drawText( new StringBuilder(strPercent).append("").toString(),
                    centre - percentWidth/2, centre + textSize/3, bgPaint); // 画出百分比进度显示
        }else{
            // With showFrame the upper text sits at a fixed offset from the centre, and the
            // percentage baseline moves to half the text size below centre instead of a third.
            canvas.drawText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", centre-33, centre-20, textPaint);
            canvas.drawText( new StringBuilder(strPercent).append("").toString(),
                    centre - percentWidth/2, centre + textSize/2, bgPaint); // 画出百分比进度显示
        }

        bgPaint.setStrokeWidth(strokeWidth); // 设置圆环的宽度
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(progressColor); // 设置进度的颜色
        bgPaint.setAntiAlias(true);  // 消除锯齿
        RectF oval = new RectF(
                centre - radius,
                centre - radius, centre
                + radius, centre + radius);  // 用于定义的圆弧的形状和大小的界限
            // 根据进度画圆弧
		if(progress!=0){
			// Integer sweep: animProgress 30 with max 120 gives 30 * 360 / 120 = 90 degrees
			// clockwise from 12 o'clock. The arc is skipped when progress, not animProgress, is
			// zero.
			canvas.drawArc(oval, 270, animProgress * 360 / maxProgress, false, bgPaint);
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
        // A non-positive value becomes 0 and processing continues, so the zero also reaches both
        // fields below.
        if (progress <= 0) {
            progress = 0;
            this.progress = 0;
            postInvalidate();
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
            animProgress = progress;
            postInvalidate();
            // With animated true both fields take the value at once. With false the arc is drawn
            // empty, the target is kept in animFrom and message 0 goes to the handler after 550
            // ms.
            if (animated){
                animProgress = progress;
                postInvalidate();
            }
            else {
                animFrom = progress;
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
		// Colour setters only store the value, which onDraw reads on the next draw; strokeWidth
		// and textSize set through their setters are overwritten there from the width.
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
	 * @return the textColor
	 */
	public int getTextColor() {
		return textColor;
	}
	/**
	 * @param textColor the textColor to set
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}
	/**
	 * @return the textSize
	 */
	public float getTextSize() {
		return textSize;
	}
	/**
	 * @param textSize the textSize to set
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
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
