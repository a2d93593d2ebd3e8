/*
 * On click, removes its own item from the bar, but only if the item reports itself deletable at
 * that moment.
 */
package com.view.addable;

import android.view.View;

/**
 * 删除按钮的单击事件：从容器中删除该子项目
 *
 */
public class ItemCloseListener implements View.OnClickListener {
	/** 容器 */
	final AddableBar bar;
	/** 要删除的子项目 */
	final AddableItem item;

	ItemCloseListener(AddableBar bar, AddableItem item) {
		this.bar = bar;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (item.isDeletable()) {
			bar.removeView(item);
		}
	}
}
