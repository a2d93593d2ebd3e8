package com.view.addable;

import android.view.View;

/**
 * 头部视图提供者，替换默认的“添加”头部
 *
 */
public interface HeaderProvider {
	/**
	 * 提供头部视图
	 * @param bar 所在的容器
	 * @return 头部视图，为空时保留原来的头部
	 */
	View provideHeaderView(AddableBar bar);
}
