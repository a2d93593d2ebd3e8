/*
 * Handles the reply to submitting the chosen gifts. "0000" tells the fragment's listener the
 * submit worked, "0001" opens the login screen with a toast, and any other code toasts the server
 * message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.ExepProductContentVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.TicketRecordCountRequest;
import com.welsavo.util.ToastUtils;

class GiftSubmitCallback extends TicketRecordCountRequest {
	final ProductDetailFragment2 fragment;

	public GiftSubmitCallback(ProductDetailFragment2 fragment, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ExepProductContentVo> result) {
		if ("0000".equals(result.code)) {
			if (fragment.listener != null) {
				fragment.listener.onSubmitSuccess();
			}
		} else if ("0001".equals(result.code)) {
			Login.start(activity, 1);
			ToastUtils.showToast("用户未登录，请登录后重试！");
		} else {
			// Appending "" shows the text "null" instead of passing a null message on.
			ToastUtils.showToast(result.mes + "");
		}
	}
}
