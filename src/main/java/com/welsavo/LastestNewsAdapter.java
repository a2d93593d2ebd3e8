/*
 * List adapter for news items. createView inflates the row layout, and createHolder wires its
 * three TextViews into a LastestNewsItemHolder that is also the row's click listener. bindView
 * fills that holder from one proFrocastItem and records the position, so a later tap can look the
 * same item up again.
 */
package com.welsavo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.welsavo.entities.proFrocastItem;

class LastestNewsAdapter extends BaseListAdapter<proFrocastItem> {

	/**
	 * Owning LastestNews activity. It is the inflater context here, and the holder reads it to
	 * launch the detail screen.
	 */
	final LastestNews news;

	LastestNewsAdapter(final LastestNews news) {
		this.news = news;
	}

	@Override
	protected View createView(final ViewGroup parent) {
		// Inflated with attachToRoot false, so the parent's layout params apply but the list view
		// adds the row itself.
		final View view = LayoutInflater.from(news).inflate(
                R.layout.m_lastest_news_list_item, parent, false);
		return view;
	}

	@Override
	protected ViewHolder createHolder(final View view) {
		final LastestNewsItemHolder holder = new LastestNewsItemHolder(this);
		holder.idText = (TextView) view.findViewById(R.id.m_text_id);
		holder.timeText = (TextView) view.findViewById(R.id.m_time_text);
		holder.titleText = (TextView) view.findViewById(R.id.m_news_title);
		// The holder doubles as the click listener, so a tap reads the position stored in
		// bindView.
		view.setOnClickListener(holder);
		return holder;
	}

	@Override
	protected void bindView(final int position, final View view,
			final ViewHolder genericHolder) {
		final proFrocastItem myItem = getItem(position);
		LastestNewsItemHolder holder = null;
		if (genericHolder != null
				&& genericHolder instanceof LastestNewsItemHolder)
			holder = (LastestNewsItemHolder) genericHolder;
		// Stores the row's current position, so a tap on a recycled row opens the item it now
		// shows.
		holder.position = position;
		if (holder != null) {
			holder.timeText.setText(myItem.releaseTime);
			holder.titleText.setText(myItem.title);
			holder.idText.setText(myItem.id);
		}
	}
}
