/*
 * Holds the seven text views of one investment-profit row. They are injected in
 * InvestProfitAdapter.createHolder, and each field uses the view id of the same name.
 */
package com.welsavo.frag.apply;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class InvestProfitHolder implements ViewHolder {
	//投资收益
	@ViewInject(R.id.nameText) TextView nameText;
	@ViewInject(R.id.projectText) TextView projectText;
	@ViewInject(R.id.timeText) TextView timeText;
	@ViewInject(R.id.statusText) TextView statusText;
	@ViewInject(R.id.rateText) TextView rateText;
	@ViewInject(R.id.amountText) TextView amountText;
	@ViewInject(R.id.idText) TextView idText;

	final InvestProfitAdapter adapter;
	
	InvestProfitHolder(InvestProfitAdapter adapter) {
		this.adapter = adapter;
	}
}
