/*
 * Draws an on/off switch from bitmaps and moves its thumb by touch or by a stepped slide, keeping
 * its own checked flag instead of the CheckBox state. initialize decodes the bitmaps and derives
 * the thumb's two end positions from the mask and thumb widths. setChecked, onTouchEvent and
 * animateStep each move thumbPosition and recompute drawX, which onDraw uses. A down event records
 * the start and move events drag the thumb between the ends. An up event either posts a click task
 * for a short tap or starts a slide toward the side chosen during the drag.
 */
package com.welsavo.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.CheckBox;

import com.welsavo.App;
import com.welsavo.R;

/**
 * 开关按钮，自定义CheckBox，滚动动画自己实现
 */
public class SwitchButton extends CheckBox {
	boolean animating;	
	private float animPosition;
	private float animVelocity;
	
	private Paint paint;
	private ViewParent parent;
	private Bitmap thumbBitmap;
	private Bitmap currentBitmap;
	private Bitmap thumbOnBitmap;
	private Bitmap thumbOffBitmap;
	private Bitmap trackBitmap;
	private Bitmap maskBitmap;
	
	private RectF bounds;
	private PorterDuffXfermode xferMode;	
	private ClickTask clickTask;
	
	private float downY;
	private float downX;
	private float drawX;
	private float thumbPosition;
	private float minPosition;
	private float maxPosition;
	private float maxSpeed;
	
	private float viewWidth;	
	private float viewHeight;
	private float thumbWidth;
	private float touchStartPosition;
	private float verticalOffset;
	
	private int pressTimeout;
	private int touchSlop;
	
	private boolean pendingState;
	private boolean notifying;
	
	private final int maxAlpha = 255;
	private int alpha = 255;
	private boolean checked = false;
	
	private final float animDistance = 350.0f;
	private final float animMargin = 15.0f;

	private OnCheckedChangeListener checkedListener;
	private OnCheckedChangeListener internalListener;

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.checkboxStyle);
	}

	public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context);
	}

	/**
	 * 初始化开关按钮参数
	 * @param context
	 */
	private void initialize(Context context) {
		paint = new Paint();
		paint.setColor(0xFFFFFFFF);

		Resources resources = App.getInstance().getResources();
		pressTimeout = ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout();
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		thumbBitmap = BitmapFactory.decodeResource(resources, R.drawable.switchbutton_thumb);
		Matrix matrix = new Matrix();
		matrix.reset();
		matrix.setRotate(180); // 图片的180°反转
		// The thumb image is kept rotated by 180 degrees; the filter flag smooths the resampled
		// copy.
		thumbBitmap = Bitmap.createBitmap(thumbBitmap, 0, 0, thumbBitmap.getWidth(), 
				thumbBitmap.getHeight(), matrix, true);
		thumbOnBitmap = BitmapFactory.decodeResource(resources, R.drawable.switchbutton_thumb_on);
		thumbOffBitmap = BitmapFactory.decodeResource(resources, R.drawable.switchbutton_thumb_off);
		trackBitmap = BitmapFactory.decodeResource(resources, R.drawable.switchbutton_track);
		maskBitmap = BitmapFactory.decodeResource(resources, R.drawable.switchbutton_trackmask);

		currentBitmap = thumbOffBitmap;

		thumbWidth = thumbOnBitmap.getWidth();

		viewWidth = maskBitmap.getWidth();
		viewHeight = maskBitmap.getHeight();

		// maxPosition is the thumb centre at the left end and minPosition the centre at the right
		// end, so minPosition is the larger value. A 100-pixel mask with a 40-pixel thumb gives 20
		// and 80.
		maxPosition = (thumbWidth / 2.0f);
		minPosition = viewWidth - (thumbWidth / 2.0f);
		thumbPosition = checked ? minPosition : maxPosition;

		drawX = getThumbOffset(thumbPosition);
		float scale = App.getInstance().getResources().getDisplayMetrics().density;
		// Dip values become pixels rounded to the nearest whole number: at density 2, 350 gives
		// 700 and 15 gives 30.
		maxSpeed = (int) ((animDistance * scale) + 0.5f);

		verticalOffset = (int) ((animMargin * scale) + 0.5f);

		// The layer bounds start at verticalOffset, matching where onDraw places every bitmap.
		bounds = new RectF(0, verticalOffset, maskBitmap.getWidth(), maskBitmap.getHeight()+verticalOffset);
		xferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// A disabled switch draws at alpha 127, half of 255 by integer division.
		alpha = enabled ? maxAlpha : maxAlpha/2;
		super.setEnabled(enabled);
	}
	
	@Override
	public boolean isChecked() {
		return checked;
	}
	
	@Override
	public void toggle() {
		setChecked(!checked);
	}
	
	/**
	 * 启动计划任务运行动画
	 * @param paramBoolean
	 */
	private void scheduleAnimation(boolean paramBoolean) {
		postDelayed(new AutoSwitchTask(this, paramBoolean), 10L);
	}
	
	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			thumbPosition = (this.checked ? minPosition : maxPosition);
			this.drawX = getThumbOffset(this.thumbPosition);
			invalidate();
			// The notifying guard stops a listener that calls setChecked again from starting
			// nested notifications; the new state is still stored and drawn. The public listener
			// runs before the internal one.
			if (!notifying) {
				notifying = true;
				if (this.checkedListener != null) {
					this.checkedListener.onCheckedChanged(this, this.checked);
				}
				if (this.internalListener != null) {
					this.internalListener.onCheckedChanged(this, this.checked);
				}
				notifying = false;
			}
		}
	}
	
	@Override
	public void setOnCheckedChangeListener(
			OnCheckedChangeListener onCheckedChangeListener) {
		this.checkedListener = onCheckedChangeListener;
	}
	
	void setInternalListener(
			OnCheckedChangeListener onCheckedChangeListener) {
		this.internalListener = onCheckedChangeListener;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		int action = paramMotionEvent.getAction();
		float touchX = paramMotionEvent.getX();
		float touchY = paramMotionEvent.getY();
		float xDiff = Math.abs(touchX - downX);
		float yDiff = Math.abs(touchY - downY);
		float f = 0.0F;
		switch (action) {
			// Action 0 is ACTION_DOWN. The parent is asked not to take over the gesture, the
			// pressed thumb image is shown, and the drag starts from the end that matches the
			// current state.
			case 0:
				disallowParentIntercept();
				downX = touchX;
				downY = touchY;
				currentBitmap = thumbOnBitmap;
				touchStartPosition = (checked ? minPosition : maxPosition);
				break;
			case 1:
				currentBitmap = thumbOffBitmap;
				f = paramMotionEvent.getEventTime()
						- paramMotionEvent.getDownTime();
				// A tap counts only when the finger moved less than touchSlop on both axes and
				// stayed down for less than pressTimeout. If posting the click task fails,
				// performClick runs at once.
				if ((yDiff < touchSlop) && (xDiff < touchSlop)
						&& (f < pressTimeout)) {
					if (clickTask == null) {
						clickTask = new ClickTask(this);
					}
					if (!post(clickTask)) {
						performClick();
					}
					break;
				}
				// 运行动画
				animateTo((pendingState ? false : true));				
				break;
			case 2:
				f = paramMotionEvent.getEventTime() - paramMotionEvent.getDownTime();
				// The thumb follows the finger relative to the down point, clamped between the two
				// ends. With ends 20 and 80, a start at 20 and a 70-pixel drag gives 90, which is
				// clamped to 80.
				thumbPosition = touchStartPosition + paramMotionEvent.getX() - downX;
				if (thumbPosition <= maxPosition) {
					thumbPosition = maxPosition;
				}
				if (thumbPosition >= minPosition) {
					thumbPosition = minPosition;
				}
				// The threshold is the midpoint of the ends: (20 - 80) / 2 + 80 = 50, so
				// pendingState becomes true past 50.
				pendingState = ((thumbPosition > ((maxPosition - minPosition) / 2.0F) + minPosition) ? true
						: false);
				drawX = getThumbOffset(thumbPosition);
				break;
		}
		invalidate();
		// Returning isEnabled() means a disabled switch does not consume the down event, so the
		// rest of that gesture is not delivered. The thumb image and start position were still
		// updated.
		return isEnabled();
	}
	
	@Override
	public boolean performClick() {
		animateTo(!checked);
		return true;
	}
	
	private void disallowParentIntercept() {
		parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(true);
		}
	}
	
	private float getThumbOffset(float f) {
		return f - thumbWidth / 2.0F;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Everything is drawn into an offscreen layer at the enabled or disabled alpha; restore
		// composites that layer back.
		canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
		canvas.drawBitmap(maskBitmap, 0.0f, verticalOffset, paint);
		// SRC_IN keeps the thumb only where the mask has pixels. The mode is then cleared so the
		// track and the current thumb image draw normally on top.
		paint.setXfermode(xferMode);
		canvas.drawBitmap(thumbBitmap, drawX, verticalOffset, paint);
		paint.setXfermode(null);
		canvas.drawBitmap(trackBitmap, 0.0f, verticalOffset, paint);
		
		canvas.drawBitmap(currentBitmap, drawX, verticalOffset, paint);
		
		canvas.restore();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpe, int heightMeasureSpe) {
		// The measure specs are ignored. The size is the mask size plus verticalOffset above and
		// below.
		setMeasuredDimension((int) viewWidth, (int) (viewHeight + verticalOffset * 2.0F));
	}
	
	/**
	 * 运行按钮切换动画
	 * @param toMin
	 */
	private void animateTo(boolean toMin) {
		animating = true;
		// toMin true gives a negative velocity; the slide starts from the current thumb position.
		animVelocity = (toMin ? -maxSpeed : maxSpeed);
		animPosition = thumbPosition;
		new SlideRunnable(this).run();
	}
	
	/**
	 * 停止动画
	 */
	private void stopAnimation() {
		animating = false;
	}
	
	/**
	 * 动画步幅
	 */
	final void animateStep() {
		// Each step advances by velocity times 16 ms, so a speed of 700 moves 11.2 pixels. The
		// minPosition test runs first. Crossing either end pins the position there, stops the
		// animation and posts a task about 10 ms later with the matching end.
		this.animPosition += this.animVelocity * 16.0F / 1000.0F;
		if (this.animPosition <= this.minPosition) {
			stopAnimation();
			this.animPosition = this.minPosition;
			scheduleAnimation(true);
		} else if (this.animPosition >= this.maxPosition) {
			stopAnimation();
			this.animPosition = this.maxPosition;
			scheduleAnimation(false);
		}
		setThumbPosition(this.animPosition);
	}

	/**
	 * 设置滚动位置
	 * @param f
	 */
	private void setThumbPosition(float f) {
		this.thumbPosition = f;
		this.drawX = getThumbOffset(this.thumbPosition);
		invalidate();
	}

}
