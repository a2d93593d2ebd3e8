package com.view.addable;

import android.view.View;

import com.lorroria.DrawableIds;

/**
 * 头部（添加按钮）的单击事件：添加一个新的子项目
 *
 */
class HeaderClickListener implements View.OnClickListener {
	/** 容器 */
	final AddableBar bar;

	HeaderClickListener(AddableBar bar) {
		this.bar = bar;
	}

	/**
	 * The new item is titled with its number: the first item added is "1".
	 */
	@Override
	public void onClick(View v) {
		AddableItem item = bar.createItem(bar.getResources().getDrawable(DrawableIds.ic_acc_unknow),
				String.valueOf(bar.getChildCount()));
		bar.addItem(item);
	}
}
