/*
 * Loads the user's secret-question data when PaywdSetupFragment builds its views, then branches on
 * the reply code after the superclass has handled the result.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.ConfirmPageInitRequest;
import com.welsavo.util.ToastUtils;

class LoadPaywdInfoTask extends ConfirmPageInitRequest {
	final PaywdSetupFragment page;
	public LoadPaywdInfoTask(PaywdSetupFragment page, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.page = page;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<PaywdVo> info) {
		super.handleSuccess(fm, activity, info);
		// On 0000 the results become the static PaywdSetupFragment.paywdVo, which
		// SubmitSecretAnswersTask reads later, and the three question texts are shown.
		if (info.code.equals("0000")) {
			page.verifyButton.setEnabled(true);
			PaywdSetupFragment.paywdVo = new PaywdVo();
			PaywdSetupFragment.paywdVo = info.results;
			page.question1View.setQuestion(PaywdSetupFragment.paywdVo.questionText1);
			page.question2View.setQuestion(PaywdSetupFragment.paywdVo.questionText2);
			page.question3View.setQuestion(PaywdSetupFragment.paywdVo.questionText3);
			// initViews left this box unchecked, so this is a real change: it fires
			// CheckedChangeListener, which recomputes the verify button from all three boxes.
			page.question1View.questionCheck.setChecked(true);
			page.question1View.updateAnswerVisibility();
		}  else if (!info.code.equals("0000") && !info.code.equals("0001")){
			page.verifyButton.setEnabled(false);
			ToastUtils.showToast(info.mes);
		}  else if (info.code.equals("0001")) {
			Login.start(activity, 1);
			ToastUtils.showToast(info.mes);
		}
	}
}
