/*
 * Pull-to-refresh ScrollView whose single child is a vertical LinearLayout holding an inflated
 * header above the content. The header is hidden by a negative top padding equal to its height.
 * Once a refresh listener is set, dragging down from the top reveals it by a third of the finger
 * travel. State goes from DONE to PULL to RELEASE; lifting the finger in RELEASE switches to
 * REFRESHING and calls the listener, and onRefreshComplete returns to DONE. updateHeader applies
 * the arrow, spinner and texts for each state.
 */
package com.welsavo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;

import java.util.Date;

/**
 * 
 * 弹簧式ScrollView
 * 
 */
public class ElasticScrollAccView extends ScrollView {

	private static final String LOG_TAG = "ElasticScrollView";

	/**
	 * STATE_LOCKED, like STATE_REFRESHING, makes moves and releases be ignored; the view starts in
	 * STATE_DONE.
	 */
	private static final int STATE_RELEASE = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_REFRESHING = 2;
	private static final int STATE_DONE = 3;
	private static final int STATE_LOCKED = 4;
	private static final int STATE_INIT = STATE_DONE;
	private int headerWidth;
	private int headerHeight;
	private LinearLayout contentLayout;
	private LinearLayout headerLayout;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private TextView statusText;
	private TextView timeText;
	private CompleteListener refreshListener;
	private int state;
	private boolean refreshEnabled;

	/**
	 * Set on entering RELEASE so that dropping back to PULL plays the arrow's reverse rotation
	 * once.
	 */
	private boolean arrowFlipped;

	private RotateAnimation rotateUp;
	private RotateAnimation rotateDown;
	private boolean moved;
	/**
	 * True once a gesture is tracked from scroll position 0; startY is then the reference for the
	 * pull distance.
	 */
	private boolean touchStarted;
	private int startY;
	private ViewPager viewPager;
	public void setViewPager(ViewPager v) {
		viewPager = v;
	}
	public ElasticScrollAccView(Context context) {
		super(context);
		initViews(context);
	}

	public ElasticScrollAccView(Context context, AttributeSet atts) {
		super(context, atts);
		initViews(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While App.scrollEnabled is false, as DragGridView sets it during a drag, the view never
		// takes the gesture from its children.
		if (!App.scrollEnabled) {
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}

	private boolean isTouchInside(View v, MotionEvent event) {
		float x = event.getRawX();
		float y = event.getRawY();
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		int left = location[0];
		int right = left + v.getWidth();
		int top = location[1];
		int bottom = top + v.getHeight();
		
		if (left < x && x < right && top < y && y < bottom) {
			return true;
		}else{
			return false;
		}
	}


	private void initViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		contentLayout = new LinearLayout(context);

		contentLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		contentLayout.setOrientation(LinearLayout.VERTICAL);

		headerLayout = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_header, null);
		arrowImage = (ImageView) headerLayout
				.findViewById(R.id.listhead_arrow);
		progressBar = (ProgressBar) headerLayout
				.findViewById(R.id.listhead_progressbar);
		statusText = (TextView) headerLayout
				.findViewById(R.id.listhead_tip_tv);
		timeText = (TextView) headerLayout
				.findViewById(R.id.listhead_time_tv);

		// Measured with unbounded height before any layout, so the header's natural height is
		// known for the hiding padding.
		measureView(headerLayout);

		headerHeight = headerLayout.getMeasuredHeight();
		headerWidth = headerLayout.getMeasuredWidth();
		headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
		headerLayout.invalidate();
		contentLayout.addView(headerLayout);

		// ScrollView holds one child, so content goes into contentLayout through addContentView.
		addView(contentLayout);

		// The arrow flips up on reaching release distance, held there by fill-after, and flips
		// back if the pull falls short again.
		rotateUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setInterpolator(new LinearInterpolator());
		rotateUp.setDuration(250);
		rotateUp.setFillAfter(true);

		rotateDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setInterpolator(new LinearInterpolator());
		rotateDown.setDuration(200);
		rotateDown.setFillAfter(true);

		state = STATE_INIT;
		refreshEnabled = false;
		moved = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Without a refresh listener the view behaves as a plain ScrollView.
		if (!refreshEnabled) {
			return super.onTouchEvent(ev);
		}		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Tracking starts only at the top of the content; a gesture starting lower begins
			// tracking on the first move that finds scroll position 0.
			if (getScrollY() == 0 && !touchStarted) {
				touchStarted = true;
				startY = (int) ev.getY();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			int curY = (int) ev.getY();
			if (!touchStarted && getScrollY() == 0) {
				touchStarted = true;
				startY = curY;
			}
			if (state == STATE_REFRESHING || !touchStarted || state == STATE_LOCKED) {
				break;
			}

			if (state == STATE_RELEASE) {
				moved = true;
				// Falling back below release distance returns to PULL, where arrowFlipped makes
				// updateHeader play the reverse rotation.
				if ((curY - startY) / 3 < headerHeight && curY - startY > 0) {
					state = STATE_PULL;
					updateHeader();
					
				} else if (curY - startY <= 0) {
					state = STATE_DONE;
					updateHeader();
				}
			}
			if (state == STATE_PULL) {
				moved = true;
				// Pull is a third of finger travel: with a 60-pixel header, 150 pixels of travel
				// gives 50, still PULL with top padding -10, and 180 gives 60, enough for RELEASE.
				if ((curY - startY) / 3 >= headerHeight) {

					state = STATE_RELEASE;
					arrowFlipped = true;
					updateHeader();

				} else if (curY - startY <= 0) {
					state = STATE_DONE;
					updateHeader();
				}
			}

			// Any downward travel from DONE starts a new pull within the same gesture.
			if (state == STATE_DONE) {
				if (curY - startY > 0) {
					state = STATE_PULL;
					updateHeader();
				}
			}

			if (state == STATE_PULL) {
				headerLayout.setPadding(0, -1 * headerHeight
						+ (curY - startY) / 3, 0, 0);

			}

			if (state == STATE_RELEASE) {
				headerLayout
						.setPadding(0, (curY - startY) / 3 - headerHeight, 0,
								0);

			}

			// Moves made in PULL or RELEASE return without calling super, so the ScrollView does
			// not scroll while the header is pulled.
			if (moved) {
				moved = false;
				return true;
			}

			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture hides the header without refreshing.
			if (state == STATE_PULL || state == STATE_RELEASE) {
				state = STATE_DONE;
				updateHeader();
			}
			touchStarted = false;
			arrowFlipped = false;
			break;
		case MotionEvent.ACTION_UP:
			if (state != STATE_REFRESHING && state != STATE_LOCKED) {
				if (state == STATE_PULL) {
					state = STATE_DONE;
					updateHeader();
				}
				// Releasing past the threshold starts the refresh and keeps the header shown until
				// onRefreshComplete; releasing short hides it.
				if (state == STATE_RELEASE) {
					state = STATE_REFRESHING;
					updateHeader();
					notifyRefresh();
				}
			}
			touchStarted = false;
			arrowFlipped = false;
			break;
		}

		return super.onTouchEvent(ev);
	}

	private void updateHeader() {
		switch (state) {
		case STATE_RELEASE:

			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			timeText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.startAnimation(rotateUp);
			statusText.setText("松开刷新");
			break;

		case STATE_REFRESHING:
			headerLayout.setPadding(0, 0, 0, 0);
			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			statusText.setText("正在刷新...");
			timeText.setVisibility(View.VISIBLE);
			break;

		case STATE_DONE:

			headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.pull_arrow_down);
			statusText.setText("下拉刷新");
			timeText.setVisibility(View.VISIBLE);
			break;

		case STATE_PULL:

			progressBar.setVisibility(View.GONE);
			statusText.setVisibility(View.VISIBLE);
			timeText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			if (arrowFlipped) {
				arrowFlipped = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateDown);
				statusText.setText("下拉刷新");
			} else {
				statusText.setText("下拉刷新");
			}

			break;
		}
	}

	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// Width uses a zero-size spec built from the params; height is exact if positive, else
		// UNSPECIFIED.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	public void setRefreshListener(CompleteListener listener) {
		refreshListener = listener;
		// Setting a listener is what turns on pull handling in onTouchEvent.
		refreshEnabled = true;
	}

	public void onRefreshComplete() {
		// Returns to DONE, which hides the header again, and stamps the current time into the time
		// text.
		state = STATE_DONE;

		timeText.setText("最近更新:" + new Date().toLocaleString());

		updateHeader();
		invalidate();
	}

	private void notifyRefresh() {
		if (refreshListener != null) {
			// Called when a refresh starts, on release in RELEASE state.
			refreshListener.onComplete();
		}
	}

	public void addContentView(View v) {
		contentLayout.addView(v);
	}

	public void addContentView(View v, int index) {
		// The header is child 0, so index 0 puts the view above the header.
		contentLayout.addView(v, index);
	}

}
