/*
 * Fills the user's voucher list; each row shows the code, validity range, number and whole-number
 * amount, and its look follows the status text. Rows marked 已使用 or 已过期 get the second background
 * and a stamp. Other rows get the normal background, a hidden stamp and white text. The holder is
 * set as click listener and given the item and its status, and it reads the static context here to
 * open a product screen.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.ExepMyGift;
import com.welsavo.frag.exeporder.OrderPageCallback;

import java.util.List;

/**
 * 我的体验金adapter
 *
 */

public class MyGiftAdapter extends BaseAdapter {
	/**
	 * Static and overwritten by each constructor; MyGiftViewHolder reads it to start activities.
	 */
	static Context context;
	private List<ExepMyGift> items = null;
	private LayoutInflater inflater;
	MyGiftViewHolder holder;
	private int index;
	private OrderPageCallback listener;

	public MyGiftAdapter(List<ExepMyGift> items, Context context,OrderPageCallback listener) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.listener=listener;
	}

	public void setItems(List<ExepMyGift> items) {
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
		// Used only when inflating; a recycled view supplies its own holder from its tag.
		holder = new MyGiftViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.exep_my_gift_item, null);
			holder.codeView = (TextView) convertView
					.findViewById(R.id.coupon_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.numberView = (TextView) convertView.findViewById(R.id.no);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.textview_amount);
			holder.stampView = (ImageView) convertView.findViewById(R.id.stamp);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout);
			holder.statusTextView = (TextView) convertView.findViewById(R.id.status_textview);
			convertView.setTag(holder);
		} else {
			holder = (MyGiftViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			ExepMyGift gift = items.get(position);
			// Binding the gift on every call keeps a recycled row's click tied to its current
			// item.
			holder.gift=gift;
			//监听“点击”使用
			convertView.setOnClickListener(holder);
			holder.codeView.setText(gift.ticketCode);
			holder.timeView.setText("有效期 : " + gift.getTime+"至"
					+ gift.expireTime);
			holder.numberView.setText(gift.no);
			// The amount is parsed and truncated, so "100.9" shows as 100; null or non-numeric
			// input throws.
			holder.amountView.setText(""
					+ (int) (Double.parseDouble(gift.ticketAmout)));
			
			// Copied to the holder so its click handler can ignore used and expired vouchers.
			holder.status=gift.status;
			if ("已使用".equals(gift.status)) {
				holder.layout.setBackgroundResource(R.drawable.my_gift_item_bg2);
				holder.stampView.setVisibility(View.VISIBLE);
				holder.stampView.setBackgroundResource(R.drawable.gift_stamp_used);
			} else if ("已过期".equals(gift.status)) {
				holder.layout.setBackgroundResource(R.drawable.my_gift_item_bg2);
				holder.stampView.setVisibility(View.VISIBLE);
				holder.stampView.setBackgroundResource(R.drawable.gift_stamp_expired);
			} else {
				holder.layout.setBackgroundResource(R.drawable.my_gift_item_bg);
				holder.stampView.setVisibility(View.GONE);
				holder.codeView.setTextColor(Color.WHITE);
				holder.timeView.setTextColor(Color.WHITE);
				holder.numberView.setTextColor(Color.WHITE);
				holder.statusTextView.setTextColor(Color.WHITE);
			}
		}
		return convertView;
	}

	public String truncateDate(String date) {
		// Keeps the first ten characters when there are at least ten, e.g. a 19-character
		// timestamp becomes its first 10; shorter strings come back unchanged and null throws.
		return (date.length() >= 10) ? date.substring(0, 10) : date;
	}
}
