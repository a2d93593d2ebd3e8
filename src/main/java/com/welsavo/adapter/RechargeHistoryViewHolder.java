/*
 * Caches the amount, fee, issuer, status and time views of one recharge row.
 */
package com.welsavo.adapter;

import android.widget.TextView;

/** 
 * 类描述：充值记录ViewHolder
 */
final class RechargeHistoryViewHolder{
	public TextView orderAmountText;
	public TextView feeText;
	public TextView issuerText;
	public TextView statusText;
	public TextView timeText;
}
