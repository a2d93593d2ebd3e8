/*
 * Caches the views of one income row for IncomeAdapter. Fields are bound by the id in their
 * annotation, not by their name; for example, state is the amount_text view and interest is the
 * received_capital view.
 */
package com.welsavo.frag;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class IncomeHolder implements ViewHolder
{
	final IncomeAdapter owner;

	IncomeHolder(IncomeAdapter owner)
	{
		this.owner = owner;
		return;
	}

	int position;
	@ViewInject(R.id.title_text)
	TextView periods;

	@ViewInject(R.id.amount_text)
	TextView state;

	@ViewInject(R.id.time_text)
	TextView expiryDate;

	@ViewInject(R.id.detail_text)
	TextView capital;

	@ViewInject(R.id.balance_text)
	TextView projectedPayment;

	@ViewInject(R.id.received_capital)
	TextView interest;

	@ViewInject(R.id.unreceive_capital)
	TextView piPerMonth;

	@ViewInject(R.id.transfered_capital)
	TextView residuePrincipal;
}
