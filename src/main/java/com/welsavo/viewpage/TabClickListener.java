/*
 * Each tab gets its own listener that holds its index, and a tap selects that index through
 * TabPageIndicator.setCurrentItem.
 */
package com.welsavo.viewpage;

import android.view.View;

/**
 * 页签点击：切换到该页签对应的页面
 */
class TabClickListener implements View.OnClickListener {
	final TabPageIndicator indicator;
	final int index;

	TabClickListener(TabPageIndicator indicator, int index) {
		this.indicator = indicator;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		indicator.setCurrentItem(index);
	}
}
