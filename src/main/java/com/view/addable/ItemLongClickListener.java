/*
 * A long press on any view shows the delete button on every deletable AddableItem, not only on the
 * pressed one.
 */
package com.view.addable;

import android.view.View;

/**
 * 长按子项目：可删除的子项目显示删除按钮
 *
 */
class ItemLongClickListener implements View.OnLongClickListener {
	/** 容器 */
	final AddableBar bar;

	ItemLongClickListener(AddableBar bar) {
		this.bar = bar;
	}

	@Override
	public boolean onLongClick(View v) {
		// 第一个子组件是头部，从第二个开始
		for (int i = 1; i < bar.getChildCount(); i++) {
			View child = bar.getChildAt(i);
			if (child instanceof AddableItem && ((AddableItem) child).isDeletable()) {
				((AddableItem) child).setCloseVisibility(View.VISIBLE);
			}
		}
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
	}
}
