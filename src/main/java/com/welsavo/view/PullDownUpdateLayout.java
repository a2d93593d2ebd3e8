/*
 * Pull-to-refresh container: a header view is inserted as child 0, and the scrollable content, a
 * list or a scroll view, is expected as child 1. When the shared App flags allow, the layout takes
 * every touch event, shifts it up by the header's height and forwards it to the content. On a
 * vertical drag with the content at its top, it feeds the distance to the header's onPull. The
 * static App flags childTouchEnabled and scrollEnabled carry the pull state to other code, and
 * finishRefresh restores them.
 */
package com.welsavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.welsavo.App;
import com.lorroria.DefaultXHeader;
import com.lorroria.HeaderStateListener;
import com.lorroria.RefreshListener;
import com.lorroria.XHeader;
import com.lorroria.XHeader.State;

public class PullDownUpdateLayout extends LinearLayout implements HeaderStateListener {

    public static final String TAG = PullDownUpdateLayout.class.getSimpleName();
    private int lastAction = -1;
    private float downY = -1;
    private float downX = -1;
    private float startY = -1;
    private float yOffset = 0;
    private boolean isPulling = false;
    private boolean canPull = true;
    private ScrollView scrollView;
    private AbsListView listView;
    private XHeader header;

    public PullDownUpdateLayout(Context context) {
        super(context);
        initHeader(context, null, 0);
    }

    @SuppressLint("NewApi")
    public PullDownUpdateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader(context, attrs, defStyle);
    }

    public PullDownUpdateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader(context, attrs, 0);
    }


    public void setPullListener(RefreshListener pullListener) {
        header.setRefreshListener(pullListener);
    }

    /**
     * Runs from every constructor, so a header exists before any touch or setPullListener call;
     * unlike setHeader, no header listener is registered here.
     */
    private void initHeader(Context context, AttributeSet attrs, int defStyle) {
        DefaultXHeader header = new DefaultXHeader(context, attrs, defStyle);
        this.header = header;
        addView(header, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        // Child 0 is the header, so the content is looked for at index 1. Only a list or a scroll
        // view is recognised, and if neither is found no events are forwarded.
        int childCount = getChildCount();
        if (childCount > 1) {
            View listChild = getChildAt(1);
            if (listChild instanceof AbsListView) {
                listView = (AbsListView) listChild;
            } else if (listChild instanceof ScrollView) {
                scrollView = (ScrollView) listChild;
            }
        }
        super.onAttachedToWindow();
    }

    /**
     * The new header goes in at index 0, before the existing children, and the old one is removed
     * afterwards.
     */
    public void setHeader(XHeader header) {
        if (header != null) {
            header.setHeaderListener(this);
            addView(header, 0);
        }
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
    }

    @Override
    public void onStateChanged(XHeader header, State newState) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes the whole gesture to onTouchEvent here, which forwards it to the
        // content itself.
        return App.pullEnabled && App.interceptEnabled;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Converts y from this layout's space to that of the content, which sits below the header.
        // The event object itself is changed, so later reads of getY see the shifted value.
        if (header.getMeasuredHeight() > 0) {
            event.setLocation(event.getX(), event.getY() - header.getMeasuredHeight());
        }
        dispatchToChild(event);
        int action = event.getAction();
        if (!App.pullEnabled) {
            lastAction = action;
        } else {
            performClick();
            float pull = header.getPullDistance();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getRawY();
                    downX = event.getRawX();
                    downY = event.getRawY();
                    yOffset = 0;
                    canPull = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    downX = -1;
                    downY = -1;
                    isPulling = false;
                    // A header that is open gets a release call with zero distance. Child touch is
                    // re-enabled when the header is closed or, after that call, shorter than its
                    // full height.
                    if (header.getPullDistance() > 0) {
                        header.onPull(action, 0);
                    } else {
                        App.childTouchEnabled = true;
                    }
                    if (header.getPullDistance() < header.getHeaderHeight()) {
                        App.childTouchEnabled = true;
                    }
                    yOffset = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Deltas are measured from the previous event, not from the down point. For
                    // example, moving from rawY 400 to 430 with 5 px sideways gives deltaY 30,
                    // which beats the 5 px and starts a pull.
                    float xOffset = event.getRawX() - downX;
                    float deltaY = event.getRawY() - downY;
                    downX = event.getRawX();
                    downY = event.getRawY();
                    if (!isPulling && Math.abs(deltaY) > Math.abs(xOffset)) {
                        isPulling = true;
                    }
                    if (isPulling) {
                        if (scrollView != null) {
                            if (scrollView.getScrollY() == 0) {
                                if (deltaY > 0) {
                                    isPulling = true;
                                } else {
                                    isPulling = false;
                                }
                            } else if (pull > 0) {
                                isPulling = true;
                            } else {
                                isPulling = false;
                            }
                        } else if (listView != null) {
                            // A list counts as at the top when its first visible item is position
                            // 0 and its top lies within 3 px of its top padding.
                            if (Math.abs(listView.getTop() - listView.getListPaddingTop()) < 3 && listView.getFirstVisiblePosition() == 0) {
                                if (deltaY > 0) {
                                    isPulling = true;
                                } else {
                                    isPulling = false;
                                }
                            } else if (pull > 0) {
                                isPulling = true;
                            } else {
                                isPulling = false;
                            }
                        }
                    }
                    if (isPulling) {
                        if (deltaY > 0) {
                            // Downward pulls are damped to a third, so the 30 px move above opens
                            // the header by 10 px; child touch is turned off meanwhile.
                            header.onPull(action, deltaY / 3);
                            App.childTouchEnabled = false;
                            lastAction = action;
                            return true;
                        } else if (pull > 0) {
                            // Moving up with the header open passes the full negative delta, so
                            // the header closes at finger speed. Both pull branches return before
                            // the scroll-flag check below.
                            header.onPull(action, deltaY);
                            yOffset = event.getRawY();
                            lastAction = action;
                            return true;
                        }
                    }
                    event.setLocation(event.getX(), event.getY() + yOffset);
                    break;
            }
            App.scrollEnabled = true;
            // During moves downY holds the latest raw y. Once the finger is more than 50 px from
            // where it went down and the header is pulled more than 10 px, scrolling is blocked
            // through the shared flag; otherwise it is re-enabled for this event.
            if (Math.abs(downY - startY) > 50) {
                if (pull > 10) {
                    canPull = false;
                    App.scrollEnabled = false;
                }
            }
            lastAction = action;
        }
        return true;
    }

    protected boolean dispatchToChild(MotionEvent event) {
        boolean result = false;
        try {
            if (scrollView != null) {
                result = scrollView.dispatchTouchEvent(event);
            } else if (listView != null) {
                result = listView.dispatchTouchEvent(event);
            }
        } catch (Throwable t) {
            // failures in the child's touch handling are ignored
        }
        return result;
    }

    //停止刷新
    public void finishRefresh() {
        // Restores both shared flags before telling the header the touch was released.
        App.childTouchEnabled = true;
        App.scrollEnabled = true;
        if (header != null) {
            header.onTouchRelease();
        }
    }

    public void hideHeader() {
        // Resets this layout's own scroll offset, then stops the header at once; showHeader does
        // the same but passes its time to stopRefreshAfter.
        scrollTo(0, 0);
        if (header != null) {
            header.stopRefresh();
        }
    }

    public void showHeader(int time) {
        scrollTo(0, 0);
        if (header != null) {
            header.stopRefreshAfter(time);
        }
    }
}
