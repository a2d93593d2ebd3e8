/*
 * Adds a pull-to-refresh header as a list header view of an expandable list and feeds vertical
 * drags at the top of the list into it. onTouchEvent tracks raw coordinates from the first event
 * seen while the first visible position is 0, and fixes the gesture direction on the next event.
 * Downward movement goes to header.onPull at one third scale, and upward movement shrinks an open
 * header and is consumed. Once a vertical drag is detected, intercepting makes
 * onInterceptTouchEvent claim the rest of the gesture until the next down. headerEnabled controls
 * whether the header is attached and whether touches are handled for pulling.
 */
package com.lorroria;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

public class RefreshExpandableListView extends ExpandableListView implements HeaderStateListener {
    public static final String TAG = RefreshExpandableListView.class.getSimpleName();

    private XHeader header;
    private boolean headerEnabled = true;

    /**
     * intercepting marks a vertical drag in the current gesture. directionLocked is set by the
     * first measured movement, so the direction is chosen only once per gesture.
     */
    private boolean intercepting = false;
    private boolean directionLocked = false;
    /**
     * -1 in both fields means no gesture is being tracked. Both are reset on up, outside and
     * cancel.
     */
    private float lastY = -1;
    private float lastX = -1;

    private float touchOffsetY = 0;

    public RefreshExpandableListView(Context context) {
        super(context);
        initViews(context, null, 0);
    }

    public RefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs, 0);
    }

    public RefreshExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    /***
     * set refresh listener
     * @param refreshListener
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.header.setRefreshListener(refreshListener);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyle) {


        header = new DefaultXHeader(context, attrs, defStyle);
        // The listener is registered before the header is added, so its state changes reach
        // onStateChanged.
        header.setHeaderListener(this);

        if (headerEnabled) {
            this.setHeaderDividersEnabled(false);
            this.addHeaderView(header);
        }

    }

    public void setHeaderEnabled(boolean enableHeader) {
        // Acts only when the value changes and a header is present, so repeated calls never add
        // the same header twice.
        if (header != null && enableHeader != headerEnabled) {
            if (enableHeader) {
                this.addHeaderView(header);
            } else {
                this.removeHeaderView(header);
            }
        }
        this.headerEnabled = enableHeader;
    }

    /***
     * set header
     * @param header
     */
    public void setHeader(XHeader header) {
        // A null header turns pull handling off. The new header is added first, then the old one
        // is removed.
        if (header != null) {
            headerEnabled = true;
            header.setHeaderListener(this);
            this.addHeaderView(header);
        } else {
            headerEnabled = false;
        }
        if (this.header != null) {
            this.removeHeaderView(this.header);
        }
        this.header = header;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Each down clears intercepting, so a new gesture starts with the list's normal
        // interception.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            intercepting = false;
        }
        if (intercepting) {
            return true;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        // Without a header, or with pulling disabled, events go straight to the list's own
        // handling.
        if (!headerEnabled || header == null) {
            this.performClick();
            return super.onTouchEvent(event);
        }

        int firstPos = this.getFirstVisiblePosition();

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_CANCEL:
                if (header.getPullDistance() > 0) {
                    header.onPull(action, 0);
                }
                lastX = -1;
                lastY = -1;
                break;
            default:
                // Moves while the first visible position is not 0 are not used for pulling.
                if (firstPos != 0) {
                    break;
                } else if (lastX == -1 && lastY == -1) {// first event of a gesture
                    directionLocked = false;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    touchOffsetY = 0;
                    break;
                }
                float xMove = event.getRawX() - lastX;
                float yMove = event.getRawY() - lastY;

                lastX = event.getRawX();
                lastY = event.getRawY();

                if (!directionLocked) {// direction is no locked
                    directionLocked = true;
                    // The first measured movement fixes the direction. More vertical than
                    // horizontal starts intercepting; otherwise yMove is zeroed for the rest of
                    // the gesture, so a horizontal swipe never pulls the header.
                    if (Math.abs(yMove) > Math.abs(xMove)) {
                        intercepting = true; // drag
                    }
                } else {
                    if (!intercepting) {
                        // not a vertical drag: ignore the vertical movement
                        yMove = 0;
                    }
                }

                float pullDistance = header.getPullDistance();

                if (yMove > 0) {
                    // A downward move pulls by a third of its distance, so 45 px gives 15, and the
                    // event still goes on to the list.
                    if (firstPos == 0) {
                        header.onPull(action, yMove / 3);
                    }

                } else if (yMove < 0 && firstPos == 0) {

                    // An upward move shrinks an open header one to one and returns true, so the
                    // list does not scroll while the header closes. With the header closed, the
                    // list scrolls normally.
                    if (pullDistance > 0) {
                        header.onPull(action, yMove);
                        return true;
                    }
                    touchOffsetY = 0;
                }
                break;
        }

        event.setLocation(event.getX(), event.getY() + touchOffsetY);

        this.performClick();
        return super.onTouchEvent(event);
    }

    @Override
    public void onStateChanged(XHeader header, XHeader.State state) {

    }

    /**
     * finish refresh
     */
    public void finishRefresh() {
        if (header != null) {
            header.stopRefresh();
        }
    }

    /**
     * select the first item and reset the header
     */
    public void resetHeader() {
        // Selects list position 0 before clearing the header state.
        this.setSelection(0);
        if (header != null) {
            header.resetState();
        }

    }


    /**
     * start refresh
     */
    public void startRefresh(int stopAfter) {
        // Unlike resetHeader, this uses scrollTo, then hands stopAfter to the header's
        // stopRefreshAfter.
        this.scrollTo(0, 0);
        if (header != null) {
            header.stopRefreshAfter(stopAfter);
        }

    }
}
