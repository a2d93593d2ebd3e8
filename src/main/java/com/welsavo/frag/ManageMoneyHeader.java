/*
 * Holds the header views of ManageMoneyFragment's list, which refreshDetail fills with capital and
 * principal totals. Fields are bound by their annotated id, not by their name, and stay null until
 * onCreateView injects them.
 */
package com.welsavo.frag;

import android.widget.TextView;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class ManageMoneyHeader
{
	final ManageMoneyFragment fragment;

	ManageMoneyHeader(ManageMoneyFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@ViewInject(R.id.item_title)
	TextView title;
	@ViewInject(R.id.title_text)
	TextView receivableCapital;
	@ViewInject(R.id.amount_text)
	TextView receivedCapital;
	@ViewInject(R.id.time_text)
	TextView unreceiveCapital;
	@ViewInject(R.id.detail_text)
	TextView transferedCapital;
	@ViewInject(R.id.balance_text)
	TextView receivablePrincipal;
	@ViewInject(R.id.received_capital)
	TextView receivedPrincipal;
	@ViewInject(R.id.unreceive_capital)
	TextView unreceivePrincipal;
	@ViewInject(R.id.transfered_capital)
	TextView transferedPrincipal;
}
