/*
 * Click handler for the auction mode row, which toggles nothing by itself. If auction is already
 * checked, it stays checked; otherwise the fragment switches to auction mode with the same steps
 * as the check box handler, setting type "0" and clearing and unlocking the amount field.
 */
package com.welsavo.frag.transferdetail;

import android.text.Html;
import android.view.View;

/**
 * File: AuctionModeClickListener.java
 */
class AuctionModeClickListener implements View.OnClickListener {
	
	final TransferDetailFragment holder;
	
	AuctionModeClickListener(TransferDetailFragment holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		if (holder.auctionCheckBox.isChecked()) {
			holder.auctionCheckBox.setChecked(true);
		} else {
			holder.auctionCheckBox.setChecked(true);
			holder.fixedCheckBox.setChecked(false);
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
