/*
 * Wraps a scrolling child in a vertical container with a pull-to-refresh header at index 0. It
 * takes every touch itself and decides on each move whether the touch pulls the header or goes to
 * the child. onAttachedToWindow picks up the child at index 1 as either a list or a scroll view.
 * onTouchEvent tracks raw coordinates from the down event, feeds header.onPull while dragging, and
 * forwards the other events through dispatchToChild. finishRefresh, resetHeader and startRefresh
 * pass control calls on to the header.
 */
package com.lorroria;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class PullDownUpdateLayout extends LinearLayout implements
        HeaderStateListener {

	public static final String TAG = PullDownUpdateLayout.class.getSimpleName();
	
	private XHeader header;
	
	private ScrollView scrollView;
	
	private AbsListView listView;
	
	/**
	 * Raw screen coordinates of the gesture. lastX and lastY go back to -1 after up, cancel or
	 * outside.
	 */
	private float startX = -1; // down position x 	
	private float startY = -1; // down position y
	private float lastY = -1;
	
	private float lastX = -1;
	private float downY = -1;
	
	/**
	 * Total upward movement the header has consumed in this gesture. It is added to the y of
	 * events forwarded to the child, so the child does not see that movement.
	 */
	private float touchOffsetY = 0;
	
	private boolean isDragging = false;
	
	/**
	 * Cleared when a pull has gone far enough that the final up should be withheld from the child.
	 */
	private boolean allowRefresh = true;

	public PullDownUpdateLayout(Context context) {
		super(context);
		initViews(context, null, 0);
	}

	public PullDownUpdateLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context, attrs, 0);
	}

	@SuppressLint("NewApi")
    public PullDownUpdateLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews(context, attrs, defStyle);
	}

	/***
	 * set refresh listener
	 * @param refreshListener
	 */
	public void setRefreshListener(RefreshListener refreshListener){			
		this.header.setRefreshListener(refreshListener);
	}
	
	private void initViews(Context context, AttributeSet attrs, int defStyle) {
		
		
		// The default header gets this layout's own attributes and style. Unlike setHeader, this
		// path registers no header listener.
		header = new DefaultXHeader(context, attrs, defStyle);		
		
		this.addView(header, 0);

	}
	
	@Override
    protected void onAttachedToWindow() {
	    // Only index 1 is checked, because the header sits at index 0. A child of any other type
	    // leaves both references null, and dispatchToChild then delivers nothing.
	    if(getChildCount() > 1){
	        View cv = getChildAt(1);
	        if(cv instanceof AbsListView){
	            listView = (AbsListView)cv;
	        }else if(cv instanceof ScrollView){
	            scrollView = (ScrollView) cv;
	        }
	    }
	    super.onAttachedToWindow();
    }
	
	/***
	 * set header
	 * @param header
	 */
	public void setHeader(XHeader header){
		// onTouchEvent uses header without a null check, so a non-null header must be set while
		// touches arrive.
		if(header != null){
			header.setHeaderListener(this);
			this.addView(header, 0);
		}
		if(this.header != null){
			this.removeView(this.header);
		}
		this.header = header;
		
	}

	@Override
	public void onStateChanged(XHeader header, XHeader.State state) {

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
	    // Claiming every event sends all touches to onTouchEvent, which then chooses what the
	    // child receives.
	    return true;
	}

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		
		if (action == MotionEvent.ACTION_UP) {
			performClick();
		}
		
		// Read once before the switch, so the up branch and the 50 px check below see the distance
		// from before this event's onPull.
		float pullDistance = header.getPullDistance();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
		    downY = event.getRawY();
		    lastX = event.getRawX();
		    lastY = event.getRawY();
		    startX = lastX;
		    startY = lastY;
			touchOffsetY = 0;
			allowRefresh = true;
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_OUTSIDE:
		    lastX = -1;
		    lastY = -1;
		    isDragging = false;
		    if(header.getPullDistance() > 0){
		        header.onPull(action, 0);
		    }
		    touchOffsetY = 0;
			break;
		case MotionEvent.ACTION_MOVE:

			float xMove = event.getRawX() - lastX;
			float yMove = event.getRawY() - lastY;

			lastX = event.getRawX();
			lastY = event.getRawY();

			if (!isDragging) {
				// Dragging starts on the first move that is more vertical than horizontal. After
				// that, each move checks isDragging again against the child's scroll position.
				if (Math.abs(yMove) > Math.abs(xMove)) {
					isDragging = true;
				}
			}

			if (isDragging) {

				// check can go to drag action

				if (scrollView != null) {
					// At the top of the scroll view, only a downward move pulls. Away from the
					// top, a pull continues only while the header is already out.
					if (scrollView.getScrollY() == 0) {
						if (yMove > 0) {
							isDragging = true;

						} else {
							isDragging = false;
						}
					} else {			        	
						if (pullDistance > 0) {
							isDragging = true;
						} else {
							isDragging = false;
						}
					}
				} else if (listView != null) {
				    // A list counts as at its top when position 0 is first and its first child's top
				    // is within 3 px of the list padding.
				    if ((listView.getChildCount() == 0 || Math.abs(listView.getChildAt(0).getTop() - listView.getListPaddingTop()) < 3) && listView.getFirstVisiblePosition() == 0) {
                        if (yMove > 0) {
                            isDragging = true;
                        }else{
                            isDragging = false;
                        }
                    } else {
                        if (pullDistance > 0) {
                            isDragging = true;
                        } else {
                            isDragging = false;
                        }
                    }
				}
			}

			if (isDragging) {

                if (yMove > 0) {
                    // A downward move pulls the header by a third of the finger distance, so 30 px
                    // gives 10. An upward move while the header is out shrinks it one to one and
                    // adds to touchOffsetY. Both return before the child sees the event.
                    header.onPull(action, yMove / 3);
                    return true;
                }else if (pullDistance > 0) {
                    header.onPull(action, yMove);
                    touchOffsetY -= yMove;
                    return true;
                 }
                 
			}
			// Moves that are not drags reach the child shifted down by the upward distance already
			// consumed.
			event.setLocation(event.getX(), event.getY() + touchOffsetY);
			break;
		}
		
		// After the tracked y has moved more than 50 px from the down point with the header pulled
		// over 10 px, the final up may be withheld from the child.
		if(Math.abs(lastY - downY) > 50){
		    if(pullDistance > 10){
	        	allowRefresh = false;
		    }
		    
		}

		if (action != MotionEvent.ACTION_UP) {
			dispatchToChild(event);
		}else{
	        // On up, the child still gets the event if the whole gesture was more horizontal than
	        // vertical, or if allowRefresh is still set.
	        if (Math.abs(event.getRawY() - startY) < Math.abs(event.getRawX() - startX)) {
		        dispatchToChild(event);
		    }else if(allowRefresh){
                dispatchToChild(event);
            }
		}
		
		return true;
	}

	protected boolean dispatchToChild(MotionEvent event) {
		if (scrollView != null) {
			// Any Throwable from the child's dispatch is swallowed and reported as not handled.
			try {
				return scrollView.dispatchTouchEvent(event);
			} catch (Throwable error) {

			}
		} else if (listView != null) {
			try {
				return listView.dispatchTouchEvent(event);
			} catch (Throwable error) {

			}
		}
		return false;
	}
	
	public void finishRefresh(){
	    if(header != null){
            header.stopRefresh();
        }
	}
	
	public void resetHeader(){
	    // Scrolls this container back to its origin before resetting the header state.
	    this.scrollTo(0, 0);
        if(header != null){
            header.resetState();
        }
	}
	
	public void startRefresh(int stopAfter){
	    this.scrollTo(0, 0);
	    if(header != null){
            // stopAfter is passed unchanged to the header's stopRefreshAfter.
            header.stopRefreshAfter(stopAfter);
        }
	}
	

}
