/*
 * Lays out two children: child 0 is pinned to the left or right edge, and child 1 is placed at a
 * horizontal offset over it, so that moving the offset uncovers child 0. The state moves between
 * closed, dragging and open. The open and close methods either set the state and request a layout,
 * where onLayout turns the state into an offset, or call captureContent and start a SlideAnimation
 * from the captured start offset to the end offset. While dragging, dispatchDraw paints a bitmap
 * snapshot of child 1 instead of drawing it live. Requests made before the first layout are queued
 * and run at the end of onLayout.
 */
package com.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Holds a drawer (first child) and a second child that slides over it to
 * reveal the drawer.
 */
public class SlideHolder extends FrameLayout {
	/**
	 * Direction works as a sign: offsets are direction times a width, so LEFT gives positive
	 * offsets and RIGHT gives negative ones, and comparisons multiply by direction to work on one
	 * scale.
	 */
	public static final int DIRECTION_LEFT = 1;
	public static final int DIRECTION_RIGHT = -1;
	protected static final int STATE_CLOSED = 0;
	protected static final int STATE_DRAGGING = 1;
	protected static final int STATE_OPEN = 2;
	/**
	 * Copy of child 1 painted while dragging; it is reused across drags while its width still
	 * matches child 1, and recreated otherwise.
	 */
	private Bitmap snapshotBitmap;
	private Paint paint;
	private Canvas snapshotCanvas;
	/**
	 * startOffset and endOffset are the two ends of the current slide, and captureContent sets
	 * them from the state at that moment.
	 */
	private int startOffset;
	private int endOffset;
	private OnSlideStateListener slideListener;
	/**
	 * The state, offset and drag flags below are package-private, so other classes in com.view can
	 * read and change them.
	 */
	int state = STATE_CLOSED;
	private int direction = DIRECTION_LEFT;
	private float animationSpeed = 1;
	/**
	 * Current horizontal offset of the sliding child
	 */
	int offset = 0;
	private boolean enabled = true;
	private boolean touchEnabled = true;
	private boolean locked = false;
	private boolean passThrough = false;
	/**
	 * Actions requested before the view has a size; onLayout drains them in order.
	 */
	private Queue<Runnable> pendingActions = new LinkedList<Runnable>();
	private GestureDetector gestureDetector = new GestureDetector(getContext(),
			new SlideGestureListener(this));
	/**
	 * A byte counter that wraps after 127, but the fifth-frame test only checks whether the
	 * remainder is zero.
	 */
	private byte frameCount = 0;
	/**
	 * Set by a DOWN outside child 0 while open, so that a following UP closes the drawer.
	 */
	private boolean tapPending = false;
	boolean dragInProgress = false;
	boolean animateOnRelease = false;
	boolean openedOnRelease = false;
	private Animation.AnimationListener openAnimationListener = new OpenAnimationListener(
			this);
	private Animation.AnimationListener closeAnimationListener = new CloseAnimationListener(
			this);
	/**
	 * Child 0, refreshed on every onMeasure and null until the first measure.
	 */
	View contentView;

	public SlideHolder(Context context) {
		super(context);
		initPaint();
	}

	public SlideHolder(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	public SlideHolder(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	private void initPaint() {
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG
				| Paint.FILTER_BITMAP_FLAG);
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Either {@link #DIRECTION_LEFT} or {@link #DIRECTION_RIGHT}
	 * 
	 * @param direction
	 */
	public void setDirection(int direction) {
		// When the drawer is not locked or dragging, closing first means an open offset carrying
		// the old direction's sign is not kept after the flip.
		closeImmediately();
		this.direction = direction;
	}

	public void setTouchEnabled(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}

	public boolean isTouchEnabled() {
		return touchEnabled;
	}

	/**
	 * Whether or not this view should pass through touch events to the content
	 * view, even if the drawer has been exposed.
	 * 
	 * @param launchOnTap
	 */
	public void setPassThrough(boolean launchOnTap) {
		this.passThrough = launchOnTap;
	}

	public boolean isPassThrough() {
		return passThrough;
	}

	/**
	 * Locking the drawer open or closed
	 * 
	 * @param locked
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
		// A new layout pass lets onMeasure apply the locked margins and lets onLayout set the
		// locked offset.
		requestLayout();
	}

	/**
	 * Returns the current offset of the content view
	 */
	public int getOffset() {
		return offset;
	}

	public void setSlideListener(OnSlideStateListener slideListener) {
		this.slideListener = slideListener;
	}

	public boolean isOpened() {
		// A locked drawer always reports open, and each open and close method below also returns
		// false while locked.
		return locked || state == STATE_OPEN;
	}

	public void setOpened(boolean open) {
		// Opening is immediate, but closing is animated.
		if (open)
			openImmediately();
		else
			animateClose();
	}

	public void toggleAnimated() {
		if (isOpened())
			animateClose();
		else
			animateOpen();
	}

	public void toggleImmediately() {
		if (isOpened())
			closeImmediately();
		else
			openImmediately();
	}

	/**
	 * Slide open the drawer with animation
	 * 
	 * @return false if already open, locked or dragging, else true (the
	 *         action may be queued until laid out)
	 */
	public boolean animateOpen() {
		if (isOpened() || locked || state == STATE_DRAGGING)
			return false;
		// Before the first layout there are no widths to slide between, so a runnable is queued
		// for onLayout to run.
		if (!isLaidOutOnce()) {
			pendingActions.add(new SlideUpdateRunnable(this));
			return true;
		}
		// captureContent fixes offset and endOffset from the current state and switches to
		// dragging, so the animation runs from the present position to the other end.
		captureContent();
		Animation animation = new SlideAnimation(this, offset, endOffset,
				animationSpeed);
		animation.setAnimationListener(openAnimationListener);
		this.startAnimation(animation);
		invalidate();
		return true;
	}

	/**
	 * Open the drawer directly
	 * 
	 * @return false if already open, locked or dragging, else true (the
	 *         action may be queued until laid out)
	 */
	public boolean openImmediately() {
		if (isOpened() || locked || state == STATE_DRAGGING)
			return false;
		if (!isLaidOutOnce()) {
			pendingActions.add(new SlideStartRunnable(this));
			return true;
		}
		contentView.setVisibility(View.VISIBLE);
		// Only the state changes here; onLayout turns STATE_OPEN into an offset of direction times
		// child 0's width.
		state = STATE_OPEN;
		requestLayout();
		if (slideListener != null)
			slideListener.onSlideStateChanged(true);
		return true;
	}

	/**
	 * Slide close the drawer with animation
	 * 
	 * @return false if already closed, locked or dragging, else true (the
	 *         action may be queued until laid out)
	 */
	public boolean animateClose() {
		if (!isOpened() || locked || state == STATE_DRAGGING)
			return false;
		if (!isLaidOutOnce()) {
			pendingActions.add(new SlideSettleRunnable(this));
			return true;
		}
		captureContent();
		Animation animation = new SlideAnimation(this, offset, endOffset,
				animationSpeed);
		animation.setAnimationListener(closeAnimationListener);
		this.startAnimation(animation);
		invalidate();
		return true;
	}

	/**
	 * Close the drawer directly
	 * 
	 * @return false if already closed, locked or dragging, else true (the
	 *         action may be queued until laid out)
	 */
	public boolean closeImmediately() {
		if (!isOpened() || locked || state == STATE_DRAGGING)
			return false;
		if (!isLaidOutOnce()) {
			pendingActions.add(new SlideFinishRunnable(this));
			return true;
		}
		contentView.setVisibility(View.GONE);
		state = STATE_CLOSED;
		requestLayout();
		if (slideListener != null) {
			slideListener.onSlideStateChanged(false);
		}
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		int width = right - left;
		int height = bottom - top;

		// This local child 0 shadows the field. It is laid out against the left edge for LEFT and
		// against the right edge for RIGHT.
		View contentView = getChildAt(0);
		int contentWidth = contentView.getMeasuredWidth();

		if (direction == DIRECTION_LEFT) {
			contentView.layout(0, 0, contentWidth, height);
		} else {
			contentView.layout(width - contentWidth, 0, width, height);
		}

		// Locked LEFT puts child 1 just right of child 0. Locked RIGHT leaves it at 0, and the
		// rightMargin set in initLockedLayout can narrow the width FrameLayout measures for it.
		if (locked) {
			if (direction == DIRECTION_LEFT) {
				offset = contentWidth;
			} else {
				offset = 0;
			}
		} else {
			// While dragging, neither branch assigns offset, so the value set by the drag or
			// animation is kept. Example: RIGHT, open, with child 0 at width 200 gives an offset
			// of -200.
			if (state == STATE_OPEN) {
				offset = direction * contentWidth;
			} else if (state == STATE_CLOSED) {
				offset = 0;
			}
		}

		View handle = getChildAt(1);
		int handleWidth = handle.getMeasuredWidth();
		// Child 1 keeps its measured width and only shifts by offset.
		handle.layout(offset + 0, 0, offset + 0 + handleWidth, height);

		invalidate();

		Runnable r;
		// Queued requests run now that the width and height are positive; each may request another
		// layout.
		while ((r = pendingActions.poll()) != null)
			r.run();
	}

	private boolean isLaidOutOnce() {
		// A zero width or height means no layout has yet given the view a size.
		return getWidth() > 0 && getHeight() > 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		contentView = getChildAt(0);
		// The margins must be set before FrameLayout measures the children, so that child 1 is
		// measured around child 0.
		if (locked) {
			initLockedLayout(widthMeasureSpec, heightMeasureSpec);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private void initLockedLayout(int widthMeasureSpec, int heightMeasureSpec) {
		View handle = getChildAt(1);
		// Without two children, no margins are set.
		if (contentView == null || handle == null)
			return;
		measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
		LayoutParams handleLayoutParams = (LayoutParams) handle
				.getLayoutParams();
		if (direction == DIRECTION_LEFT) {
			// For LEFT the margin equals child 0's measured width; for example, 240 leaves 240
			// pixels free on the left of child 1.
			handleLayoutParams.leftMargin = contentView.getMeasuredWidth();
		} else {
			handleLayoutParams.rightMargin = contentView.getMeasuredWidth();
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void dispatchDraw(Canvas canvas) {
		try {
			if (state == STATE_DRAGGING) {
				View handle = getChildAt(1);
				// isDirty needs API 11, so on those platforms the snapshot is redrawn only when
				// child 1 has changed.
				if (Build.VERSION.SDK_INT >= 11) {
					if (handle.isDirty()) {
						snapshotCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
						handle.draw(snapshotCanvas);
					}
				} else {
					// without isDirty(), refresh the snapshot every fifth frame
					if (++frameCount % 5 == 0) {
						snapshotCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
						handle.draw(snapshotCanvas);
					}
				}
				View content = getChildAt(0);
				int scrollX = content.getScrollX();
				int scrollY = content.getScrollY();
				canvas.save();
				if (direction == DIRECTION_LEFT) {
					// For LEFT the visible strip is 0 to offset.
					canvas.clipRect(0, 0, offset, content.getHeight());
				} else {
					// For RIGHT the offset is negative. With child 0 at left 300, width 200 and
					// offset -80, the clip spans 420 to 500, the strip that child 1 has uncovered.
					int contentWidth = content.getWidth();
					int contentLeft = content.getLeft();
					canvas.clipRect(contentLeft + contentWidth + offset, 0,
							contentWidth + contentLeft, content.getHeight());
				}
				// Child 0 is drawn by hand, so the canvas is moved to its position and shifted
				// back by its scroll.
				canvas.translate(content.getLeft(), content.getTop());
				canvas.translate(-scrollX, -scrollY);
				content.draw(canvas);
				canvas.restore();
				// The snapshot is drawn on top at the current offset, the same place where
				// onLayout puts child 1.
				canvas.drawBitmap(snapshotBitmap, offset, 0, paint);
			} else {
				// Outside dragging, a closed and unlocked drawer keeps child 0 gone, so only child
				// 1 draws.
				if (!locked && state == STATE_CLOSED) {
					contentView.setVisibility(View.GONE);
				}
				super.dispatchDraw(canvas);
			}
		} catch (IndexOutOfBoundsException e) {
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// && binds tighter than ||, so a locked holder always dispatches normally, while a
		// disabled one does so only when closed.
		if ((!enabled || !touchEnabled) && state == STATE_CLOSED || locked) {
			return super.dispatchTouchEvent(event);
		}
		// When closed or dragging, this view handles the event first; once the state is dragging,
		// the children get a CANCEL copy instead, so they drop their own gesture.
		if (state != STATE_OPEN) {
			onTouchEvent(event);
			if (state == STATE_DRAGGING) {
				MotionEvent cancelEvent = MotionEvent.obtain(event);
				cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancelEvent);
				cancelEvent.recycle();
			} else {
				super.dispatchTouchEvent(event);
			}
			return true;
		}

		int action = event.getAction();
		Rect rect = new Rect();
		View content = getChildAt(0);
		content.getHitRect(rect);
		// Touches on the exposed child 0 go both to this view's handling and to child 0, shifted
		// into its coordinates.
		if (rect.contains((int) event.getX(), (int) event.getY())) {
			try {
				onTouchEvent(event);
				event.offsetLocation(-content.getLeft(), -content.getTop());
				content.dispatchTouchEvent(event);
				return true;
			} catch (IllegalArgumentException e) {
				// If delivery to child 0 throws IllegalArgumentException, the event goes through
				// normal dispatch instead.
				return super.dispatchTouchEvent(event);
			}
		}

		// detect tap
		if (action == MotionEvent.ACTION_UP && tapPending && !passThrough) {
			animateClose();
			tapPending = false;
		} else {
			if (action == MotionEvent.ACTION_DOWN && !passThrough) {
				tapPending = true;
			}
			onTouchEvent(event);
		}
		if (passThrough) {
			// With passThrough set, the children also get every event outside child 0.
			super.dispatchTouchEvent(event);
		}
		return true;
	}

	private boolean handleTouch(MotionEvent event) {
		if (!enabled) {
			return false;
		}
		// CANCEL is never fed to the gesture detector.
		boolean gestureHandled = event.getAction() != MotionEvent.ACTION_CANCEL ? gestureDetector
				.onTouchEvent(event) : false;
		// Release ends a drag. With animateOnRelease set, openedOnRelease picks the end; otherwise
		// the nearer end wins. UP always returns false.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (state == STATE_DRAGGING) {
				if (this.animateOnRelease) {
					settleAfterDrag(this.openedOnRelease);
				} else {
					settleToNearest();
				}
			}
			tapPending = false;
			return false;
		}
		return gestureHandled;
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		performClick();
		boolean result = handleTouch(event);
		// Every event triggers a redraw, so any offset change it caused is shown.
		invalidate();
		return result;
	}

	final void captureContent() {
		tapPending = false;
		View handle = getChildAt(1);
		// A closed drawer slides from 0 to direction times child 0's width, e.g. 0 to -200 for
		// RIGHT at width 200; an open one slides the reverse way.
		if (state == STATE_CLOSED) {
			startOffset = 0;
			endOffset = direction * getChildAt(0).getWidth();
		} else {
			startOffset = direction * getChildAt(0).getWidth();
			endOffset = 0;
		}
		offset = startOffset;
		// The bitmap is reused only if it exists, is not recycled and matches child 1's width; on
		// reuse it is cleared first.
		if (snapshotBitmap == null || snapshotBitmap.isRecycled()
				|| snapshotBitmap.getWidth() != handle.getWidth()) {
			snapshotBitmap = Bitmap.createBitmap(handle.getWidth(),
					handle.getHeight(), Bitmap.Config.ARGB_8888);
			snapshotCanvas = new Canvas(snapshotBitmap);
		} else {
			snapshotCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		}
		handle.setVisibility(View.VISIBLE);
		snapshotCanvas.translate(-handle.getScrollX(), -handle.getScrollY());
		handle.draw(snapshotCanvas);
		// Switching to dragging makes dispatchDraw use the snapshot, and child 0 becomes visible
		// so it can be uncovered.
		state = STATE_DRAGGING;
		contentView.setVisibility(View.VISIBLE);
	}

	final boolean isMidSlide() {
		// True while offset is between the two ends, not yet at the target. Example: LEFT at width
		// 200 opening (0 to 200) holds for 0 <= offset < 200; closing (200 to 0) holds for 0 <
		// offset <= 200.
		return direction * endOffset > 0 && direction * offset < direction
				* endOffset && direction * offset >= direction * startOffset
				|| (endOffset == 0 && direction * offset > direction * endOffset && direction
						* offset <= direction * startOffset);
	}

	final void snapToOpen() {
		// Jumps to the open end and notifies the listener at once; the posted runnable runs only
		// after this call returns.
		offset = direction * contentView.getWidth();
		requestLayout();
		post(new SlideOpenedRunnable(this));
		if (slideListener != null)
			slideListener.onSlideStateChanged(true);
	}

	final void snapToClosed() {
		offset = 0;
		requestLayout();
		post(new SlideClosedRunnable(this));
		if (slideListener != null)
			slideListener.onSlideStateChanged(false);
	}

	private void settleAfterDrag(boolean opened) {
		// direction * endOffset > 0 means the slide started closed and opens toward endOffset;
		// otherwise it started open and endOffset is 0. In each case an overshoot past the target
		// is pulled back before animating.
		if (direction * endOffset > 0) {
			if (opened) {
				if (direction * offset > direction * endOffset) {
					offset = endOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						endOffset, animationSpeed);
				animation.setAnimationListener(openAnimationListener);
				this.startAnimation(animation);
			} else {
				if (direction * offset < direction * startOffset) {
					offset = startOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						startOffset, animationSpeed);
				animation.setAnimationListener(closeAnimationListener);
				this.startAnimation(animation);
			}
		} else {
			if (!opened) {
				if (direction * offset < direction * endOffset) {
					offset = endOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						endOffset, animationSpeed);
				animation.setAnimationListener(closeAnimationListener);
				this.startAnimation(animation);
			} else {
				if (direction * offset > direction * startOffset) {
					offset = startOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						startOffset, animationSpeed);
				animation.setAnimationListener(openAnimationListener);
				this.startAnimation(animation);
			}
		}
	}

	final void settleToNearest() {
		if (direction * endOffset > 0) {
			// Opening past half way goes on to open. Example: LEFT at width 200 has a half of 100,
			// so offset 120 animates to 200 and offset 80 animates back to 0.
			if (direction * offset > direction * endOffset / 2) {
				if (direction * offset > direction * endOffset) {
					offset = endOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						endOffset, animationSpeed);
				animation.setAnimationListener(openAnimationListener);
				this.startAnimation(animation);
			} else {
				if (direction * offset < direction * startOffset) {
					offset = startOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						startOffset, animationSpeed);
				animation.setAnimationListener(closeAnimationListener);
				this.startAnimation(animation);
			}
		} else {
			// Closing from 200 to 0 finishes the close below half of startOffset, e.g. offset 80 <
			// 100 animates to 0, while 150 returns to 200.
			if (direction * offset < direction * startOffset / 2) {
				if (direction * offset < direction * endOffset) {
					offset = endOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						endOffset, animationSpeed);
				animation.setAnimationListener(closeAnimationListener);
				this.startAnimation(animation);
			} else {
				if (direction * offset > direction * startOffset) {
					offset = startOffset;
				}
				Animation animation = new SlideAnimation(this, offset,
						startOffset, animationSpeed);
				animation.setAnimationListener(openAnimationListener);
				this.startAnimation(animation);
			}
		}
	}

	public void setAnimationSpeed(float multiplier) {
		// Non-positive multipliers are ignored and the old speed is kept.
		if (multiplier <= 0)
			return;
		this.animationSpeed = multiplier;
	}

}
