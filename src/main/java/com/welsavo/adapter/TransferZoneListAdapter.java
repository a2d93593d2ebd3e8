/*
 * Adapts transfer zone entries to item_transfer_zone_list rows. Seven text views are looked up
 * into a TransferZoneViewHolder kept as the row's tag, but getView fills only the project name,
 * using an empty string when it is null. Unlike the other list adapters' setters, setZoneList
 * calls notifyDataSetChanged itself, so swapping the list redraws it at once.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.TransferZoneList;

import java.util.List;

public class TransferZoneListAdapter extends BaseAdapter {

	private List<TransferZoneList> zoneList = null;
	private LayoutInflater inflater;
	private Context context;
	private int selectedIndex;

	public TransferZoneListAdapter(List<TransferZoneList> zoneList,
			Context context) {
		this.zoneList = zoneList;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setZoneList(List<TransferZoneList> zoneList) {
		this.zoneList = zoneList;
		notifyDataSetChanged();
	}

	public int getCount() {
		return zoneList.size();
	}

	public Object getItem(int position) {
		return zoneList.get(position);
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

	TransferZoneViewHolder holder;

	public View getView(final int position, View convertView, ViewGroup parent) {
		// A holder is built on each call and is replaced by the tagged one when a row is recycled.
		holder = new TransferZoneViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_transfer_zone_list,
					null);
			holder.bqlView = (TextView) convertView.findViewById(R.id.tv_bql);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_proj_name);
			holder.lnhView = (TextView) convertView.findViewById(R.id.tv_lnh);
			holder.leftDayView = (TextView) convertView.findViewById(R.id.tv_left_day);
			holder.progressView = (TextView) convertView.findViewById(R.id.tv_progress);
			holder.leftAmountView = (TextView) convertView.findViewById(R.id.tv_left_amount);
			holder.allAmountView = (TextView) convertView.findViewById(R.id.tv_all_amount);
			convertView.setTag(holder);
		} else {
			holder = (TransferZoneViewHolder) convertView.getTag();
		}

		// The row's other six text views keep whatever their layout or an earlier bind left in
		// them.
		if (convertView != null) {
			TransferZoneList info = zoneList.get(position);
			holder.nameView
					.setText(info.projName != null ? zoneList.get(position).projName
							: "");
		}

		return convertView;
	}

}
