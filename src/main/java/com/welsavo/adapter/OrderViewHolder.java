package com.welsavo.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.entities.ExepOderInfo;
import com.welsavo.frag.exeporder.OrderPageCallback;

/**
 * Row holder of the order list, also the row's click listener: a tap opens the tickets of the
 * order the row shows now.
 */
final class OrderViewHolder implements OnClickListener {
	public ImageView iconView;
	public TextView nameView;
	public TextView amountView;
	public TextView periodView;
	public TextView rateView;
	public TextView incomeView;
	public TextView createTimeView;
	public TextView preFinishTimeView;
	OrderPageCallback listener;
	ExepOderInfo info;

	@Override
	public void onClick(View v) {
		if (listener != null && info != null) {
			listener.onOrderSelected(info.id);
		}
	}
}
