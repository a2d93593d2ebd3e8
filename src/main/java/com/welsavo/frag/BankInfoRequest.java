/*
 * Loads the user's current bank account and, after the base success handling, stores it in the
 * fragment's static bankInfo and shows its name followed by the card number.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.BankCardInfoQuery;

/**
 * 获取当前银行账户
 */
class BankInfoRequest extends BankCardInfoQuery {
	

	final BankCardFragment fragment;
	public BankInfoRequest(BankCardFragment fragment, FragmentManager fm, Activity act) {
		super(fm, act);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity act, ReqResult<BankInfoObj> result) {
		super.handleSuccess(fm, act, result);
		
		fragment.bankInfo = result.results;
		
		// Name and card are joined with no separator.
		fragment.bankNameText.setText(fragment.bankInfo.bankName + fragment.bankInfo.bankCard);
		fragment.bankNameText.setVisibility(View.VISIBLE);

	}
}
