/*
 * Content request for the news column of LastestNews. A reply with code "0000" replaces the
 * adapter's items with the returned grid data, and onRequestFinish stops the list's refresh
 * indicator.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProFrocastList;
import com.welsavo.frag.set.CmsContentRequest;
import com.welsavo.net.ReqResult;

class LastestNewsRequest extends CmsContentRequest {
	final LastestNews news;

	LastestNewsRequest(final LastestNews lastestNews, final FragmentManager manager, final Activity activity) {
		super(manager, activity);
		news = lastestNews;
		// Column id is the activity's PROFrocast value turned into a string, set for the base
		// request to use.
		columnId = String.valueOf(lastestNews.PROFrocast);
	}

	@Override
	protected void handleSuccess(final FragmentManager fmanager,
			final Activity context,
			final ReqResult<ProFrocastList> responseResult) {
		// Any other code leaves the current list untouched.
		if ("0000".equals(responseResult.code)) {
			news.adapter.setItems(responseResult.results.gridData);
		}
	}

	@Override
	public void onRequestFinish() {
		// The parent's finish handling runs before the list's refresh animation is stopped.
		super.onRequestFinish();
		news.lv_news.stopRefresh();
	}

}
