/*
 * List adapter that shows house names in single-choice rows for the house dropdown, backed by its
 * own copy of the items. Callers change its contents only through setItems or clearItems, and both
 * notify the attached list. Item ids are row positions.
 */
package com.welsavo.frag.leon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.leon.HouseList;

import java.util.ArrayList;
import java.util.List;

class HouseAdapter extends BaseAdapter {
	final LeonFragment owner;
	
	ArrayList<HouseList.HouseItem> items = new ArrayList<HouseList.HouseItem>();
	LayoutInflater inflater;
	
	public HouseAdapter(LeonFragment owner, Context context) {
		super();
		this.owner = owner;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HouseViewHolder holder;
		
		// Rows are recycled. A row is inflated and its holder stored as the view tag only when no
		// convertView is offered; otherwise the stored holder is reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_single_choice, null);
			holder = new HouseViewHolder(this);
			holder.nameView = (TextView)convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (HouseViewHolder)convertView.getTag();
		}
		
		holder.nameView.setText(items.get(position).HouseName);
		
		return convertView;
	}
	
	/**
	 * The old items are dropped first, and null leaves the list empty.
	 */
	public void setItems(List<HouseList.HouseItem> newItems) {
		items.clear();
		if (newItems != null) {
			items.addAll(newItems);
		}
		this.notifyDataSetChanged();
	}
	
	public void clearItems() {
		items.clear();
		this.notifyDataSetChanged();
	}
}
