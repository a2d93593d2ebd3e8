/*
 * Draws a 3x3 grid of circles sized from the smaller side of the view, filling each circle whose
 * index digit appears in path. Order and repeats in path don't change the drawing.
 */
package com.view.gesturepwd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 手势密码的缩略图：九个小圆点，图案中的点实心显示
 */
public class LockIndicator extends View {

	/** 图案，各点索引组成的字符串，"" 为空 */
	private String path = "";
	/** 图案中的点实心，其余空心 */
	private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LockIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedPaint.setColor(Color.parseColor("#3d9be9"));
		selectedPaint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.LTGRAY);
		paint.setStyle(Paint.Style.STROKE);
	}

	public void setPath(String path) {
		// Null is stored as "" so that onDraw's indexOf never runs on null.
		this.path = path == null ? "" : path;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The grid is anchored top-left, not centered: in a 90x120 view the side is 30, the radius
		// 7.5 and the stroke 1.875.
		float side = Math.min(getWidth(), getHeight()) / 3f;
		float radius = side / 4;
		paint.setStrokeWidth(radius / 4);
		for (int i = 0; i < 9; i++) {
			// Path "048" fills cells 0, 4 and 8; characters outside '0'-'8' match no cell.
			boolean selected = path.indexOf((char) ('0' + i)) >= 0;
			canvas.drawCircle(side * (i % 3) + side / 2, side * (i / 3) + side / 2, radius,
					selected ? selectedPaint : paint);
		}
	}
}
