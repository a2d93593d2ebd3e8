/*
 * Fills a list of experience vouchers, one row per item showing the whole-number amount and a
 * checked or unchecked icon. getView inflates gift_pop_item for new rows and keeps a
 * GiftListViewHolder as the view's tag. Recycled views hand back that holder instead of looking
 * their views up again. Selection state is read from each item's isChecked.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.ExepGiftListInfo;
import com.welsavo.util.SpanUtils;

import java.util.List;

/**
 * 体验金adapter
 */

public class GiftListAdapter extends BaseAdapter {
	private static Context context;
	private List<ExepGiftListInfo> items = null;
	private LayoutInflater inflater;
	GiftListViewHolder holder;
	private String filter;
	private int index;
	private String status;

	public GiftListAdapter(List<ExepGiftListInfo> items, Context context) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setItems(List<ExepGiftListInfo> items) {
		this.items = items;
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
		// Every row reports id 0, so ids can't tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This holder is used only when inflating; a recycled view supplies its own holder from
		// its tag.
		holder = new GiftListViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gift_pop_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.iconView = (ImageView) convertView.findViewById(R.id.check_icon);
			convertView.setTag(holder);
		} else {
			holder = (GiftListViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			ExepGiftListInfo info = (ExepGiftListInfo) items.get(position);
			// The amount string is parsed, then truncated to int, e.g. "500.75" becomes 500; a
			// null or non-numeric value throws.
			int amount = (int) Double.parseDouble(info.ticket_amout);
			String amountStr = amount + "体验券";
			// The range passed runs from 0 to the length minus three, which leaves out the
			// three-character suffix 体验券 so only the digits get size 35; e.g. "500体验券" has length
			// 6 and the range is 0 to 3.
			holder.titleView.setText(SpanUtils.setAbsoluteSizeChecked(context,
					amountStr, 0,
					(amount+"体验券").length() - 3, 35));
			
			// Only the string "1" counts as checked; null or any other value shows the unchecked
			// icon.
			if ("1".equals(info.isChecked)) {
				holder.iconView.setBackgroundResource(R.drawable.checked);
			} else {
				holder.iconView.setBackgroundResource(R.drawable.unchecked);
			}
			
		}
		return convertView;
	}

	
	
}
