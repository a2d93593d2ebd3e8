package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.IdentityInfoRequest;
import com.welsavo.util.ToastUtils;

//绑定银行卡
class BindBankCardRequest extends
		IdentityInfoRequest {
	
	final BankCardFragment fragment;

	public BindBankCardRequest(
			BankCardFragment fragment, FragmentManager fm, Activity act, String name, String bankCode,
			String cardNumer, String userName) {
		// name is the bank name taken from the picker, and userName is the SMS code typed into
		// bindcard_edit_name; it is posted as valCode.
		super(fm, act, name, bankCode, cardNumer, userName);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(
			FragmentManager fm,
			Activity act,
			ReqResult<BankInfoObj> result) {
		// On success the card is marked bound app-wide and the screen leaves through onBack.
		if (result.code.equals("0000")) {
			App.refreshUserOnBack = true;
			if (fragment.listener != null) {
				fragment.listener.onBack();
			}
		} else if ("0037".equals(result.code)) {
			// Only "0037" also stops the countdown; other failures leave it running.
			fragment.codeCountdown.stopCountdown();
			ToastUtils.showToast(result.mes);
	
		} else {
			ToastUtils.showToast(result.mes);

		}
	}

	
}
