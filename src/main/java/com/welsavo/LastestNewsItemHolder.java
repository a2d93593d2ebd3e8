/*
 * Row holder for the news list that keeps the row's TextViews and its bound position. Tapping the
 * row opens WebViewActivity on the detail page built from that item's id.
 */
package com.welsavo;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.welsavo.entities.proFrocastItem;
import com.welsavo.util.ActivityUtils;

class LastestNewsItemHolder implements View.OnClickListener, ViewHolder {
	TextView idText, timeText, titleText;

	final LastestNewsAdapter adapter;
	/**
	 * Set by LastestNewsAdapter.bindView; starts at 0 until the row is first bound.
	 */
	int position;

	LastestNewsItemHolder(final LastestNewsAdapter adapter) {
		this.adapter = adapter;
		position = 0;
	}

	@Override
	public void onClick(final View v) {
		final Intent intent = new Intent();
		final proFrocastItem item = adapter.getItem(position);
		intent.putExtra("title", "最新公告");
		// The URL is the CMS detail path from App.buildUrl with the item id added as the id query
		// parameter.
		intent.putExtra("url", App
				.buildUrl("vistuser/cmsContent/queryContentForId.html")
                + "?id="+ item.id);
		intent.setClass(adapter.news, WebViewActivity.class);
		ActivityUtils.startActivityForward(adapter.news, intent);
	}
}
