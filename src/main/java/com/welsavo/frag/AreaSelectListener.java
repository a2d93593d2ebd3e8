/*
 * Receives the province and city picked in BankBranchFragment's BankPickerPopup, writes them to
 * the area text, closes the popup and starts a BankCityRequest for the chosen area code.
 */
package com.welsavo.frag;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.frag.withdraw.BankPickerPopup;
import com.welsavo.frag.withdraw.BankSelectListener;

class AreaSelectListener implements BankSelectListener {
	final BankBranchFragment fragment;

	AreaSelectListener(BankBranchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onSelected(BankPickerPopup popup, NetAASInfoObj province, NetAASInfoObj city) {
		StringBuilder sb = new StringBuilder();
		if (province != null && !TextUtils.isEmpty(province.name)) {
			sb.append(province.name);
			fragment.areaCode = province.value;
		}

		// The city overrides the province: picking province value p and city value c leaves
		// areaCode c and text "province-city"; with no city, areaCode is p.
		if (city != null && !TextUtils.isEmpty(city.name)) {
			sb.append("-");
			sb.append(city.name);
			fragment.areaCode = city.value;
		}

		fragment.areaText.setText(sb.toString());

		popup.dismiss();

		FragmentManager fm = fragment.getChildFragmentManager();
		BankCityRequest task = new BankCityRequest(fragment, fm, fragment.getActivity(), fragment.areaCode, fragment.bankCityCode, true);
		task.execute();
	}

}
