/*
 * Sends the new pay password and its repeat, then reacts to the reply code after the superclass
 * has handled it.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.UpdateTransPwdByMobileRequest;
import com.welsavo.util.ToastUtils;

class SubmitPayPwdTask extends UpdateTransPwdByMobileRequest {
	final PayPwdEntryFragment page;

	public SubmitPayPwdTask(PayPwdEntryFragment page, FragmentManager fm, Activity activity, String pwd, String repeatPwd) {
		super(fm, activity, pwd, repeatPwd);
		this.page = page;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<PaywdVo> info) {
		super.handleSuccess(fm, activity, info);
		// 0000 shows the message and reports onSuccess to the entry page's listener; 0001 shows
		// the message and opens login with 1; any other code only shows the message.
		if (info.code.equals("0000")) {
			ToastUtils.showToast(info.mes);
			if (page.listener != null) page.listener.onSuccess();
		}  else if (!info.code.equals("0000") && !info.code.equals("0001")){
			ToastUtils.showToast(info.mes);
		}  else if (info.code.equals("0001")) {
			ToastUtils.showToast(info.mes);
			Login.start(activity, 1);
		}
	};

}
