/*
 * Routes taps on the form's region and branch-name views. The region view opens the bank picker.
 * Once callback and step1 exist, the branch view passes the step-one bank code and the selected
 * branch value to the callback's onFailure. If no branch is chosen yet, it shows a toast and opens
 * the picker instead.
 */
package com.welsavo.frag.withdraw;

import android.view.View;

import com.welsavo.R;
import com.welsavo.util.ToastUtils;

class BankClickListener implements View.OnClickListener {

	final WithdrawFormFragment form;

	BankClickListener(WithdrawFormFragment form) {
		this.form = form;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.withdraw_tv_sub_region:
			form.showBankPopup(v);
			break;
		case R.id.withdraw_tv_bank_sub:
			if (form.callback != null && form.step1 != null) {
				if (form.selectedBranch != null) {
					form.callback.onFailure(form.step1.bankCode, form.selectedBranch.value);
				} else {
					ToastUtils.showToast(R.string.withdraw_error_hint_select_branch);
					form.showBankPopup(v);
				}
			}
			break;
		}
	}
}
