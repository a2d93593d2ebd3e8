/*
 * Draws the adapter's numbers around currentItem, shifted by scrollingOffset, with an optional
 * label and two lines around the selected row. Touch goes to a GestureDetector; a release that is
 * not a fling calls justify, which starts the Scroller over the distance left and posts
 * MESSAGE_JUSTIFY to animationHandler. doScroll is where a pixel offset becomes item changes, and
 * setCurrentItem tells every registered listener. Sizes come from textSize, so a caller sets it
 * before layout.
 */
package com.welsavo.timeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * 数字滚轮控件。拖动与甩动由 WheelGestureListener 处理，滚动动画由 WheelScrollHandler 驱动；
 * scrollingOffset 为当前项相对中心的像素偏移，松手后 justify 把它归零到最近的一项。
 */
public class WheelView extends View {

	/** 归位动画时长 */
	private static final int SCROLLING_DURATION = 400;
	/** 小于此偏移视为已归位 */
	private static final int MIN_DELTA_FOR_SCROLLING = 1;

	/** 动画消息：滚动结束后归位 */
	static final int MESSAGE_SCROLL = 0;
	/** 动画消息：归位结束后完成滚动 */
	static final int MESSAGE_JUSTIFY = 1;

	/**
	 * ARGB colours: the selected value is black at alpha F0, while other items and the lines are
	 * opaque greys.
	 */
	private static final int VALUE_TEXT_COLOR = 0xF0000000;
	private static final int ITEMS_TEXT_COLOR = 0xFF999999;
	private static final int LINE_COLOR = 0xFFCCCCCC;
	/** 每项在字高之外增加的高度 */
	private static final int ADDITIONAL_ITEM_HEIGHT = 15;
	private static final int ADDITIONAL_ITEMS_SPACE = 10;
	private static final int LABEL_OFFSET = 8;
	private static final int PADDING = 10;
	/**
	 * Rows fitted into the measured height; onDraw paints one more above and below, 7 rows for 5,
	 * so rows sliding in are drawn.
	 */
	private static final int DEF_VISIBLE_ITEMS = 5;

	/** 字号（像素），由 DateTimePicker 设置 */
	public int textSize = 24;

	NumericWheelAdapter adapter;
	/**
	 * An index into the adapter, not the shown number: with an adapter of (1, 12), index 0 shows
	 * 1.
	 */
	int currentItem = 0;
	boolean isCyclic = false;

	/**
	 * Set during a drag; doScroll then stops at the ends instead of clamping.
	 */
	boolean isScrollingPerformed;
	int scrollingOffset;
	Scroller scroller;
	/**
	 * Last Scroller y read; justify resets it to 0 because its scroll starts at y 0.
	 */
	int lastScrollY;
	Handler animationHandler;

	private int visibleItems = DEF_VISIBLE_ITEMS;
	private String label;
	private GestureDetector gestureDetector;
	/**
	 * A list, so a listener added twice is told twice, and remove drops one copy.
	 */
	private List<OnWheelChangedListener> changingListeners = new LinkedList<OnWheelChangedListener>();

	private final Paint itemsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
	private final Paint linePaint = new Paint();

	public WheelView(Context context) {
		super(context);
		initData(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initData(context);
	}

	private void initData(Context context) {
		// Long press is off so a finger that pauses while dragging still scrolls.
		gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
		gestureDetector.setIsLongpressEnabled(false);
		scroller = new Scroller(context);
		animationHandler = new WheelScrollHandler(this);
		itemsPaint.setColor(ITEMS_TEXT_COLOR);
		itemsPaint.setTextAlign(Paint.Align.CENTER);
		valuePaint.setColor(VALUE_TEXT_COLOR);
		valuePaint.setTextAlign(Paint.Align.CENTER);
		linePaint.setColor(LINE_COLOR);
	}

	public NumericWheelAdapter getAdapter() {
		return adapter;
	}

	/**
	 * The current index is kept, so a caller that shrinks the range sets it again.
	 */
	public void setAdapter(NumericWheelAdapter adapter) {
		this.adapter = adapter;
		// The offset is cleared since it belongs to the old items, and layout is requested again
		// because the width follows the adapter's longest number.
		scrollingOffset = 0;
		requestLayout();
		invalidate();
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String newLabel) {
		label = newLabel;
		requestLayout();
		invalidate();
	}

	public boolean isCyclic() {
		return isCyclic;
	}

	/** 循环滚动：第一项之前显示最后一项 */
	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : changingListeners) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * An index out of range wraps on a cyclic wheel and is ignored otherwise. Listeners hear of
	 * every change.
	 */
	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		int count = adapter.getItemsCount();
		if (index < 0 || index >= count) {
			// With 12 items, -1 becomes 11 and 13 becomes 1.
			if (isCyclic) {
				while (index < 0) {
					index += count;
				}
				index %= count;
			} else {
				return;
			}
		}
		// The same index neither notifies nor clears the offset.
		if (index != currentItem) {
			scrollingOffset = 0;
			int old = currentItem;
			currentItem = index;
			notifyChangingListeners(old, currentItem);
			invalidate();
		}
	}

	/** 每项高度 */
	int getItemHeight() {
		// For textSize 24: round(28.8) = 29, plus 15, gives 44 px.
		return Math.round(textSize * 1.2f) + ADDITIONAL_ITEM_HEIGHT;
	}

	/** Text of the item at index, wrapped on a cyclic wheel; null if there is none. */
	private String getTextItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return null;
		}
		int count = adapter.getItemsCount();
		// Off either end of a non-cyclic wheel there is no text, and onDraw leaves the row empty.
		if ((index < 0 || index >= count) && !isCyclic) {
			return null;
		}
		while (index < 0) {
			index += count;
		}
		return adapter.getItem(index % count);
	}

	private int getItemsWidth() {
		int maxLength = adapter != null ? adapter.getMaximumLength() : 0;
		// Width of the longest number measured in zeros; a range up to 59 gives two zeros plus 10
		// px.
		return (int) Math.ceil(maxLength * valuePaint.measureText("0")) + ADDITIONAL_ITEMS_SPACE;
	}

	private int getLabelWidth() {
		if (label == null || label.length() == 0) {
			return 0;
		}
		return (int) Math.ceil(valuePaint.measureText(label)) + LABEL_OFFSET;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Paint sizes are set here too, since measuring can come before the first draw.
		itemsPaint.setTextSize(textSize);
		valuePaint.setTextSize(textSize);
		int width = getItemsWidth() + getLabelWidth() + 2 * PADDING;
		width = Math.max(width, getSuggestedMinimumWidth());
		int height = getItemHeight() * visibleItems;
		height = Math.max(height, getSuggestedMinimumHeight());
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (adapter == null) {
			return;
		}
		itemsPaint.setTextSize(textSize);
		valuePaint.setTextSize(textSize);
		int itemHeight = getItemHeight();
		int itemsWidth = getItemsWidth();
		float centerY = getHeight() / 2f;
		// The number column and its label are centred together in the view.
		float left = (getWidth() - itemsWidth - getLabelWidth()) / 2f;
		float textX = left + itemsWidth / 2f;
		Paint.FontMetrics fm = valuePaint.getFontMetrics();
		// Ascent is negative, so this shift puts the text's vertical middle on y.
		float baselineShift = -(fm.ascent + fm.descent) / 2;

		int addItems = visibleItems / 2 + 1;
		for (int i = -addItems; i <= addItems; i++) {
			String text = getTextItem(currentItem + i);
			if (text != null) {
				float y = centerY + i * itemHeight + scrollingOffset + baselineShift;
				canvas.drawText(text, textX, y, i == 0 ? valuePaint : itemsPaint);
			}
		}
		if (label != null && label.length() > 0) {
			// The shared paint goes left-aligned just for the label and is set back, because the
			// next draw needs it centred.
			valuePaint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(label, left + itemsWidth + LABEL_OFFSET, centerY + baselineShift, valuePaint);
			valuePaint.setTextAlign(Paint.Align.CENTER);
		}
		// Lines above and below the selected row.
		float half = itemHeight / 2f;
		canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
		canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (adapter == null) {
			return true;
		}
		// A release that the detector did not turn into a fling settles on the nearest item.
		if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
			justify();
		}
		// Returning true keeps the moves and the release of the gesture coming here.
		return true;
	}

	/**
	 * Moves the wheel by delta pixels; every full item height passed changes the current item.
	 * For example, with items 40 px high, a delta of 90 from offset 0 moves two items back and
	 * leaves an offset of 10.
	 */
	void doScroll(int delta) {
		scrollingOffset += delta;
		int itemHeight = getItemHeight();
		// Division truncates toward zero: -90 over 40 is -2, moving two items forward and leaving
		// -10.
		int count = scrollingOffset / itemHeight;
		int pos = currentItem - count;
		int itemsCount = adapter.getItemsCount();
		if (isCyclic && itemsCount > 0) {
			while (pos < 0) {
				pos += itemsCount;
			}
			pos %= itemsCount;
		} else if (isScrollingPerformed) {
			// Dragging stops at the first and last item.
			if (pos < 0) {
				// Set so that only the real move is taken off the offset: at item 1 with count 3,
				// count becomes 1 and the rest stays as an overshoot.
				count = currentItem;
				pos = 0;
			} else if (pos >= itemsCount) {
				count = currentItem - itemsCount + 1;
				pos = itemsCount - 1;
			}
		} else {
			// Outside a drag, pos is clamped but count is not, so the full count of heights leaves
			// the offset.
			pos = Math.max(pos, 0);
			pos = Math.min(pos, itemsCount - 1);
		}

		// Saved because setCurrentItem clears scrollingOffset.
		int offset = scrollingOffset;
		if (pos != currentItem) {
			setCurrentItem(pos);
		}
		scrollingOffset = offset - count * itemHeight;
		if (getHeight() > 0 && scrollingOffset > getHeight()) {
			// Keeps a large positive offset between one and two view heights: 500 in a 220 px view
			// becomes 280.
			scrollingOffset = scrollingOffset % getHeight() + getHeight();
		}
		invalidate();
	}

	/** 滚动到最近的一项 */
	void justify() {
		if (adapter == null) {
			return;
		}
		lastScrollY = 0;
		int offset = scrollingOffset;
		int itemHeight = getItemHeight();
		// A positive offset shows the previous item coming in, a negative one the next.
		boolean canMove = offset > 0 ? currentItem > 0 : currentItem < adapter.getItemsCount() - 1;
		// Past half an item the target jumps to the neighbour: with height 44, offset 30 becomes
		// 30 - 45 = -15, the distance given to the Scroller.
		if ((isCyclic || canMove) && Math.abs(offset) > itemHeight / 2f) {
			if (offset < 0) {
				offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
			} else {
				offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
			}
		}
		// At 0 or 1 px there is nothing to animate, so scrolling finishes at once.
		if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
			scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
			setNextMessage(MESSAGE_JUSTIFY);
		} else {
			finishScrolling();
		}
	}

	void startScrolling() {
		if (!isScrollingPerformed) {
			isScrollingPerformed = true;
		}
	}

	void finishScrolling() {
		if (isScrollingPerformed) {
			isScrollingPerformed = false;
		}
		// Clears the offset; when called from justify, this drops at most 1 px.
		scrollingOffset = 0;
		invalidate();
	}

	/** 清除队列中的动画消息后发送 message */
	void setNextMessage(int message) {
		// Clearing first leaves at most one of the two animation messages queued.
		clearMessages();
		animationHandler.sendEmptyMessage(message);
	}

	void clearMessages() {
		animationHandler.removeMessages(MESSAGE_SCROLL);
		animationHandler.removeMessages(MESSAGE_JUSTIFY);
	}
}
