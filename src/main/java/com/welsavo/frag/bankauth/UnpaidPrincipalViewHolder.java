/*
 * Holds the seven text views of one row. ViewUtils.inject fills them from the row layout in
 * createHolder, and bindView writes text1 to text7 into them in that order.
 */
package com.welsavo.frag.bankauth;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class UnpaidPrincipalViewHolder implements ViewHolder {
	
	final UnpaidPrincipalAdapter adapter;
	
	UnpaidPrincipalViewHolder(UnpaidPrincipalAdapter adapter) {
		this.adapter = adapter;
	}
	
	@ViewInject(R.id.textDate)
	public TextView dateText;
	@ViewInject(R.id.textName)
	public TextView nameText;
	@ViewInject(R.id.textAmount)
	public TextView amountText;
	@ViewInject(R.id.textInterest)
	public TextView interestText;
	@ViewInject(R.id.textPenalty)
	public TextView penaltyText;
	@ViewInject(R.id.textStatus)
	public TextView statusText;
	@ViewInject(R.id.textDueDate)
	public TextView dueDateText;
}
