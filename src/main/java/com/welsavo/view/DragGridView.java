/*
 * Lays out child account views in a fixed four-column, two-row grid drawn with border lines, and
 * lets the user reorder them by long-pressing and dragging. onTouch records the press point that
 * onClick and onLongClick use. A long press lifts the item under that point, and each move feeds
 * the finger position through dropTargetIndex; shiftItems then animates neighbours into
 * provisional slots kept in positionMap. Release either calls commitMove, which rebuilds the child
 * order and relays out, or snaps the item back to its cell. indexAt and cellPosition share the
 * gap, item sizes and scrollOffset that onLayout computes.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;

import com.welsavo.App;
import com.welsavo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("NewApi")
public class DragGridView extends ViewGroup implements View.OnClickListener,
		View.OnLongClickListener, View.OnTouchListener {
	/**
	 * Static, so it is shared by every instance; onLayout multiplies cell and item sizes by it,
	 * and the width left over becomes the gaps, e.g. width 400 at 0.9 gives 90-pixel cells and gap
	 * (400-360)/5 = 8.
	 */
	public static float itemScale = 1.0F;//缩放比例
	public static int animationDuration = 150;//动画时间

	protected PositionListener moveListener;
	protected View.OnClickListener clickListener;
	private AdapterView.OnItemClickListener itemClickListener;
	private Paint borderPaint;//表格绘制
	public ViewPager viewPager;

	protected int columnCount, rowCount;//列数行数
	protected int cellWidth;//每格宽度
	protected int gap;//格子间隔
	private int baseCellWidth;//格子宽度

	private int baseItemHeight, baseItemWidth;//格子宽度高度
	protected int itemHeight, itemWidth;//View宽度高度
	/**
	 * Subtracted from each cell's y in cellPosition and added back when a touch is mapped to a
	 * row; clampScroll keeps it within half a view height beyond the content.
	 */
	protected int scrollOffset = 0;//滚动参数
	protected float scrollVelocity = 0;//滚动速度
	protected Handler handler = new Handler();
	/**
	 * Child index being dragged, or -1 when no drag is in progress; getChildDrawingOrder and
	 * onLayout treat this child specially.
	 */
	protected int dragIndex = -1;//拖动
	/**
	 * Last touch point, set on press and on every move; onClick and onLongClick find their item
	 * from it through indexAtTouch.
	 */
	protected int touchX = -1, touchY = -1;//点击位置
	/**
	 * Drop index last passed to shiftItems, or -1; on release, any other value triggers
	 * commitMove.
	 */
	protected int targetIndex = -1;//目标位置

	protected boolean clickEnabled = true;//可点点击
	protected boolean touchActive = false;

	/**
	 * One entry per child: the slot the child is currently animated into during a drag, or -1 when
	 * it shows at its own index.
	 */
	protected ArrayList<Integer> positionMap = new ArrayList<Integer>();//格子移动位置

	private boolean showGrid = true;//显示格子

	@SuppressLint("WrongCall")
	protected Runnable scrollRunnable = new AutoScrollRunnable(this);

	protected int screenDensity;

	public void setViewPager(ViewPager v) {
		viewPager = v;
	}

	/**
	 * The context must be an Activity, since it is cast to one to read the display density.
	 */
	public DragGridView(Context context, AttributeSet atts) {
		super(context, atts);

		initListeners();
		setChildrenDrawingOrderEnabled(true);
		DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(localDisplayMetrics);
		screenDensity = localDisplayMetrics.densityDpi;
		initPaint();
	}

	protected void initListeners() {
		setOnTouchListener(this);
		// Registered through super because this class's setOnClickListener only stores an outside
		// listener for onClick to forward to.
		super.setOnClickListener(this);
		setOnLongClickListener(this);
	}

	public List<TTJAcount> getChildViews() {
		List<TTJAcount> list = new ArrayList<TTJAcount>();
		for (int i = 0; i < getChildCount(); i++) {
			list.add((TTJAcount) getChildAt(i));
		}
		return list;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(widthSpecSize, heightSpecSize);
		// Each child gets the parent's own specs; onLayout then places it in a cell of itemWidth
		// by itemHeight whatever it measured.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != null) {
				child.measure(widthMeasureSpec, heightMeasureSpec);
			}
		}
		setMeasuredDimension(widthSpecSize, heightSpecSize);
	}

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		clickListener = l;
	}

	public void hideGrid() {
		showGrid = false;
		postInvalidate();
	}

	@Override
	public void addView(View child) {
		super.addView(child);
		// Keeps positionMap at one entry per child, starting at -1, meaning no pending shift.
		positionMap.add(-1);
	}

	@Override
	public void removeViewAt(int index) {
		super.removeViewAt(index);
		positionMap.remove(index);
	}

	@SuppressLint({ "DrawAllocation", "ResourceAsColor" })
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		float real_width = (r - l) / (screenDensity / 160f);
		// The grid is always 4 by 2, so before scaling an item is a quarter of the width and half
		// the height.
		columnCount = 4;
		rowCount = 2;
		cellWidth = (r - l) / columnCount;
		itemWidth = (r - l) / columnCount;
		itemHeight = (b - t) / rowCount;
		baseCellWidth = cellWidth;
		baseItemWidth = itemWidth;
		baseItemHeight = itemHeight;

		cellWidth = Math.round(cellWidth * itemScale);
		itemWidth = Math.round(itemWidth * itemScale);
		itemHeight = Math.round(itemHeight * itemScale);

		// Width left after the scaled cells is split into columnCount+1 equal gaps, one at each
		// edge and one between each pair of columns; at scale 1 it is 0.
		gap = (r - l - cellWidth * columnCount) / (columnCount + 1);

		for (int i = 0; i < this.getChildCount(); i++) {
			// The dragged child is skipped so a relayout does not pull it out from under the
			// finger.
			if (i != dragIndex) {
				Point localPoint = cellPosition(i);
				getChildAt(i).layout(localPoint.x, localPoint.y,
						localPoint.x + itemWidth, localPoint.y + itemHeight);
			}
		}
	}

	private void initPaint() {
		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(App.getInstance().getResources()
				.getColor(R.color.gride_line));
		borderPaint.setStrokeWidth(0.9f);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after the children, so the lines lie on top: 3 horizontal and 5 vertical lines
		// outline the 4 by 2 cells at unscaled size.
		if (showGrid) {
			//横线
			for (int i = 0; i < 2 + 1; i++) {
				int border_y = baseItemHeight * i;
				canvas.drawLine(0, border_y, baseItemWidth * 4, border_y,
						borderPaint);
			}
			//竖线
			for (int j = 0; j <= 4; j++) {
				canvas.drawLine(j * (baseItemWidth), 0, j * (baseItemWidth),
						baseItemHeight * 2, borderPaint);
			}
		}
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int drawIndex) {
		// Moves the dragged child to the last draw pass so it appears above the others; e.g. with
		// 4 children and dragIndex 1 the draw order is 0, 2, 3, 1.
		if (dragIndex == -1)
			return drawIndex;
		else if (drawIndex == childCount - 1)
			return dragIndex;
		else if (drawIndex >= dragIndex)
			return drawIndex + 1;
		return drawIndex;
	}

	//手放的位置
	public int indexAt(int x, int y) {
		// Returns -1 for a gap, for a point outside the grid or for a cell past the last child,
		// e.g. row 1 column 2 with 6 children gives 6, which is out of range.
		int col = columnAt(x);
		int row = rowAtStep(y + scrollOffset);

		int index = -1;
		if (row != -1 && col != -1) {
			index = col + row * columnCount;
			if (index >= this.getChildCount()) {
				index = -1;
			}
		}

		return index;
	}

	protected int columnAt(int x) {
		// Steps right one item plus gap at a time, and a point in a gap returns -1. With itemWidth
		// 90 and gap 8, x=110 goes to 102, then 4, giving column 1. x=100 goes to 92, then -6,
		// giving -1.
		int i = 0;
		x -= gap;
		while (x > 0) {
			if (x < itemWidth) {
				return i;
			}
			i++;
			x -= itemWidth + gap;
		}
		return -1;
	}

	protected int rowAt(int y) {
		// Same walk as columnAt but over itemHeight; the vertical spacing reuses the horizontal
		// gap.
		int i = 0;
		y -= gap;
		while (y > 0) {
			if (y < itemHeight) {
				return i;
			}
			i++;
			y -= itemHeight + gap;
		}
		return -1;
	}

	protected int rowAtStep(int y) {
		// Computes exactly as rowAt; indexAt uses this one.
		int i = 0;
		y -= gap;
		while (y > 0) {
			if (y < itemHeight) {
				return i;
			}
			i++;
			y -= itemHeight + gap;
		}
		return -1;
	}

	protected int dropTargetIndex(int x, int y) {
		// A finger between rows, or above or below the grid, gives no target.
		if (rowAt(y + scrollOffset) == -1) {
			return -1;
		}
		// Probes a quarter cell to each side of the finger: both probes on the same item means the
		// finger is over its middle and nothing moves; otherwise the insertion falls between them.
		int left = indexAt(x - cellWidth / 4, y);
		int right = indexAt(x + cellWidth / 4, y);

		int target = -1;
		if (left != -1 || right != -1) {
			if (left == right) {
				target = -1;
			} else if (right > -1) {
				target = right;
			} else if (left > -1) {
				target = left + 1;
			}

			// Slots after the dragged item move up once it leaves, so the target drops by one;
			// e.g. dragIndex 0, left probe on item 1 and right probe on item 2 give 2, then 1.
			if (dragIndex < target) {
				target--;
			}
		}
		return target;
	}

	protected Point cellPosition(int index) {
		// Row-major slot to top-left pixel, e.g. index 5 with 4 columns is column 1, row 1, at x =
		// itemWidth + 2*gap.
		int col = index % this.columnCount;
		int row = index / this.columnCount;
		int x = col * (itemWidth + this.gap) + this.gap;
		int y = row * (itemHeight + this.gap) + this.gap - scrollOffset;
		return new Point(x, y);
	}

	public int indexOfView(View v) {
		// Matches by label text rather than by identity, so it returns the first child whose label
		// equals v's; v must be a TTJAcount.
		int index = -1;
		TTJAcount label_tv = (TTJAcount) v;
		for (int i = 0; i < this.getChildCount(); i++) {
			String str = ((TTJAcount) getChildAt(i)).getLabelView().getText().toString();
			String str2 = label_tv.getLabelView().getText().toString();
			if (str.equals(str2)) {
				index = i;
				break;
			}
		}
		return index;
	}

	public int indexOfLabel(String label) {
		int index = -1;
		for (int i = 0; i < this.getChildCount(); i++) {
			if (((TTJAcount) this.getChildAt(i)).getLabelView().getText().toString()
					.equals(label)) {
				index = i;
				break;
			}
		}
		return index;
	}

	@Override
	public void onClick(View v) {
		if (clickEnabled) {
			if (clickListener != null) {
				clickListener.onClick(v);
			}
			// The item comes from the press point; the id argument is its row, e.g. index 5 gives
			// 5/4 = 1, and the parent argument is null.
			if (itemClickListener != null && indexAtTouch() != -1) {
				itemClickListener.onItemClick(null,
						getChildAt(indexAtTouch()), indexAtTouch(),
						indexAtTouch() / columnCount);
			}
		}
	}

	@Override
	public boolean onLongClick(View v) {
		boolean drag = false;
		if (clickEnabled && App.dragEnabled && App.editEnabled) {
			int index = indexAtTouch();
			if (index != -1) {
				dragIndex = index;
				liftDraggedItem();
				v.setOnFocusChangeListener(new DragFocusListener(this));
				drag = true;
			}
		}

		return drag;
	}

	@Override
	@SuppressLint("WrongCall")
	public boolean onTouch(View view, MotionEvent e) {
		switch (e.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// Each gesture starts with clicks allowed and the press point recorded.
			clickEnabled = true;
			touchX = (int) e.getX();
			touchY = (int) e.getY();
			touchActive = true;
			break;
		case MotionEvent.ACTION_MOVE: {
			int y = (int) e.getY();
			final int distance = touchY - y;
			if (dragIndex != -1) {
				App.scrollEnabled = false;
				int x = (int) e.getX();
				y = (int) e.getY();
				// Centres the dragged child on the finger, using half the cell width on both axes.
				int targetX = x - cellWidth / 2;
				int targetY = y - cellWidth / 2;
				getChildAt(dragIndex).layout(targetX, targetY, targetX
						+ cellWidth, targetY + itemHeight);
				int target = dropTargetIndex(x, y);
				// Neighbours are reshuffled only when the target changes, so moves over the same
				// spot restart no animations.
				if (targetIndex != target && target != -1) {
					shiftItems(target);
					targetIndex = target;
				}
			}
			touchX = (int) e.getX();
			touchY = (int) e.getY();
			// Pixels moved since the previous event, positive when the finger moves up.
			scrollVelocity = distance;
		}
			break;
		case MotionEvent.ACTION_UP:
			if (dragIndex != -1) {
				View child = getChildAt(dragIndex);
				if (targetIndex != -1) {
					commitMove();
				} else {
					Point pd = cellPosition(dragIndex);
					child.layout(pd.x, pd.y, pd.x + cellWidth, pd.y + itemHeight);
				}
				child.clearAnimation();
				targetIndex = dragIndex = -1;
			}
			// Runs on every release, drag or not, so scrolling is re-enabled and the account order
			// saved after any gesture.
			App.scrollEnabled = true;
			App.homeFragment3.saveAccountOrder();
			touchActive = false;
			break;
		}
		// Consumes touch events only while dragging, so clicks and long clicks still fire
		// otherwise.
		return dragIndex == -1 ? false : true;
	}

	protected void liftDraggedItem() {
		View dragView = getChildAt(dragIndex);
		Animation wobble = createWobbleAnimation();
		// Places the item a quarter cell up and left of its slot as the lift cue.
		Point location = cellPosition(dragIndex);
		int iX = location.x + cellWidth / 2;
		int iY = location.y + cellWidth / 2;
		int dX = iX - cellWidth * 3 / 4;
		int dY = iY - cellWidth * 3 / 4;
		dragView.layout(dX, dY, dX + cellWidth, dY + itemHeight);

		// Scale stays at 1.0; the visible change is the fade to 80% opacity, which fill-after
		// holds until release clears it.
		AnimationSet group = new AnimationSet(true);
		ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f,
				cellWidth, cellWidth);
		scaleAnim.setDuration(animationDuration);

		Animation alphaAnim = new AlphaAnimation(1, 0.8f);
		AnimationUtils.loadAnimation(getContext(), R.anim.shake);
		alphaAnim.setDuration(animationDuration);
		group.addAnimation(scaleAnim);
		group.addAnimation(alphaAnim);

		group.setFillEnabled(true);
		group.setFillAfter(true);

		dragView.clearAnimation();
		dragView.startAnimation(group);
		App.scrollEnabled = false;
	}

	protected void shiftItems(int newTarget) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (i != dragIndex) {
				// Children between the dragged item's old and new places move one step toward the
				// vacated slot, e.g. dragIndex 1 and target 3 put children 2 and 3 in slots 1 and
				// 2.
				int newPosition = i;
				if (dragIndex < newTarget && i >= dragIndex + 1
						&& i <= newTarget) {
					newPosition--;
				} else if (newTarget < dragIndex && i >= newTarget
						&& i < dragIndex) {
					newPosition++;
				}
				// Start from where positionMap says the child shows now, so each animation
				// continues from the previous shift.
				int oldPosition = i;
				if (positionMap.get(i) != -1) {
					oldPosition = positionMap.get(i);
				}
				if (oldPosition != newPosition) {
					Point oldXY = cellPosition(oldPosition);
					Point newXY = cellPosition(newPosition);
					// Offsets are relative to the child's real layout, which is not changed here;
					// only the fill-after translation moves it on screen.
					Point oldOffset = new Point(oldXY.x - child.getLeft(),
							oldXY.y - child.getTop());
					Point newOffset = new Point(newXY.x - child.getLeft(),
							newXY.y - child.getTop());
					TranslateAnimation translate = new TranslateAnimation(Animation.ABSOLUTE,
							oldOffset.x, Animation.ABSOLUTE, newOffset.x,
							Animation.ABSOLUTE, oldOffset.y, Animation.ABSOLUTE, newOffset.y);
					translate.setDuration(animationDuration);
					translate.setFillEnabled(true);
					translate.setFillAfter(true);
					child.clearAnimation();
					child.startAnimation(translate);
					positionMap.set(i, newPosition);
				}
			}
		}
	}

	@SuppressLint("WrongCall")
	protected void commitMove() {
		if (moveListener != null) {
			moveListener.onPositionChanged(dragIndex, targetIndex);
		}

		ArrayList<View> views = new ArrayList<View>();
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			getChildAt(i).clearAnimation();
			views.add(view);
		}

		this.removeAllViews();

		// Bubbles the dragged view to the target by adjacent swaps, keeping the others in order; a
		// target equal to the list size moves it straight to the end.
		while (dragIndex != targetIndex) {
			if (targetIndex == views.size()) {
				views.add(views.remove(dragIndex));
				dragIndex = targetIndex;
			} else if (dragIndex < targetIndex) {
				Collections.swap(views, dragIndex, dragIndex + 1);
				dragIndex++;
			} else if (dragIndex > targetIndex) {
				Collections.swap(views, dragIndex, dragIndex - 1);
				dragIndex--;
			}
		}

		for (int i = 0; i < views.size(); i++) {
			// Every child now sits at its own index, so each slot record is cleared.
			positionMap.set(i, -1);
			addView(views.get(i));
		}

		onLayout(true, getLeft(), getTop(), getRight(), getBottom());
	}

	public void resetScroll() {
		scrollOffset = 0;
	}

	public void scrollToEnd() {
		// Lands at maxScroll plus half the view height; later clampScroll calls without a touch
		// ease it back toward maxScroll.
		scrollOffset = Integer.MAX_VALUE;
		clampScroll();
	}

	protected void clampScroll() {
		// Overscroll is allowed up to half the view height at each end, and velocity stops at
		// those limits. Inside that band the offset snaps to the edge when within 3 pixels.
		// Otherwise, when no finger is down, each call closes a third of the distance, e.g. -30
		// becomes -20.
		int container = getHeight();
		int bonus = container / 2;
		int maxScroll = Math.max(maxScroll(), 0);
		if (scrollOffset < -bonus) {
			scrollOffset = -bonus;
			scrollVelocity = 0;
		} else if (scrollOffset > maxScroll + bonus) {
			scrollOffset = maxScroll + bonus;
			scrollVelocity = 0;
		} else if (scrollOffset < 0) {
			if (scrollOffset >= -3) {
				scrollOffset = 0;
			} else if (!this.touchActive) {
				scrollOffset -= (scrollOffset / 3);
			}
		} else if (scrollOffset > maxScroll) {
			if (scrollOffset <= maxScroll + 3) {
				scrollOffset = maxScroll;
			} else if (!this.touchActive) {
				scrollOffset += ((maxScroll - scrollOffset) / 3);
			}
		}
	}

	protected int maxScroll() {
		// Content height is rows times cellWidth plus a gap above each row and one below the last,
		// e.g. 9 children in 4 columns make 3 rows; clampScroll raises a negative result to 0.
		int rowCount = (int) Math
				.ceil((double) getChildCount() / this.columnCount);
		int maxScroll = rowCount * cellWidth - getHeight()
				+ (rowCount + 1) * gap;
		return maxScroll;
	}

	public int indexAtTouch() {
		return indexAt(touchX, touchY);
	}

	public void setOnItemMoveListener(PositionListener listener) {
		moveListener = listener;
	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener mOnItemClickListener) {
		itemClickListener = mOnItemClickListener;
	}

	private Animation createWobbleAnimation() {
		RotateAnimation rotate = new RotateAnimation(-2, 2,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotate.setRepeatMode(Animation.REVERSE);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setDuration(60);
		rotate.setInterpolator(new AccelerateDecelerateInterpolator());
		return rotate;
	}
}
