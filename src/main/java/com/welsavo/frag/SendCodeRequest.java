/*
 * Requests an SMS code for ModifyPwdFragment with its action flag and updates the fragment's label
 * and countdown from the reply. Code 0000 caches the payload, shows the masked phone text and
 * starts the countdown. Code 0007 hides the label and stops the countdown, and any other code only
 * toasts. On a network error, the label and countdown are cleared as in the 0007 case.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.paypwd.SendCommonMobileCodeRequest;

class SendCodeRequest extends SendCommonMobileCodeRequest {
	final ModifyPwdFragment owner;

	SendCodeRequest(ModifyPwdFragment owner, FragmentManager fm, Activity activity,
			String opFlag) {
		super(fm, activity, opFlag);
		this.owner = owner;
	}

	@Override
	protected void handleSuccess(final FragmentManager fm, final Activity activity, ReqResult<PaywdVo> result) {
		if ("0000".equals(result.code)) {
			ToastUtils.showToast(result.mes);
			ModifyPwdFragment.cachedPaywd = new PaywdVo();
			// The cached value ends up as result.results, shared through the static field.
			ModifyPwdFragment.cachedPaywd = result.results;
			// The label is only updated when a user is logged in; the countdown below starts
			// either way.
			if (App.currentUser != null) {
				String countdown = App.getFormattedString(R.string.modify_code_countdown, FormatUtils.maskPhone(App.currentUser.iphone));
				owner.countdownText.setText(countdown);
				owner.countdownText.setVisibility(View.VISIBLE);
			}

			// Starts with true here, whereas onCreateView starts it with false.
			owner.timer.startCountdown(true);
		} else if ("0007".equals(result.code)) {
			owner.countdownText.setVisibility(View.INVISIBLE);
			owner.timer.stopCountdown();
			ToastUtils.showToast(result.mes);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

	@Override
	public void handleError(final HttpException error, final String msg) {
		// The parent's error handling runs first, and then the fragment's label and timer are
		// reset.
		super.handleError(error, msg);
		owner.countdownText.setText(R.string.code_connect_fail);
		owner.countdownText.setVisibility(View.INVISIBLE);
		// Stops the countdown, as the 0007 branch does.
		owner.timer.stopCountdown();
	}
}
