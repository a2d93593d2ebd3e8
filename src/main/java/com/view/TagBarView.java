/*
 * Lays out children in a horizontal row and adds a strip of tagBarHeight below them. After the
 * children are drawn, a red shape is painted there: a bar under the selected child with a triangle
 * pointing up at its middle. updateIndicatorPath rebuilds that shape from indicatorX and
 * indicatorWidth. A release after touching a child starts a Scroller that animates the x position
 * along its x axis and the width along its y axis, and computeScroll copies both into the path on
 * each frame.
 */
package com.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.lorroria.StyleableIds;

import java.lang.reflect.Field;

/**
 * LinearLayout that draws a sliding indicator bar with a small triangle under
 * the selected child.
 */
public class TagBarView extends LinearLayout {
	public static final String TAG = TagBarView.class.getSimpleName();
	private static final int DEFAULT_TAG_BAR_HEIGHT = 6;
	private static final int DEFAULT_TRIANGLE_WIDTH = 10;
	private static final int DEFAULT_TRIANGLE_HEIGHT = 8;
	private static final int DEFAULT_SCROLL_DURATION = 500;

	private Scroller scroller;
	private int indicatorX = 0;
	private int scrollDuration = DEFAULT_SCROLL_DURATION;
	private int selectedIndex = 0;
	private int indicatorWidth = 0;
	private int tagBarHeight = DEFAULT_TAG_BAR_HEIGHT;
	private int triangleWidth = DEFAULT_TRIANGLE_WIDTH;
	private int triangleHeight = DEFAULT_TRIANGLE_HEIGHT;
	/**
	 * -100 cannot match a real size, so the first onLayout always builds the paths.
	 */
	private int lastWidth = -100;
	private int lastHeight = -100;
	/**
	 * indicatorPath is the red shape; clipPath is a rectangle bounding where it may be painted.
	 */
	private Path indicatorPath = new Path();
	private Path clipPath = new Path();

	public TagBarView(Context context) {
		super(context);
		initAttributes(context, null, 0);
	}

	public TagBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	@SuppressLint("NewApi")
	public TagBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// placeholder children for the layout editor preview
		if (isInEditMode() && getChildCount() <= 0) {
			LayoutParams lp = new LayoutParams(0, 42);
			lp.weight = 1;
			// Selecting index 1 places the indicator under the middle of the three placeholders.
			selectedIndex = 1;
			for (int i = 0; i < 3; i++) {
				addView(new Button(getContext()), lp);
			}
		}
	}

	@SuppressLint("NewApi")
	private void initAttributes(Context context, AttributeSet attrs,
			int defStyle) {
		scroller = new Scroller(context);
		// LinearLayout normally skips its own draw; this makes the overridden draw run.
		setWillNotDraw(false);
		// draw() clips with paths, which hardware-accelerated canvases do
		// not support on every platform level.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		setOrientation(LinearLayout.HORIZONTAL);
		final Resources.Theme theme = context.getTheme();
		final TypedArray a = theme.obtainStyledAttributes(attrs,
				StyleableIds.TagBarView, defStyle, 0);
		final int count = a.getIndexCount();
		// Only attributes present in the set are visited, and their dimensions are truncated to
		// whole pixels.
		for (int i = 0; i < count; i++) {
			final int attr = a.getIndex(i);
			if (attr == StyleableIds.TagBarView_TagBarHeight) {
				tagBarHeight = (int) a.getDimension(attr, tagBarHeight);
			} else if (attr == StyleableIds.TagBarView_TriangleWidth) {
				triangleWidth = (int) a.getDimension(attr, triangleWidth);
			} else if (attr == StyleableIds.TagBarView_TriangleHeight) {
				triangleHeight = (int) a.getDimension(attr, triangleHeight);
			}
		}
		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children are measured with at most the given height, and then the bar height is added,
		// e.g. a content height of 42 plus a bar of 6 gives 48.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				MeasureSpec.getSize(heightMeasureSpec),
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight()
				+ tagBarHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		int paddLeft = 0;
		int paddTop = 0;
		int w = getWidth();
		int h = getHeight();
		// Paths are rebuilt only when the size changes, so plain relayouts keep the current
		// indicator.
		if (w != lastWidth || h != lastHeight) {
			lastWidth = w;
			lastHeight = h;
			View tabView = getChildAt(selectedIndex);
			if (tabView != null) {
				indicatorWidth = tabView.getWidth();
				indicatorX = tabView.getLeft();
			}
			updateIndicatorPath(indicatorX, 0);
			clipPath.reset();
			clipPath.moveTo(paddLeft, paddTop);
			clipPath.lineTo(paddLeft + w, paddTop);
			// The rectangle covers the full width and reaches tagBarHeight beyond the view's
			// height.
			clipPath.lineTo(paddLeft + w, paddTop + h + tagBarHeight);
			clipPath.lineTo(paddLeft, paddTop + h + tagBarHeight);
			clipPath.close();
		}
	}

	@Override
	public void computeScroll() {
		// The path is rebuilt only when x moves, and postInvalidate keeps frames coming until the
		// scroller finishes.
		if (scroller.computeScrollOffset()) {
			int tmpX = scroller.getCurrX();
			int tmpW = scroller.getCurrY();
			if (tmpX != indicatorX) {
				indicatorX = tmpX;
				indicatorWidth = tmpW;
				updateIndicatorPath(indicatorX, 0);
			}
			postInvalidate();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// After the children are drawn, the clip is narrowed to the bar shape and filled red.
		canvas.clipPath(clipPath, Region.Op.INTERSECT);
		canvas.clipPath(indicatorPath, Region.Op.INTERSECT);
		canvas.drawColor(Color.RED);
		canvas.save();
	}

	protected void updateIndicatorPath(int offsetX, int offsetY) {
		int tmpLeft = offsetX;
		int tmpWidth = indicatorWidth;
		int w = tmpWidth;
		// The shape rests on lastHeight, the bottom edge, and rises tagBarHeight above it.
		int h = lastHeight;
		indicatorPath.reset();
		indicatorPath.moveTo(offsetX, h + offsetY);
		indicatorPath.lineTo(tmpLeft + w, h + offsetY);
		// Example: left 100, width 80, height 60, bar 6 and triangle 10 by 8 give a bar from y 54
		// to 60 across x 100 to 180, plus a triangle based on x 135 to 145 at y 54 with its apex
		// at x 140, y 46.
		if (triangleWidth > 0 && triangleHeight > 0) {
			indicatorPath.lineTo(tmpLeft + w, offsetY + h - tagBarHeight);
			indicatorPath.lineTo(tmpLeft + w / 2 + triangleWidth / 2, offsetY
					+ h - tagBarHeight);
			indicatorPath.lineTo(tmpLeft + w / 2, offsetY + h - tagBarHeight
					- triangleHeight);
			indicatorPath.lineTo(tmpLeft + w / 2 - triangleWidth / 2, offsetY
					+ h - tagBarHeight);
			indicatorPath.lineTo(offsetX, offsetY + h - tagBarHeight);
		} else {
			indicatorPath.lineTo(tmpLeft + w, offsetY + h - tagBarHeight);
			indicatorPath.lineTo(offsetX, offsetY + h - tagBarHeight);
		}
		indicatorPath.close();
	}

	/**
	 * The parent dispatches the event first and records mLastTouchDownIndex,
	 * which is then read through reflection to find the touched child.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean result = super.dispatchTouchEvent(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			int newIndex = -1;
			// If the field cannot be read, newIndex stays -1 and the selection does not move.
			try {
				Field field = ViewGroup.class
						.getDeclaredField("mLastTouchDownIndex");
				field.setAccessible(true);
				newIndex = field.getInt(TagBarView.this);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			if (newIndex >= 0) {
				// A running animation is stopped, and the new one starts from the selected child's
				// resting place. Example: from left 0, width 100 to left 200, width 120 gives dx
				// 200 and dw 20 over 500 ms.
				if (!scroller.isFinished()) {
					scroller.forceFinished(true);
				}
				View fromView = getChildAt(selectedIndex);
				View target = getChildAt(newIndex);
				int startX = fromView.getLeft();
				int startW = fromView.getWidth();
				int dx = target.getLeft() - fromView.getLeft();
				int dw = target.getWidth() - fromView.getWidth();
				// the scroller's y axis carries the indicator width
				scroller.startScroll(startX, startW, dx, dw, scrollDuration);
				selectedIndex = newIndex;
			}
			invalidate();
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * With no children the index clamps to -1. The indicator jumps to the selected child without
	 * animation.
	 */
	public void setSelectedIndex(int index) {
		// Out-of-range indices clamp to the first or last child.
		if (index < 0)
			index = 0;
		if (index >= getChildCount())
			index = getChildCount() - 1;
		if (index != selectedIndex) {
			selectedIndex = index;
			View tabView = getChildAt(index);
			// With no child at the index, only a redraw is posted.
			if (tabView != null) {
				indicatorWidth = tabView.getWidth();
				indicatorX = tabView.getLeft();
				updateIndicatorPath(indicatorX, 0);
			}
			postInvalidate();
		}
	}

}
