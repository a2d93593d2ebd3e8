/*
 * Handles the reply to the final withdraw submission of the amount, the trade password and the SMS
 * code. Code 0000 passes the result to the fragment's listener. Code 0048 shows a message dialog
 * with the server text, using the input and forget trade password labels, and the fragment's
 * dialogListener handles its buttons. Code 0037 stops the SMS countdown and shows the message. Any
 * other code only shows the message.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.entities.withdraw.VoStep3;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

class WithdrawSubmitRequest extends WithdrawStep3Request {
	final WithdrawStep2Fragment fragment;
	
	WithdrawSubmitRequest(WithdrawStep2Fragment fragment, FragmentManager fm, Activity activity, String transfer, String password, String phoneCode) {
		super(fm, activity, transfer, password, phoneCode);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<VoStep3> result) {
		if ("0000".equals(result.code)) {
			if (fragment.listener != null)
				fragment.listener.onWithdrawSuccess(result.results);
		} else if ("0048".equals(result.code)) {
			String positive = App.getStringById(R.string.transaction_input_trade_pwd);
			String negative = App.getStringById(R.string.transaction_forget_trade_pwd);
			MessageDialog.show(fragment.getChildFragmentManager(), result.mes, positive, negative, fragment.dialogListener);
		} else if ("0037".equals(result.code)) {
			fragment.countdownHelper.stopCountdown();
			ToastUtils.showToast(result.mes);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
