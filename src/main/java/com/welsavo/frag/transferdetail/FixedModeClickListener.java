/*
 * Click handler for the fixed price row. If fixed is already checked, nothing changes; otherwise
 * it checks fixed, unchecks auction, sets type "1", shows the fixed discount and remark, and locks
 * the amount field at the formatted price.
 */
package com.welsavo.frag.transferdetail;

import android.text.Html;
import android.view.View;

import com.welsavo.util.FormatUtils;

/**
 * File: FixedModeClickListener.java
 */
class FixedModeClickListener implements View.OnClickListener{
	
	final TransferDetailFragment holder;
	
	FixedModeClickListener(TransferDetailFragment holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (holder.fixedCheckBox.isChecked()) {
			holder.fixedCheckBox.setChecked(true);
		} else {
			holder.fixedCheckBox.setChecked(true);
			holder.auctionCheckBox.setChecked(false);
			holder.type = "1";
			holder.discountView.setText(Html
					.fromHtml("<font color='#F15C00'>"
							+ holder.info.fixedDis + "</font>"));
			holder.remarkView.setText(holder.info.fixedRemark);
			holder.resetAmountButton.setVisibility(View.INVISIBLE);
			holder.amountInput.setText(FormatUtils
					.formatMoneyOrZero(holder.info.price));
			holder.amountInput.setEnabled(false);
		}
	}
	
}
