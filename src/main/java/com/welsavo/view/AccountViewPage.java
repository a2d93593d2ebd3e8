/*
 * A ViewPager that stops intercepting touches while the static App.touchInterceptEnabled flag is
 * false, which leaves every event to its children. The flag is read on each event, so toggling it
 * takes effect at once.
 */
package com.welsavo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.welsavo.App;

/**
 * ViewPager whose touch interception can be switched off globally
 */
public class AccountViewPage extends ViewPager{

	
	public AccountViewPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public AccountViewPage(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		if(!App.touchInterceptEnabled)
			return false;
		return super.onInterceptTouchEvent(event);
	}

}
