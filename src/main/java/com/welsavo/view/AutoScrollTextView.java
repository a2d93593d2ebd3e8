/*
 * A TextView that draws its text as a marquee scrolling from right to left, in place of TextView's
 * own drawing. onMeasure captures the text, the widths and the start offset. onDraw moves the text
 * half a pixel per frame and keeps redrawing while running. A click toggles running, and the
 * offset and running state are saved and restored with instance state.
 */
package com.welsavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class AutoScrollTextView extends TextView implements View.OnClickListener {
	public static final String TAG = AutoScrollTextView.class.getSimpleName();
	private int textColor = Color.parseColor("#505050");
	private float textWidth = 0;
	private float viewWidth = 0;
	private float offset = 0;
	private float baseline = 0;
	private float startX = 0;
	private float loopLimit = 0;
	public boolean running = true;

	private Paint paint = null;
	private String text = "";

	public AutoScrollTextView(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public AutoScrollTextView(Context context,
			AttributeSet attrs) {
		super(context,attrs);
		initView(context, attrs, 0);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
		setOnClickListener(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		paint = getPaint();
		paint.setColor(textColor);

		text = getText().toString(); // 获取文本
		textWidth = paint.measureText(text);// 获取文本宽度

		viewWidth = getWidth();// 获取view的宽度
		if (viewWidth == 0) {
			viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		}

		// The text is drawn at x = startX - offset, so offset textWidth puts it at the right edge
		// and loopLimit puts it fully past the left edge: with width 300 and text 100, x runs from
		// 300 to -100. Each measure pass restarts from this offset.
		offset = textWidth;
		startX = viewWidth + textWidth;
		loopLimit = viewWidth + textWidth * 2;
		// 获取绘制文本的基线Y坐标
		baseline = getTextSize() + getPaddingTop();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		com.welsavo.view.SavedState ss = new com.welsavo.view.SavedState(superState);
		ss.value = this.offset;
		ss.checked = this.running;
		return ss;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Check that we got the correct type of state back
		if (!(state instanceof com.welsavo.view.SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		com.welsavo.view.SavedState ss = (com.welsavo.view.SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		this.offset = ss.value;
		this.running = ss.checked;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// super.onDraw is not called, so only this text is drawn, with the paint and color set in
		// onMeasure.
		canvas.drawText(text, startX - offset, baseline, paint);
		if (running) {
			offset += 0.5;
			if (offset > loopLimit) {
				offset = textWidth;
			}
			// Invalidating from onDraw keeps the frames coming; at 0.5 per frame, the 400 px trip
			// in the example above takes 800 frames.
			invalidate();
		}
	}

	public void startScroll() {
		running = true;
		invalidate();
	}

	public void stopScroll() {
		running = false;
		invalidate();
	}

	@Override
	public void onClick(View v) {
		if (running)
			stopScroll();
		else
			startScroll();
	}
}
