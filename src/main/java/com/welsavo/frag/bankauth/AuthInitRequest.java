/*
 * Fills the verification screen from the init response and picks the step to start on. On code
 * "0000" it copies any saved name, ID and bank details into the inputs and rebuilds stepNames from
 * the bank list. It then maps status "0", "1" and "2" to steps 1, 2 and 3. Code "9999" shows the
 * server message, and other codes change nothing.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.usercenter.BankObj;
import com.welsavo.entities.usercenter.NetToAuthInitObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account2.ToAuthInitRequest;
import com.welsavo.util.ToastUtils;

class AuthInitRequest extends ToAuthInitRequest {
	
	final SecurityVerifyFragment fragment;
	
	public AuthInitRequest(SecurityVerifyFragment fragment, FragmentManager fm, FragmentActivity act) {
		super(fm, act);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity act,
			ReqResult<NetToAuthInitObj> result) {
		if (result.code.equals("0000")) {
			if (result.results.name != null && !result.results.name.equals("")) {
				fragment.phoneInput.setText(result.results.name);
				fragment.nameInput.setText(result.results.documentNO);
			}
			if (result.results.bankName != null && !result.results.bankName.equals("")) {
				fragment.sendCodeView.setText(result.results.bankName);
				fragment.codeInput.setText(result.results.bankCard);
			}
			fragment.bankList = result.results.extractBankList;
			// stepNames is built in the same order as bankList, so a dialog index is also a list
			// index. If several names match the saved bank, the last one wins, and if none match,
			// currentStep keeps its old value. Example: banks A, B, C with saved bank B gives
			// currentStep 1.
			fragment.stepNames = new String[fragment.bankList.size()];
			for (int i = 0; i < fragment.bankList.size(); i++) {
				fragment.stepNames[i] = ((BankObj) fragment.bankList.get(i)).bankName;
				if (fragment.stepNames[i] != null
						&& fragment.stepNames[i].equals(result.results.bankName)) {
					fragment.currentStep = i;
				}
			}
			if (result.results.status.equals("0")) {
				fragment.showStep(1);
			} else if (result.results.status.equals("1")) {
				fragment.showStep(2);
			} else if (result.results.status.equals("2")) {
				fragment.showStep(3);
			}
		} else if (result.code.equals("9999")) {
			ToastUtils.showToast(result.mes);
		}
	}
}
