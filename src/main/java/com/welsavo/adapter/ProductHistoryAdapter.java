/*
 * Fills a history list for a product's holding period, one row per record showing its name, amount
 * and creation time with no formatting. Each new row view is inflated from
 * exep_product_history_item with a ProductHistoryViewHolder kept as its tag. Recycled views return
 * that holder instead of repeating the lookups. Unlike the other adapters here, context is an
 * instance field.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.ExepProductHistory;

import java.util.List;

/**
 * 产品存续期的历史记录adapter
 * 
 * 
 */

public class ProductHistoryAdapter extends BaseAdapter {
	private Context context;
	private List<ExepProductHistory> items = null;
	private LayoutInflater inflater;
	ProductHistoryViewHolder holder;
	private int index;

	public ProductHistoryAdapter(List<ExepProductHistory> items, Context context) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setItems(List<ExepProductHistory> items) {
		this.items = items;
	}

	@Override
	public int getCount() {

		// A null list throws here; an empty one yields no rows.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);

	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = new ProductHistoryViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.exep_product_history_item,
					null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.payament_name);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.textview_amount);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.payment_time);
			convertView.setTag(holder);
		} else {
			holder = (ProductHistoryViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			// All three fields are set from the item on every bind, so recycled rows never keep
			// stale text.
			holder.nameView.setText(items.get(position).name);
			holder.amountView.setText(items.get(position).amount);
			holder.timeView.setText(items.get(position).create_time);
		}
		return convertView;
	}
}
