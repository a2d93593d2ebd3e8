/*
 * Asks for an SMS code. On "0000" it registers the SMS receiver, resets countdownSeconds from
 * remainingSeconds, starts the countdown after one second and disables the button.
 */
package com.welsavo.frag.bankauth;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.entities.usercenter.NetRNAStep1Obj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account2.SendMobileCodeRequest;
import com.welsavo.util.ToastUtils;

class SendCodeRequest extends SendMobileCodeRequest {
	
	final SecurityVerifyFragment fragment;
	
	public SendCodeRequest(SecurityVerifyFragment fragment, FragmentManager fm, Activity act) {
		super(fm, act);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity act,
			ReqResult<NetRNAStep1Obj> result) {
		if (result.code.equals("0000")) {
			fragment.registerSmsReceiver();
			ToastUtils.showToast("获取成功");
			// The reset must come before the post, because the first tick reads countdownSeconds.
			fragment.countdownSeconds = fragment.remainingSeconds;
			fragment.sendCodeButton.postDelayed(fragment.countdownTask, 1000);
			fragment.sendCodeButton.setEnabled(false);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
	
	@Override
	public void handleError(HttpException error, String msg) {
		super.handleError(error, msg);
		// On a network error the pending countdown is removed and the button enabled again, so the
		// user can ask for a code again at once.
		fragment.sendCodeButton.removeCallbacks(fragment.countdownTask);
		fragment.sendCodeButton.setEnabled(true);
	}
}
