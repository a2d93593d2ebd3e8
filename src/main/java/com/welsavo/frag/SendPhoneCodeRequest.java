/*
 * Sends the phone verification code for PhoneVerifyFragment. On code "0000" it shows the message
 * and the masked-phone hint, starts the countdown and stores processControl for the later check.
 * Any other code only shows the message. A network error hides the hint and stops the countdown.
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

class SendPhoneCodeRequest extends SendIdentfMobileCodeRequest {

	final PhoneVerifyFragment fragment;
	
	SendPhoneCodeRequest(
			PhoneVerifyFragment fragment,
			FragmentManager fm,
			Activity act,
			String msg) {
		super(fm, act, msg);
		this.fragment = fragment;
	}


	@Override
	protected void handleSuccess(
			FragmentManager fm,
			Activity act,
			ReqResult<PaywdVo> result) {
		PaywdVo vo = null;
		if ("0000".equals(result.code)) {
		    ToastUtils.showToast(result.mes);
			
			// The hint is skipped when there is no current user, but the countdown still starts.
			if(App.currentUser!=null){
				String hint = App.getFormattedString(R.string.send_completed_fm, 
						new Object[] { FormatUtils.maskPhone(App.currentUser.iphone) });
				fragment.hintText.setText(hint);
				fragment.hintText.setVisibility(View.VISIBLE);
			}
			// Starts the resend-button countdown; PhoneCodeCountdown then updates the hint on each
			// tick.
			fragment.codeCountdown.startCountdown(true);
			vo = result.results;
			fragment.processControl = vo.processControl;
	    } else {
			ToastUtils.showToast(result.mes);
			
		}
	}
	
	@Override
	public void handleError(HttpException error, String msg) {
		super.handleError(error, msg);
		fragment.hintText.setText(R.string.send_fail_check_netconnect);
		fragment.hintText.setVisibility(View.INVISIBLE);
		fragment.codeCountdown.stopCountdown();
	}
}
