/*
 * List adapter that shows each string of the invite-type list as one row built from the given
 * layout. Row views are reused through a view holder kept in each view's tag.
 */
package com.welsavo.frag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;

import java.util.ArrayList;
import java.util.List;

class InviteTypeAdapter extends BaseAdapter {
	LayoutInflater inflater;
	List<String> items;
	int itemLayout;

	public InviteTypeAdapter(final InviteFragment fragment,
			Context context, ArrayList<?> list, int layoutId) {
		// The list itself is kept rather than copied, so later changes to it show up in the rows.
		this.items = ((List<String>) list);
		this.itemLayout = layoutId;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		InviteTypeViewHolder holder = null;
		// A row is inflated only when there is no view to recycle. Otherwise the holder saved in
		// the tag is reused, so findViewById runs once per row view.
		if (convertView == null) {
			convertView = this.inflater.inflate(this.itemLayout, null);
			holder = new InviteTypeViewHolder(this);
			holder.textView = ((TextView) convertView
					.findViewById(R.id.text));
			convertView.setTag(holder);
		} else {
			holder = (InviteTypeViewHolder) convertView
					.getTag();
		}

		holder.textView.setText(this.items.get(position));
		return convertView;
	}
}
