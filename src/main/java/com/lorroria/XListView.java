/*
 * Extends ListView with a pull-down XHeader and a pull-up XFooter, and listens to both.
 * onTouchEvent tracks raw finger movement while the list is at its first row or shows the footer.
 * It passes a third of a downward move to the header and a third of an upward move to the footer.
 * On release it hands a zero pull to whichever is extended, so that view animates.
 * onInterceptTouchEvent keeps a gesture judged vertical for the list. Header and footer callbacks
 * call updateFooterPosition, which sizes the footer's floor to the blank space under the last
 * item.
 */
package com.lorroria;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class XListView extends ListView implements HeaderStateListener, FooterListener {

	/** 常量 */
	public static final String TAG = XListView.class.getSimpleName();

	/** 头部View */
	private XHeader headerView;
	/** 底部View */
	private XFooter footerView;

	/** 状态变量 */
	private boolean pullLoadEnabled = true;
	private boolean pullRefreshEnabled = true;
	private boolean intercepted = false;
	private boolean dragStarted = false;
	/**
	 * lastRawX and lastRawY are -1 while no drag is tracked; the first event of a drag only
	 * records them.
	 */
	private float lastRawY = -1;
	private float lastRawX = -1;

	/** 为了在下拉的过程中布局不离开top */
	private float touchYOffset = 0;

	public XListView(Context context) {
		super(context);
		initViews(context, null, 0);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs, 0);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs, defStyle);
	}

	/** 设置刷新监听器 */
	public void setRefreshListener(RefreshListener refreshListener) {
		if (headerView != null)
			headerView.setRefreshListener(refreshListener);
		footerView.setRefreshListener(refreshListener);
	}

	/** 设置是否可以上拉加载 */
	public void setPullLoadEnabled(boolean pullLoadEnabled) {
		this.pullLoadEnabled = pullLoadEnabled;
		footerView.setPullLoadEnabled(pullLoadEnabled);
	}

	/** 设置是否可以下拉刷新 */
	public void setPullRefreshEnabled(boolean pullRefreshEnabled) {
		this.pullRefreshEnabled = pullRefreshEnabled;
	}

	/** 设置XHeader */
	public void setHeader(XHeader header) {
		// The new header is added before the old one is removed. Passing null only removes the old
		// header and turns pull-to-refresh off.
		if (header != null) {
			pullRefreshEnabled = true;
			header.setHeaderListener(this);
			addHeaderView(header);
		} else {
			pullRefreshEnabled = false;
		}
		if(headerView != null) {
			this.removeHeaderView(headerView);
		}
		headerView = header;
	}

	/** 设置XFooter */
	public void setFooter(XFooter footer) {
		// A footer already in the list gives its place to the new one.
		boolean added = footerView != null && removeFooterView(footerView);
		footerView = footer;
		if(footer != null) {
			footerView.setFooterListener(this);
			if (added) {
				super.addFooterView(footer);
			}
		}
	}

	/** 初始化views */
	private void initViews(Context context, AttributeSet attrs, int defStyle) {
		// The header goes into the list at once, with header dividers off. The footer is only
		// created here and joins the list in setAdapter.
		headerView = new DefaultXHeader(context, attrs, defStyle);
		headerView.setHeaderListener(this);
		if (pullRefreshEnabled) {
			this.setHeaderDividersEnabled(false);
			super.addHeaderView(headerView);
		}

		footerView = new DefaultXFooter(context, attrs, defStyle);
		footerView.setFooterListener(this);
	}

	@Override
	public final void setAdapter(ListAdapter adapter) {
		// The footer is added before the adapter is set, so ListView wraps the adapter together
		// with it. The getParent check keeps repeated setAdapter calls from adding it twice.
		if (pullLoadEnabled && footerView.getParent() == null) {
			super.addFooterView(footerView);
			this.setFooterDividersEnabled(false);
		}
		super.setAdapter(adapter);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		// Each new gesture starts uncaptured. Once onTouchEvent marks a drag as vertical, the rest
		// of the gesture is taken from the children.
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			intercepted = false;
		}
		if (intercepted) {
			return true;
		}
		return super.onInterceptTouchEvent(e);
	}
	
	@Override
	public boolean performClick() {
		return super.performClick();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		int action = e.getAction();
		int fvp = this.getFirstVisiblePosition();
		// lv is the last visible child; when it is the footer, the list is showing its bottom.
		View lv = this.getChildAt(this.getLastVisiblePosition() - fvp);
		// listview会自动保持一个footerView, 这里是为了确保只有当离开顶部或者底部才释放
		switch (action) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			// A zero pull carrying a release action makes an extended header or footer run its
			// release animation.
			if (headerView != null && headerView.getPullDistance() > 0) {
				headerView.onPull(action, 0);
			}

			if (footerView.getPullDistance() > 0) {
				footerView.onPull(action, 0);
			}

			lastRawX = -1;
			lastRawY = -1;
			break;
		default:
			// A touch that starts with both ends of the list on screen re-places the footer first.
			if (action == MotionEvent.ACTION_DOWN && fvp == 0 && lv == footerView) {
				this.updateFooterPosition();
			}

			if (fvp == 0 || lv == footerView) {
				if (lastRawX == -1 && lastRawY == -1) {
					// 记录起始位置
					dragStarted = false;
					lastRawX = e.getRawX();
					lastRawY = e.getRawY();
					touchYOffset = 0;
					break;
				}

				float deltaX = e.getRawX() - lastRawX;
				float deltaY = e.getRawY() - lastRawY;
				lastRawX = e.getRawX();
				lastRawY = e.getRawY();
				// The first move decides the gesture: it is vertical if |deltaY| exceeds |deltaX|.
				// On later moves of a gesture that is not vertical, deltaY is zeroed, so nothing
				// is pulled.
				if (!dragStarted) {
					dragStarted = true;
					if (Math.abs(deltaY) > Math.abs(deltaX)) {// 只允许在垂直滑动下工作
						intercepted = true;
					}
				} else {
					if (!intercepted) {
						deltaY = 0;
					}
				}

				float pd = headerView != null ? headerView.getPullDistance() : 0;
				if (deltaY > 0) {
					// Dragging down at the first row pulls the header by a third of the finger
					// travel, so 30 px gives 10, and hides the footer meanwhile.
					if (fvp == 0 && headerView != null && pullRefreshEnabled) {
						// 如果是第0个view则下拉刷新
						headerView.onPull(action, deltaY / 3);
						if (this.footerView.getVisibility() == View.VISIBLE) {
							this.footerView.setVisibility(View.INVISIBLE);
						}
					}
				} else if (deltaY < 0) {
					if (fvp == 0) {
						// Dragging up while the header is out shrinks it by the full move and
						// consumes the event, so the list does not scroll beneath it.
						if (pd > 0) {
							headerView.onPull(action, deltaY);
							return true;
						} else {
							touchYOffset = 0;
						}
					}

					// Dragging up with the footer in view shows the footer and pulls it by a third
					// of the move.
					if (lv == footerView) {
						// 如果是foot则上拉加载
						float absDeltaY = Math.abs(deltaY);
						if (footerView.getVisibility() != View.VISIBLE) {
							footerView.setVisibility(View.VISIBLE);
						}
						footerView.onPull(action, absDeltaY / 3);
					}
				}
			}
			break;
		}
		// The event is shifted by touchYOffset before ListView's own handling.
		e.setLocation(e.getX(), e.getY() + touchYOffset);
		this.performClick();
		return super.onTouchEvent(e);
	}

	/** 调用这个告知listview, 本次touch已经结束 */
	public void onPullRelease() {
		// Ends a touch for both views: the header collapses, and the footer finishes as if more
		// data remains.
		if (headerView != null) {
			headerView.onTouchRelease();
		}

		if (footerView != null) {
			footerView.finishLoad(true);
		}
	}

	/** 由外部调用 */
	public void finishLoadMore(boolean hasMoreData) {
		if (footerView != null) {
			footerView.finishLoad(hasMoreData);
		}
	}

	/** 停止刷新，如果携带了数据，应该在设置数据之后调用 */
	public void stopRefresh() {
		// The list jumps to its first row before the header's delayed stop.
		this.setSelection(0);
		if (headerView != null) {
			headerView.stopRefresh();
		}
	}
	
	/** 延时停止刷新，如果携带了数据，应该在设置数据之后调用 */
	public void stopRefreshAfter(int delay) {
		this.scrollTo(0, 0);
		if (headerView != null) {
			headerView.stopRefreshAfter(delay);
		}
	}

	@Override
	public boolean canLoadMore(XFooter footerView) {
		// The footer shrinks its floor toward zero only while this returns true.
		return isAtTop();
	}

	@Override
	public void onFooterStateChanged(XFooter footerView, XFooter.State state) {
		updateFooterPosition();
	}

	@Override
	public void onStateChanged(XHeader headerView, XHeader.State state) {
		updateFooterPosition();
	}

	/**
	 * Returns true when the first visible position is past 0, or when the first child's top lies
	 * below the scroll offset plus the top padding.
	 */
	protected boolean isAtTop() {
		int os = this.computeVerticalScrollOffset();
		int paddingTop = this.getListPaddingTop();
		int pos = this.getFirstVisiblePosition();
		return pos > 0 || this.getChildAt(0).getTop() > os + paddingTop;
	}

	/**
	 * Example: first position 5, 10 children and 20 items give 14 < 19, so the result is true.
	 * When the last item is on screen, the result is true only if its bottom ends above the
	 * visible bottom.
	 */
	protected boolean isAtBottom() {
		int os = this.computeVerticalScrollOffset();
		int paddingBottom = this.getListPaddingBottom();
		int fp = this.getFirstVisiblePosition();
		int count = this.getCount();
		int lc = this.getChildCount();
		int lastBottom = this.getChildAt(lc - 1).getBottom();
		int bottom = os + getHeight() - paddingBottom;

		if (fp + lc - 1 < count - 1) {
			return true;
		} else {
			return lastBottom < bottom;
		}
	}

	private void updateFooterPosition() {
		// Runs only when all or nearly all items are on screen; the count includes the header and
		// footer.
		if (getChildCount() + 2 >= getCount()) {
			View lastView = null;
			int lc = getChildCount();
			// Walks back from the last child to skip the footer.
			for (int i = lc - 1; i >= 0; i--) {
				View child = getChildAt(i);
				if (child != null && child != footerView) {
					lastView = child;
					break;
				}
			}

			if (lastView != null) {
				// The blank space under the last item becomes the footer's floor. A height of 800
				// and a last bottom of 560 give 240; a zero or negative gap makes setBaseY fall
				// back to 1.0.
				int bottom = getHeight() - lastView.getBottom();
				// The check avoids a re-layout when the floor is unchanged.
				if (footerView.getBaseY() != bottom) {
					footerView.setBaseY(bottom);
					footerView.scheduleLayout();
				}
			}
		}
	}

}
