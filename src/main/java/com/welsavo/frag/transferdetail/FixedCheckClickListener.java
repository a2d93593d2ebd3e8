/*
 * Click handler for the fixed price check box. Android has already toggled the box, so unchecked
 * means it was on and is checked again, while checked means it was off and the fragment switches
 * to fixed mode.
 */
package com.welsavo.frag.transferdetail;

import android.text.Html;
import android.view.View;

import com.welsavo.util.FormatUtils;

/**
 * File: FixedCheckClickListener.java
 */
class FixedCheckClickListener implements View.OnClickListener {
	
	final TransferDetailFragment holder;
	
	FixedCheckClickListener(TransferDetailFragment holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (!holder.fixedCheckBox.isChecked()) {
			holder.fixedCheckBox.setChecked(true);
		} else {
			holder.fixedCheckBox.setChecked(true);
			holder.auctionCheckBox.setChecked(false);
			holder.type = "1";
			holder.discountView.setText(Html
					.fromHtml("<font color='#F15C00'>"
							+ holder.info.fixedDis + "</font>"));
			holder.remarkView.setText(holder.info.fixedRemark);
			// In fixed mode, type is "1", the reset button is hidden and the amount is locked at
			// the formatted price, so the user cannot edit it.
			holder.resetAmountButton.setVisibility(View.INVISIBLE);
			holder.amountInput.setText(FormatUtils
					.formatMoneyOrZero(holder.info.price));
			holder.amountInput.setEnabled(false);
		}
	}
	
}
