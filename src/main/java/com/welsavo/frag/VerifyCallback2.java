/*
 * Checks the three question-answer pairs for SecretQuestionFragment. On 0000 it shows a toast and
 * advances through the page's StepListener callback; on 9999 it shows a toast and sets the hint to
 * the check-failed text; any other code does nothing here.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.net.ReqResult;
import com.welsavo.net.acount.ValidateSecurityQuestion;
import com.welsavo.util.ToastUtils;

class VerifyCallback2 extends ValidateSecurityQuestion {
	final SecretQuestionFragment page;

	public VerifyCallback2(SecretQuestionFragment page, FragmentManager fm,
			Activity activity, String question1, String answer1,
			String question2, String answer2, String question3, String answer3) {
		super(fm, activity, question1, answer1, question2, answer2, question3,
				answer3);
		this.page = page;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<String> info) {
		if (info.code.equals("0000")) {
			ToastUtils.showToast(info.mes);
			// The callback may be null, in which case success only shows the toast.
			if (page.callback != null)
				page.callback.onNext();
		} else if (info.code.equals("9999")) {
			ToastUtils.showToast(info.mes);
			page.hintText.setText("校验失败");
		}
	}

}
