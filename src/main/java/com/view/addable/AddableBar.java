/*
 * Grid container whose child 0 is a header view and whose other children are items in equal cells.
 * The header comes from createHeaderView or from a HeaderProvider, and items added through addItem
 * get shared click, long-click and per-item close listeners. onMeasure works out the column count,
 * cell size and spacing from the header size, a stored cell size or a column-mode setting, and
 * caches them with the resulting size. onLayout places items row by row from child 1 and then puts
 * the header in the slot after the last item.
 */
package com.view.addable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorroria.DrawableIds;

/**
 * 可以添加子组件的视图，第一个子组件为头部（添加按钮），其余按网格排列
 *
 */
public class AddableBar extends ViewGroup  {
	/**
	 * 填充窗口宽度，
	 */
	public static final int FILL_WIDTH = LayoutParams.MATCH_PARENT;
	/** 填充自身高度 */
	public static final int FILL_HEIGHT = LayoutParams.MATCH_PARENT;
	/** 自适应大小 */
	public static final int WRAP_CONTENT = LayoutParams.WRAP_CONTENT;
	/** 类名 */
	public static final String TAG = AddableBar.class.getSimpleName();

	//列数
	private int columns = 4;
	//cell之间的横坐标的间隔
	private int horizontalSpacing = 10;
	//cell之间纵坐标的间隔
	private int verticalSpacing = 10;
	private int spareOffsetX = 0;
	private int spareOffsetY = 0;
	private int spareCount = 0;
	//cell的尺寸，是指大小，而不是居中
	private Point cellSize = new Point(0, 0);
	//是否测量完成
	private boolean measureDone = false;
	//记录cell 的x,y 坐标的个数
	private Point gridSize = new Point(0, 0);
	//是否准备布局
	boolean layoutReady = false;
	//模式类型：-1、大小模式，使用已有的cell的大小，-2、列模式，指定列数，自适应大小
	private int columnMode = -1;
	//上一次视图放置的子节点数量，当不一致的时候，需要重新测量组件大小
	private int lastChildCount = 0;
	//上一次测量宽
	private int lastMeasuredWidth = 0;
	//上一次测量高
	private int lastMeasuredHeight = 0;

	/** 头部视图提供者 */
	protected HeaderProvider headerProvider;
	private View headerView;

	//-------------------------------------------------事件相关-------------------------------------------------
	//头部的单击事件
	private OnClickListener headerClickListener = new HeaderClickListener(this);

	//长按子项目
	private OnLongClickListener itemLongClickListener = new ItemLongClickListener(this);

	//普通点击
	OnClickListener itemClickListener = new ItemClickListener(this);


	public AddableBar(Context context) {
		super(context);
		initView(context, null, 0);
	}

	public AddableBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public AddableBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}

	/**
	 * A null item is ignored. Each item gets its own ItemCloseListener bound to it, and it is
	 * appended after the header, so its index is at least 1.
	 */
	public void addItem(AddableItem childView) {
		if (childView != null) {
			childView.setCloseListener(new ItemCloseListener(this, childView));
			childView.setOnClickListener(itemClickListener);
			childView.setOnLongClickListener(itemLongClickListener);
			addView(childView);
		}
	}

	/**
	 * Overridden to ignore every listener, so nothing can be attached to the bar itself this way.
	 */
	@Override
	public void setOnLongClickListener(OnLongClickListener l) {
		// 不允许该函数被调用
	}

	/**
	 * 设置提供者
	 * @param headerProvider 头部视图提供者，为空时恢复默认头部
	 */
	public void setHeaderProvider(final HeaderProvider headerProvider) {
		// removeAllViews drops every item too, not just the old header. A provider that returns
		// null gets the previous header view back.
		if (headerProvider != null) {
			removeAllViews();
			//添加头部
			View temp = this.headerView;

			this.headerView = headerProvider.provideHeaderView(this);
			if (this.headerView == null) {
				this.headerView = temp;
			}
			this.headerView.setOnClickListener(headerClickListener);
			addView(this.headerView);
		}
		else {
			// With a null provider initView rebuilds the default header, the bar's click listener
			// and, in the editor, the sample items.
			removeAllViews();
			//恢复默认头部
			initView(getContext(), null, 0);
		}
		this.headerProvider = headerProvider;
	}



	//-------------------------------------------------视图布局相关-------------------------------------------------
	/** 初始化视图 */
	void initView(Context context, AttributeSet attrs, int defStyle) {
		//加载子项目
		Resources resources = getResources();

		// The header must be added first so it is child 0, which onMeasure and onLayout both rely
		// on.
		headerView = createHeaderView(resources);
		addView(headerView);

		setOnClickListener(itemClickListener);

		if (isInEditMode()) {
			for (int i = 0; i < 5; i++) {
				// In the layout editor five sample items are added to preview the grid.
				AddableItem childView = createItem(resources.getDrawable(DrawableIds.ic_acc_unknow), "三纹");
				childView.setOnLongClickListener(itemLongClickListener);
				childView.setOnClickListener(itemClickListener);
				addView(childView);
			}

		}

	}

	/** 创建头部 */
	protected View createHeaderView(Resources resources) {
		//textview 创建，然后指定字体附近的图片位置
		TextView ret = new TextView(getContext());
		ret.setOnClickListener(headerClickListener);
		ret.setText("添加");
		ret.setGravity(Gravity.CENTER);
		Drawable drawable = resources.getDrawable(DrawableIds.ic_acc_add);
		if (drawable != null) {
			// setCompoundDrawables draws with the bounds as given, so the bounds are set to the
			// intrinsic size first; the icon sits above the text.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			ret.setCompoundDrawables(null, drawable, null, null);
		}
		return ret;
	}


	/** 创建对象 */
	public AddableItem createItem(Drawable drawable, CharSequence title) {
		// AddableBarItem ignores the position argument and always places the icon above the title.
		AddableItem item = new AddableBarItem(getContext());
		item.setTitle(title);
		item.setTextGravity(Gravity.CENTER);
		item.setIcon(0, drawable);
		return item;
	}

	public View getHeaderView() {
		return headerView;
	}

	/**
	 * 设置列数
	 * @param columns 列数，-1 为自适应
	 */
	public void setColumns(int columns) {
		//重置子项数量
		lastChildCount = 0;
		// Setting lastChildCount to 0 forces a full recompute at the next measure pass, since the
		// header makes the child count at least 1.
		this.columns = columns;

	}

	/**
	 * 当前列数
	 */
	public int getColumns() {
		return  columns;
	}


	/**
	 * 设置测量模式，比如大小还是列数
	 * @param columnMode 测量模式
	 */
	public void setColumnMode(int columnMode) {
		// Unlike setColumns this clears no cache, so the new mode applies only once the size or
		// child count next changes.
		this.columnMode = columnMode;
	}

	/**
	 * 获取当前测量模式
	 */
	public int getColumnMode() {
		return columnMode;
	}



	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// When nothing changed since the last pass, the size left by super.onMeasure stands and
		// the children are not measured again.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();
		int childCount = getChildCount();

		//如果当前容器尺寸或者子类个数有变动，那么进行测量
		if (measuredWidth != lastMeasuredWidth || measuredHeight != lastMeasuredHeight || lastChildCount != childCount) {

			//测量模式
			int widthModule = MeasureSpec.getMode(widthMeasureSpec);
			int heightModule = MeasureSpec.getMode(heightMeasureSpec);
			//容器的具体尺寸
			int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
			int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
			//容器左右留白距离
			int paddingLeft = getPaddingLeft();
			int paddingRight = getPaddingRight();


			int viewWidthMeasureSpec;
			int viewHeightMeasureSpec;
			viewWidthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.UNSPECIFIED);
			viewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.UNSPECIFIED);

			// The header is measured with no limit to get its natural size, which sets the cell
			// size when no stored size applies.
			headerView.measure(viewWidthMeasureSpec, viewHeightMeasureSpec);
			int headerWidth = headerView.getMeasuredWidth();
			int headerHeight = headerView.getMeasuredHeight();

			int cellWidth, cellHeight;
			int measureColumns = columns;
			// Size mode needs a nonzero stored cell and mode -1; because cellSize is filled at the
			// end of every full pass, later passes in mode -1 reuse the last cell. Example: inner
			// 460, spacing 10, cell 100 gives 470 / 110, so 4 columns.
			boolean isModule = (cellSize.x != 0 && cellSize.y != 0) && columnMode == -1;
			//当前容器的宽度,去除留白
			float innerWidth = viewWidth - paddingLeft - paddingRight;
			if (isModule) {
				cellWidth = cellSize.x;
				cellHeight = cellSize.y;
				measureColumns = Math.max(1, (int) ((horizontalSpacing + innerWidth) / (horizontalSpacing + cellWidth)));
			}
			//当列数为自适应(-1)的时候，根据cell 尺寸和容器尺寸进行调整
			else if (columns == -1) {
				//容器宽度大于 cell尺寸，那么进行重新计算列数
				if (innerWidth > headerWidth) {
					// Same fit formula with the header width; since the inner width exceeds it
					// here, the result is at least 1.
					measureColumns = (int) ((horizontalSpacing + innerWidth) / (horizontalSpacing + headerWidth));
				}
				//否则容器宽度显示为1列的
				else {
					// In a container narrower than the header, the single column shrinks the cell
					// to the inner width.
					measureColumns = 1;
					headerWidth = (int) innerWidth;
				}

				cellWidth = headerWidth;
				cellHeight = headerHeight;

			}
			else {
				cellWidth = headerWidth;
				cellHeight = headerHeight;

			}

			//如果列模式(-2)
			if (columnMode == -2) {
				//根据列数，改变cellSize 大小
				cellWidth = (int) ((innerWidth - horizontalSpacing * (measureColumns - 1))
						/ measureColumns);
				cellHeight = cellWidth;

				cellSize.x = cellWidth;
				cellSize.y = cellWidth;

				// 计算结果
				viewWidthMeasureSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
				viewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
			}
			else {
				//根据cell大小，重新调整，间隔尺寸，其实主要测量分了余下来的空间
				horizontalSpacing = Math.max(0, (int) ((innerWidth - cellWidth * measureColumns)
						/ measureColumns));

				// 计算结果
				viewWidthMeasureSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
				viewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
			}


			//遂遍历组件，进行计算
			for (int i = 1; i < childCount; i++) {
				View childAt = getChildAt(i);

				childAt.measure(viewWidthMeasureSpec, viewHeightMeasureSpec);

			}

			int childRows;
			//行数
			if (childCount % measureColumns == 0) {
				childRows = childCount / measureColumns;
			}
			else {
				childRows = childCount / measureColumns + 1;
			}
			//记录记录行列数
			gridSize.x = measureColumns;
			gridSize.y = childRows;

			int width;
			LayoutParams params = getLayoutParams();
			//当用户通过layout_width 来设定容器宽度的时候，根据实际的组件合并计算最终宽度
			if (params != null) {
				// Wrap width is columns times cell plus the gaps between them and the padding.
				// Match or exact sizes take the spec size.
				if (params.width == WRAP_CONTENT) {
					// Example: padding 8 and 8, 4 columns, spacing 15, cell 100 gives 8 + 460 - 15
					// + 8 = 461.
					width = paddingLeft + measureColumns * (horizontalSpacing + cellWidth) - horizontalSpacing + paddingRight;
				}
				else {
					width = viewWidth;
				}
			}else {
				width = paddingLeft + measureColumns * (horizontalSpacing + cellWidth) - horizontalSpacing + paddingRight;
			}

			int height;
			//同理，当用户通过layout_height 来设定容器高度的时候，根据实际的组件合并计算最终高度
			if (params != null) {
				if (params.height == WRAP_CONTENT) {
					// Example: 2 rows, spacing 10, cell 100, no padding gives 210.
					height = getPaddingTop() + childRows * (verticalSpacing + cellHeight) - verticalSpacing + getPaddingBottom();
				}
				else {
					height = viewHeight;
				}
			}
			else {
				height = getPaddingTop() + childRows * (verticalSpacing + cellHeight) - verticalSpacing + getPaddingBottom();
			}

			this.setMeasuredDimension(width, height);

			//最终填充cellSize
			cellSize.x = cellWidth;
			cellSize.y = cellHeight;

			//缓存
			lastMeasuredWidth = width;
			lastMeasuredHeight = height;
			lastChildCount = childCount;

		}



	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		//从第2个子组件开始布局，头部最后放在末尾
		int left = getPaddingLeft();
		int top = getPaddingTop();

		int childCount = getChildCount();
		int measureColumns = gridSize.x;


		int cellWidth = cellSize.x;
		int cellHeight = cellSize.y;
		int hSpacing = horizontalSpacing;
		int vSpacing = verticalSpacing;

		int right = left + cellWidth;
		int bottom = top + cellHeight;

		//遂遍历组件，进行计算
		for (int i = 1; i < childCount; i++) {
			View childAt = getChildAt(i);

			childAt.layout(left, top, right, bottom);


			if (i % measureColumns == 0) {
				//换行
				left = getPaddingLeft();
				top = top + vSpacing + cellHeight;

			}
			else {
				left = left + hSpacing + cellWidth;
			}

			right = left + cellWidth;
			bottom = top + cellHeight;
		}

		//布局头部按钮
		headerView.layout(left, top, right, bottom);

	}



	@Override
	protected void dispatchDraw(Canvas canvas) {

		super.dispatchDraw(canvas);


	}

}
