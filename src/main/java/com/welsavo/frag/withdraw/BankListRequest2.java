/*
 * Loads the bank list for a province and city into the search fragment. On code 0000 the reply
 * replaces both allBanks and filteredBanks, so the list shows unfiltered until the search text
 * changes again. The names are then rebuilt and the adapter is notified. Other codes only show the
 * server message.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.BranchBankRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

/**
 * 根据省市获得银行列表
 */
class BankListRequest2 extends BranchBankRequest {
	final BankSearchFragment fragment;
	
	BankListRequest2(BankSearchFragment fragment, FragmentManager fm, FragmentActivity activity, String city, String province) {
		super(fm, activity, city, province);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ArrayList<NetAASInfoObj>> result) {
		if ("0000".equals(result.code)) {
			fragment.allBanks.clear();
			fragment.allBanks.addAll(result.results);
			fragment.filteredBanks.clear();
			fragment.filteredBanks.addAll(result.results);
			
			fragment.refreshNames();
			fragment.adapter.notifyDataSetChanged();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
