/*
 * Requests an SMS code for FindPayPwdFragment with the given purpose, then updates the page's hint
 * and countdown from the reply.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.SendIdentfMobileCodeRequest;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;

class SendSmsCodeTask extends SendIdentfMobileCodeRequest {
	final FindPayPwdFragment page;

	SendSmsCodeTask(FindPayPwdFragment page, FragmentManager fm, Activity activity, String purpose) {
		super(fm, activity, purpose);
		this.page = page;
	}

	/** {@inheritDoc} */
	@Override
	public void handleError(HttpException error, String cont) {
		// A network error stops the countdown as well as hiding the hint.
		super.handleError(error, cont);
		page.smsHint.setText(R.string.pwd_code_hint_failure);
		page.smsHint.setVisibility(View.INVISIBLE);
		page.countdownTimer.stopCountdown();
	}

	/** {@inheritDoc} */
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<PaywdVo> info) {
		// On 0000 the hint shows the current user's masked phone number, and only when a user is
		// set; the countdown then starts with true. 0007 stops the countdown and hides the hint,
		// and any other code only shows the server message.
		if("0000".equals(info.code)){
			ToastUtils.showToast(info.mes);

			if (App.currentUser != null) {
				String value = App.getFormattedString(R.string.pwd_code_hint, FormatUtils.maskPhone(App.currentUser.iphone));

				page.smsHint.setText(value);
				page.smsHint.setVisibility(View.VISIBLE);
			}
			page.countdownTimer.startCountdown(true);
		} else if("0007".equals(info.code)){
			page.countdownTimer.stopCountdown();
			page.smsHint.setVisibility(View.INVISIBLE);
			ToastUtils.showToast(info.mes);
		} else {
			ToastUtils.showToast(info.mes);
		}
	}
}
