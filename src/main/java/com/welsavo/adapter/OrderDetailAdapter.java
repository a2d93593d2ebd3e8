/*
 * Fills the rows of an experience-fund order's detail list with each entry's voucher code,
 * validity range, number and amount. It inflates the same exep_my_gift_item layout as
 * MyGiftAdapter but looks up only four of its views and leaves the background and stamp untouched.
 * Each row's OrderDetailViewHolder becomes its click listener and is given the row's entry.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.ExepOderDetailInfo;
import com.welsavo.frag.exeporder.OrderPageCallback;
import com.welsavo.util.FormatUtils;

import java.util.List;

/**
 * 体验金我的订单详情adapter
 * 
 * 
 */

public class OrderDetailAdapter extends BaseAdapter {
	private static Context context;
	private List<ExepOderDetailInfo> items = null;
	private LayoutInflater inflater;
	OrderDetailViewHolder holder;
	private int index;
	private OrderPageCallback listener;

	public OrderDetailAdapter(List<ExepOderDetailInfo> items, Context context,
			OrderPageCallback listener) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.listener = listener;
	}

	public void setItems(List<ExepOderDetailInfo> items) {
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		holder = new OrderDetailViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.exep_my_gift_item, null);
			holder.codeView = (TextView) convertView
					.findViewById(R.id.coupon_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.numberView = (TextView) convertView.findViewById(R.id.no);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.textview_amount);
			convertView.setTag(holder);
		} else {
			holder = (OrderDetailViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			ExepOderDetailInfo order = items.get(position);
			// Rebound on every call so a recycled row refers to its current entry.
			holder.order = order;
			// 监听“点击”使用
			convertView.setOnClickListener(holder);
			holder.codeView.setText(order.ticketCode);
			// The validity range joins getTime and expireTime with a hyphen, unlike the 至 used in
			// MyGiftAdapter.
			holder.timeView.setText("有效期 : " + order.getTime + "-"
					+ order.expireTime);
			holder.numberView.setText(order.no);
			holder.amountView.setText(FormatUtils.toIntegerString(order.ticketAmout));

		}
		return convertView;
	}

	public String truncateDate(String date) {
		// Returns the first ten characters of a string at least ten long and shorter strings
		// unchanged; null throws.
		return (date.length() >= 10) ? date.substring(0, 10) : date;
	}
}
