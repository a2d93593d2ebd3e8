/*
 * Pull-to-refresh listener for LastestNews: refresh reloads the news via GetProNewsFinal, and
 * load-more does nothing.
 */
package com.welsavo;

import com.lorroria.RefreshListener;

class LastestNewsCallback implements RefreshListener {
	final LastestNews news;

	LastestNewsCallback(final LastestNews n) {
		news = n;
	}

	@Override
	public void onRefresh() {
		news.GetProNewsFinal();
	}

	@Override
	public void onLoadMore() {

	}

}
