package com.welsavo.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.welsavo.frag.redgift.RedGiftShareListener;

/**
 * Row holder of the sent-gift list, also the row's click listener: a tap opens the claim detail of
 * the gift the row shows now (id, remaining count, count, total amount, title).
 */
final class RedGiftHistoryViewHolder implements OnClickListener {
	public TextView titleText;
	public TextView countText;
	public TextView timeText;
	public TextView amountText;
	public String id;
	public String surplusNum;
	public String totalNum;
	public String totalAmount;
	public String promotionCodeDesc;
	public RedGiftShareListener listener;

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onShare(id, surplusNum, totalNum, totalAmount, promotionCodeDesc);
		}
	}
}
