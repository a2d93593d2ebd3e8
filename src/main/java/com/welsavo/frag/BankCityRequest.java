/*
 * Loads the branch list for a bank code and area code and pushes it into BankBranchFragment. The
 * result replaces fragment.branches and, when a popup adapter exists, its items.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.BranchBankRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class BankCityRequest extends BranchBankRequest
{
	final BankBranchFragment fragment;
	/**
	 * When true, a successful load also clears bankNameText.
	 */
	private boolean clearOnLoad = false;
	
	public BankCityRequest(BankBranchFragment fragment, FragmentManager fm, FragmentActivity context, 
			String bankCode, String areaCode, boolean clearOnLoad)
	{
		super(fm, context, bankCode, areaCode);
		this.fragment = fragment;
		this.clearOnLoad = clearOnLoad;
		return;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity context,
			ReqResult<ArrayList<NetAASInfoObj>> result)
	{
		fragment.branches = result.results;
		
		if (clearOnLoad)
			fragment.bankNameText.setText("");
		
		// The toast appears only for an empty list; a null result sets branches to null and skips
		// the toast.
		if (fragment.branches != null && fragment.branches.size() <= 0)
		{
			ToastUtils.showToast("没有支行可以选择，请您选择其他城市。");
		}
		
		if (fragment.popupAdapter != null)
		{
			fragment.popupAdapter.setItems(fragment.branches);
		}
	}
}
