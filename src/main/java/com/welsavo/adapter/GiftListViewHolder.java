/*
 * Caches the title view and check icon of one voucher row so getView can skip repeated lookups.
 */
package com.welsavo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class GiftListViewHolder{
	public TextView titleView;
	public ImageView iconView;
	

}
