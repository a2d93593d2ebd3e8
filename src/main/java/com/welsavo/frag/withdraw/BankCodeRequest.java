/*
 * Checks one bank code and branch name pair, the pair passed to the superclass and posted by
 * execute(). When the server answers 0000, it hands that pair and the second pair to
 * WithdrawFormFragment.requestBankSubmit; any other code only shows the server message. The second
 * pair is held only so it can be forwarded once the check passes.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

/**
 * bankCodePass 校验通过后继续提交
 */
class BankCodeRequest extends BankCodePassRequest {
	final WithdrawFormFragment presenter;
	private final String bankCode2, bankSubName2;
	
	BankCodeRequest(WithdrawFormFragment presenter, FragmentManager fm, Activity activity, String bankCode, String bankSubName, String bankCode2, String bankSubName2) {
		super(fm, activity, bankCode, bankSubName);
		this.presenter = presenter;
		this.bankCode2 = bankCode2;
		this.bankSubName2 = bankSubName2;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<String> result) {
		if ("0000".equals(result.code)) {
			WithdrawFormFragment.requestBankSubmit(presenter, bankCode2, bankCode, bankSubName, bankSubName2);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
