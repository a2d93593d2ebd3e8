/*
 * Fills the fragment's bank list, bank code and a parallel array of bank names from the response.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.welsavo.entities.usercenter.NetToAuthInitObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account2.ToAuthInitRequest;

/**
 * 获取银行列表
 */
class BankListRequest extends ToAuthInitRequest {

	final BankCardFragment fragment;
	
	public BankListRequest(BankCardFragment fragment, FragmentManager fm, FragmentActivity act) {
		super(fm, act);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity act, ReqResult<NetToAuthInitObj> result) {

		fragment.bankList = result.results.extractBankList;
		fragment.bankCode = result.results.bankCode;
		// Sized to the list so bankNames[i] names bankList.get(i), the pairing BankChoiceListener
		// relies on.
		fragment.bankNames = new String[fragment.bankList.size()];
		for (int i = 0; i < fragment.bankList.size(); ++i) {
			fragment.bankNames[i] = fragment.bankList.get(i).bankName;
			// With duplicate names the last match wins; with none, selectedBankIndex keeps its old
			// value.
			if (TextUtils.equals(fragment.bankNames[i], result.results.bankName)) {
				fragment.selectedBankIndex = i;
			}
		}
	}
}
