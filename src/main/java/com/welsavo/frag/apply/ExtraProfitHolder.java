/*
 * Holds the text views of one extra-profit row. ViewUtils.inject fills them in
 * ExtraProfitAdapter.createHolder, and bindView writes them.
 */
package com.welsavo.frag.apply;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class ExtraProfitHolder implements ViewHolder {
	//额外收益
	@ViewInject(R.id.nameText) TextView nameText;
	@ViewInject(R.id.extraTimeText) TextView timeText;
	@ViewInject(R.id.extraStatusText) TextView statusText;
	/**
	 * The rate goes into the view with id timeText and the amount into statusText, while time and
	 * status use the extra-prefixed ids.
	 */
	@ViewInject(R.id.timeText) TextView rateText;
	@ViewInject(R.id.statusText) TextView amountText;
	
	final ExtraProfitAdapter adapter;
	
	ExtraProfitHolder(ExtraProfitAdapter adapter) {
		this.adapter = adapter;
	}
}
