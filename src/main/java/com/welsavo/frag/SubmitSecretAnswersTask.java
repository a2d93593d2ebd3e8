/*
 * Submits the three question identifiers from PaywdSetupFragment.paywdVo together with the three
 * answers typed on the page, then branches on the reply code.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.ValidateQuestionsRequest;
import com.welsavo.util.ToastUtils;

class SubmitSecretAnswersTask extends ValidateQuestionsRequest {
	final PaywdSetupFragment page;
	public SubmitSecretAnswersTask(PaywdSetupFragment page, FragmentManager fm, Activity activity) {
		// The static paywdVo is read here, so it must already hold a loaded result when this task
		// is built.
		super(fm, activity, PaywdSetupFragment.paywdVo.question1, PaywdSetupFragment.paywdVo.question2, PaywdSetupFragment.paywdVo.question3, page.question1View.getAnswer(), page.question2View.getAnswer(), page.question3View.getAnswer());
		this.page = page;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<PaywdVo> info) {
		super.handleSuccess(fm, activity, info);
		// 0000 reports onPwdSaved before the toast; 0001 opens login; other codes only show a
		// toast.
		if (info.code.equals("0000")) {
			if (page.listener != null) page.listener.onPwdSaved();
			ToastUtils.showToast(info.mes);
		} else if (!info.code.equals("0000") && !info.code.equals("0001")) {
			ToastUtils.showToast(info.mes);
		} else if (info.code.equals("0001")) {
			Login.start(activity, 1);
			ToastUtils.showToast(info.mes);
		}

	}
}
