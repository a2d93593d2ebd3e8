/*
 * Caches the name, time, amount and extra text views of one red-gift detail row.
 */
package com.welsavo.adapter;

import android.widget.TextView;

/** 
 * 类描述：红包领取明细ViewHolder
 */
final class RedGiftDetailViewHolder{
	public TextView custNameText;
	public TextView createTimeText;
	public TextView giftAmountText;
	public TextView hiddenView;
	public String label;
	
}
