/*
 * Requests a verification code for a new phone number on behalf of VerifyPhoneFragment, and
 * handles the reply after the base class's own success handling.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.Login;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.SendNewPhoneRequest;
import com.welsavo.util.ToastUtils;

class SendCodeTask extends SendNewPhoneRequest
{
	final VerifyPhoneFragment fragment;
	
	public SendCodeTask(VerifyPhoneFragment fragment, FragmentManager fm, Activity context, String newPhone)
	{
		super(fm, context, newPhone);
		this.fragment = fragment;
		return;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity context,
			ReqResult<BindingPhone> result)
	{
		super.handleSuccess(fm, context, result);
		
		// Code 0000 confirms the send and starts the 60-second resend countdown. Code 0001 calls
		// Login.start(context, 1) and shows the message. Any other code only shows the message.
		if (result.code.equals("0000")) 
		{
			ToastUtils.showToast("发送成功");
			fragment.startCountdown();
		} 
		else if (!result.code.equals("0000") && !result.code.equals("0001")) 
		{
			ToastUtils.showToast(result.mes);
		} 
		else if (result.code.equals("0001")) 
		{
			Login.start(context, 1);
			ToastUtils.showToast(result.mes);
		}
		return;
	}
}
