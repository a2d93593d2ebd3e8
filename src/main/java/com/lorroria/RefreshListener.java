package com.lorroria;

/**
 * 刷新监听器. XHeader calls onRefresh when it enters UPDATING, and XFooter calls onLoadMore when it
 * enters LOADING.
 */
public interface RefreshListener {

	/** 下拉刷新 */
	void onRefresh();

	/** 上拉加载 */
	void onLoadMore();

}
