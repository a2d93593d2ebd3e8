/*
 * Animation that moves a slide holder's horizontal offset from a start to an end position,
 * decelerating, and asks the holder to redraw on each frame.
 */
package com.view;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

class SlideAnimation extends Animation {
	/** 布局视图 */
	final SlideHolder holder;
	//开始位置和结束位置
	private float startX;
	private float endX;

	public SlideAnimation(SlideHolder holder, float startX, float endX, float velocity) {
		this.holder = holder;
		this.startX = startX;
		this.endX = endX;

		this.setInterpolator(new DecelerateInterpolator());
		// Duration is distance over velocity, so velocity is in pixels per millisecond; for
		// example 0 to 300 at 0.6 gives 500 ms.
		this.setDuration((long) (Math.abs(this.endX - this.startX) / velocity));
	}

	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		super.applyTransformation(interpolatedTime, transformation);

		float deltaX = interpolatedTime * (endX - startX) + startX;

		// The offset is truncated to int, and postInvalidate queues a redraw that shows the new
		// offset.
		holder.offset = (int) deltaX;
		holder.postInvalidate();
	}
}
