/*
 * ScrollView that never takes touch gestures from its children while the app-wide
 * App.scrollEnabled flag is false, which DragGridView clears during a drag and sets again on
 * release.
 */
package com.welsavo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.welsavo.App;

public class MyScrollView extends ScrollView {
	private ViewPager viewPager;
	public void setViewPager(ViewPager v) {
		viewPager = v;
	}

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet atts) {
		super(context, atts);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!App.scrollEnabled) {
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}
}
