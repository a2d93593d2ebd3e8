/*
 * Keeps the views of one amount row so AmountAdapter.bindView can fill them without looking them
 * up again; each field stays null until ViewUtils.inject binds it by the id in its annotation.
 */
package com.welsavo.frag;

import android.view.View;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class AmountHolder implements ViewHolder
{
	final AmountAdapter owner;

	AmountHolder(AmountAdapter owner)
	{
		this.owner = owner;
		return;
	}

	@ViewInject(R.id.title_text)
	public TextView title;
	@ViewInject(R.id.amount_text)
	public TextView amount;
	@ViewInject(R.id.time_text)
	public TextView time;
	@ViewInject(R.id.detail_text)
	public TextView detail;
	@ViewInject(R.id.detail_container)
	public View detailContainer;
	@ViewInject(R.id.balance_text)
	public TextView balanceText;
}
