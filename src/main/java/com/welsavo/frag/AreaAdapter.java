/*
 * List adapter that shows the name of each NetAASInfoObj in one TextView per row, using the row
 * layout passed to its constructor. BankBranchFragment builds three of them, with area and city
 * item layouts.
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
import com.welsavo.entities.aas.NetAASInfoObj;

import java.util.ArrayList;
import java.util.List;

class AreaAdapter extends BaseAdapter {
	final BankBranchFragment fragment;
	
	int layoutRes;

	/**
	 * The adapter keeps its own list; setItems changes its contents instead of swapping the
	 * reference.
	 */
	ArrayList<NetAASInfoObj> items = new ArrayList<NetAASInfoObj>();

	LayoutInflater inflater;

	public AreaAdapter(BankBranchFragment fragment, Context context, int layoutRes) {
		super();
		this.fragment = fragment;
		
		this.layoutRes = layoutRes;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? "" : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder;

		// A new row stores an ItemHolder in its tag so recycled rows skip the findViewById lookup;
		// the row layout must contain com_textView_item.
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, null);
			holder = new ItemHolder(this);
			holder.label = (TextView) convertView.findViewById(R.id.com_textView_item);

			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}

		if (items != null) {
			holder.label.setText(items.get(position).name);
		}

		return convertView;
	}

	/**
	 * The given entries are copied into the adapter's own list, and null just empties it; the
	 * change notice is always sent so attached lists redraw.
	 */
	public void setItems(List<NetAASInfoObj> items) {
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}

		notifyDataSetChanged();
	}
}
