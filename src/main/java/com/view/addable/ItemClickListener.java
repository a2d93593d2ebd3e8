/*
 * A click on any view hides the delete button of every AddableItem after the first child.
 */
package com.view.addable;

import android.view.View;

/**
 * 普通点击（子项目或容器本身）：隐藏删除按钮，结束删除状态
 *
 */
class ItemClickListener implements View.OnClickListener {
	/** 容器 */
	final AddableBar bar;

	ItemClickListener(AddableBar bar) {
		this.bar = bar;
	}

	@Override
	public void onClick(View v) {
		// Child 0 is skipped, the same header-first layout the long-click listener assumes.
		for (int i = 1; i < bar.getChildCount(); i++) {
			View child = bar.getChildAt(i);
			if (child instanceof AddableItem) {
				((AddableItem) child).setCloseVisibility(View.INVISIBLE);
			}
		}
	}
}
