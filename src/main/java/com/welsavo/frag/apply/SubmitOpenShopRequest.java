/*
 * Handles the reply to the open-shop submission sent from step three of ApplyOpenShopFragment. The
 * constructor passes the typed input and the applicant fields to SubmitRequestBase in order. On
 * "0000" it toasts and reports onSuccess to the fragment's listener. On "0001" it toasts and opens
 * Login. Any other code only toasts result.mes.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.ApplyOpenShop;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.SubmitRequestBase;
import com.welsavo.util.ToastUtils;

class SubmitOpenShopRequest extends SubmitRequestBase {

	final ApplyOpenShopFragment fragment;
	
	/**
	 * cell is the text from inputEdit. Every other argument comes from the fragment's applyInfo.
	 */
	public SubmitOpenShopRequest(ApplyOpenShopFragment fragment,
			FragmentManager fm, Activity activity, String cell,
			String userPhone, String age, String userSex, String email,
			String education, String marriage, String contact,
			String contactPhone, String company, String position,
			String profession, String income, String liveProvince,
			String liveCity, String district, String address) {
		super(fm, activity, cell, userPhone, age, userSex, email, education,
				marriage, contact, contactPhone, company, position, profession,
				income, liveProvince, liveCity, district, address);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ApplyOpenShop> result) {
		// The base handling runs before the code dispatch.
		super.handleSuccess(fm, activity, result);

		String code = result.code;
		if (code.equals("0000")) {
			ToastUtils.showToast(result.mes);
			// onSuccess is skipped when the fragment was created without a listener.
			if (fragment.listener != null) {
				fragment.listener.onSuccess();
			}
		} else if (code.equals("0001")) {
			ToastUtils.showToast(result.mes);
			Login.start(fragment.getActivity(), 1);
		} else {
			ToastUtils.showToast(result.mes);
		}	
	}

}
