/*
 * List adapter that shows building names in single-choice rows for the building dropdown. It keeps
 * its own copy of the items, so callers change its contents only through setItems or clearItems,
 * and both of those notify the attached list. Item ids are simply row positions.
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
import com.welsavo.entities.leon.BuildingList;

import java.util.ArrayList;
import java.util.List;

class BuildingAdapter extends BaseAdapter {
	final LeonFragment owner;
	
	ArrayList<BuildingList.BuildingItem> items = new ArrayList<BuildingList.BuildingItem>();
	LayoutInflater inflater;
	
	public BuildingAdapter(LeonFragment owner, Context context) {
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
		BuildingViewHolder holder;
		
		// Rows are recycled. A row is inflated and its holder stored as the view tag only when no
		// convertView is offered; otherwise the stored holder is reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_single_choice, null);
			holder = new BuildingViewHolder(this);
			holder.nameView = (TextView)convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (BuildingViewHolder)convertView.getTag();
		}
		
		holder.nameView.setText(items.get(position).BuildingName);
		
		return convertView;
	}
	
	/**
	 * Drops the old items before copying the new ones, and treats null as an empty list.
	 */
	public void setItems(List<BuildingList.BuildingItem> newItems) {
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
