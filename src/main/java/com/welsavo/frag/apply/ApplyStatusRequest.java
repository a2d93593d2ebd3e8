/*
 * Handles the reply to the open-shop status query and picks a fragment action by result code.
 * "0000" stores the returned ApplyOpenShop as applyInfo and advances to step two. "0001" opens
 * Login, "0002" and "0016" both open real-name authentication, and any other code only shows the
 * message. Every branch except "0000" toasts result.mes.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.ApplyOpenShop;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.ApplyOpenShopRequest;
import com.welsavo.util.ToastUtils;

class ApplyStatusRequest extends ApplyOpenShopRequest {

	final ApplyOpenShopFragment fragment; 
	
	public ApplyStatusRequest(ApplyOpenShopFragment fragment,
			FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ApplyOpenShop> result) {
		// The base handling runs before the code dispatch.
		super.handleSuccess(fm, activity, result);

		String code = result.code;
		if (code.equals("0000")) {
			fragment.applyInfo = result.results;
			fragment.showStep(2);
		} else if (code.equals("0001")) {
			ToastUtils.showToast(result.mes);
			Login.start(fragment.getActivity(), 1);
		} else if (code.equals("0002")) {
			ToastUtils.showToast(result.mes);
			fragment.openRealNameAuth();
		} else if (code.equals("0016")) {
			ToastUtils.showToast(result.mes);
			fragment.openRealNameAuth();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

}
