/*
 * Dispatches clicks from the start date row, the end date row and the reset button by view id. The
 * rows open the date picker with selector 1 or 2, and reset refills the amount field with the
 * formatted price from the loaded transfer info.
 */
package com.welsavo.frag.transferdetail;

import android.view.View;

import com.welsavo.R;
import com.welsavo.util.FormatUtils;

/**
 * File: ButtonClickListener.java
 */
class ButtonClickListener implements View.OnClickListener {

	final TransferDetailFragment fragment;

	ButtonClickListener(TransferDetailFragment holder) {
		this.fragment = holder;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.startDateLayout18:
			fragment.showDatePicker(1);
			break;

		case R.id.endDateLayout18:
			fragment.showDatePicker(2);
			break;
		case R.id.resetAmountButton18:
			fragment.amountInput.setText(FormatUtils
					.formatMoneyOrZero(fragment.info.price));
			break;
		default:
			break;
		}
	}

}
