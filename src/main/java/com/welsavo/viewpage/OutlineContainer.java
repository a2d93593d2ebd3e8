/*
 * Draws a 2-pixel stroke outline around the FrameLayout. The outline is white until
 * setOutlineColor changes it. Every constructor calls init to set up the paint, and dispatchDraw
 * paints the border after the children so that it stays on top of the page.
 */
package com.welsavo.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds one JazzyViewPager page (its child 0) and draws an outline around it.
 */
public class OutlineContainer extends FrameLayout {

	private final Paint outlinePaint = new Paint();

	public OutlineContainer(Context context) {
		super(context);
		init();
	}

	public OutlineContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public OutlineContainer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStrokeWidth(2);
		outlinePaint.setColor(0xFFFFFFFF);
		outlinePaint.setStyle(Paint.Style.STROKE);
		// ViewGroups skip onDraw by default; dispatchDraw is used instead.
	}

	public void setOutlineColor(int color) {
		outlinePaint.setColor(color);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The rect is inset by half the stroke width so the whole line falls inside the bounds:
		// with a width of 100 and a stroke of 2, it runs from 1 to 99.
		float half = outlinePaint.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, outlinePaint);
	}
}
