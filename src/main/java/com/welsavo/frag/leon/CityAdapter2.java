/*
 * Feeds a list of CityInfo rows to an AdapterView, each row showing the city's name in its
 * text_view. The adapter keeps its own ArrayList. setCities replaces that list's contents and
 * notifies observers, and getView reuses row views through a CityViewHolder stored in each view's
 * tag.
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
import com.welsavo.entities.CityInfo;

import java.util.ArrayList;

class CityAdapter2 extends BaseAdapter {
	int layoutRes;
	LayoutInflater inflater;
	ArrayList<CityInfo> cities = new ArrayList<CityInfo>();
	final LeonApplyFragment owner;
	
	public CityAdapter2(LeonApplyFragment owner, Context context, int resource) {
		this.owner = owner;
		layoutRes = resource;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return getCity(position);
	}
	
	/**
	 * Typed accessor for callers that need the CityInfo itself, such as CityRequestCallback
	 * picking the first city; a position outside the list throws from ArrayList.get.
	 */
	public CityInfo getCity(int position){
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityViewHolder holder;
		if(convertView == null){
			// Inflating with a null parent drops the row layout's own root layout params, which is
			// what the InflateParams suppression covers.
			convertView = inflater.inflate(layoutRes, null);
			holder = new CityViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.text_view);
			convertView.setTag(holder);
		}else{
			holder = (CityViewHolder) convertView.getTag();
		}
		holder.nameView.setText(cities.get(position).cityName);
		return convertView;
	}
	
	/**
	 * Copies the entries into the adapter's own list instead of keeping newCities, so later
	 * changes to the caller's list do not show; null just empties the list.
	 */
	public void setCities(ArrayList<CityInfo> newCities){
		cities.clear();
		if(newCities != null){
			cities.addAll(newCities);
		}
		notifyDataSetChanged();
	}

}
