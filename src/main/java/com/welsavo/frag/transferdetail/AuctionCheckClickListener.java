/*
 * Click handler for the auction check box that keeps the box checked and, when it was off,
 * switches the shared fragment state to auction mode. Android toggles a check box before calling
 * its click listener, so isChecked() here reports the new state.
 */
package com.welsavo.frag.transferdetail;

import android.text.Html;
import android.view.View;

/**
 * File: AuctionCheckClickListener.java
 */
class AuctionCheckClickListener implements View.OnClickListener {
	
	final TransferDetailFragment holder;
	
	AuctionCheckClickListener(TransferDetailFragment holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// Unchecked here means the user clicked a box that was already checked, so it is checked
		// again and auction stays selected.
		if (!holder.auctionCheckBox.isChecked()) {
			holder.auctionCheckBox.setChecked(true);
		} else {
			holder.auctionCheckBox.setChecked(true);
			holder.fixedCheckBox.setChecked(false);
			// Type "0" marks auction; the amount field is then cleared, unlocked and focused so
			// the user can enter a starting amount.
			holder.type = "0";
			holder.discountView.setText(Html
					.fromHtml("<font color='#F15C00'>"
							+ holder.info.auctionDis + "</font>"));
			holder.remarkView.setText(holder.info.auctionRemark);
			holder.resetAmountButton.setVisibility(View.VISIBLE);
			holder.amountInput.setEnabled(true);
			holder.amountInput.setFocusable(true);
			holder.amountInput.setFocusableInTouchMode(true);
			holder.amountInput.requestFocus();
			holder.amountInput.setText("");
		}
	}

}
