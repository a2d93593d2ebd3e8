/*
 * Fills the picker's branch list from a list request made for one bank id, replacing the previous
 * bank's branches so entities and names stay index-aligned.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.CityListRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class BranchListRequest extends CityListRequest {

	final BankPickerPopup popup;

	BranchListRequest(BankPickerPopup popup, FragmentManager fm, FragmentActivity activity, String bankId) {
		super(fm, activity, bankId);
		this.popup = popup;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ArrayList<NetAASInfoObj>> result) {
		// Any code other than "0000" shows the server message and keeps the old branches on
		// screen.
		if ("0000".equals(result.code)) {
			popup.branchList.clear();
			popup.branchList.addAll(result.results);
			popup.branchNames.clear();
			for (NetAASInfoObj obj : popup.branchList) {
				// Null entries add a null name, so a tapped position still finds its entity.
				String name = obj == null ? null : obj.name;
				popup.branchNames.add(name);
			}
			popup.branchAdapter.notifyDataSetChanged();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
