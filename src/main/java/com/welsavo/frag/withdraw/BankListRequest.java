/*
 * Fills the bank picker's bank list from a list request's result, keeping the entity list and the
 * displayed names in step.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.ProvinceListRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class BankListRequest extends ProvinceListRequest {

	final BankPickerPopup popup;

	BankListRequest(BankPickerPopup popup, FragmentManager fm, FragmentActivity activity) {
		super(fm, activity);
		this.popup = popup;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ArrayList<NetAASInfoObj>> result) {
		// Only code "0000" is taken as success; any other code shows the server message and leaves
		// the lists as they were.
		if ("0000".equals(result.code)) {
			popup.bankList.clear();
			popup.bankList.addAll(result.results);
			popup.bankNames.clear();
			for(NetAASInfoObj obj : popup.bankList) {
				// A null entry still adds a null name, so names and entities keep sharing indices.
				String name = obj == null ? null : obj.name;
				popup.bankNames.add(name);
			}
			popup.bankAdapter.notifyDataSetChanged();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
