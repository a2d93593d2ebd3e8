/*
 * Caches the name, amount and time text views of one history row.
 */
package com.welsavo.adapter;

import android.widget.TextView;

/** 
 * 类描述：投标历史ViewHolder
 */
final class ProductHistoryViewHolder2{
	public TextView nameText;
	public TextView amountText;
	public TextView timeText;
	
}
