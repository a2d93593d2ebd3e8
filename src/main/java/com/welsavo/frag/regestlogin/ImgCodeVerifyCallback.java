/*
 * Interprets the server's check of the phone number and captcha text. "0000" stores the recovery
 * info and its phone in ImgCodeFragment's static fields and advances the host; "0010" reloads the
 * captcha; "0012" reports an unregistered user; "0011" tells the host the code expired. Other
 * codes change only lastResult.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.findpwd.NetFwd1Obj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.findpwd.ForgetPwdStepOne;
import com.welsavo.util.ToastUtils;

class ImgCodeVerifyCallback extends ForgetPwdStepOne {
final ImgCodeFragment fragment;


public ImgCodeVerifyCallback(ImgCodeFragment frag, FragmentManager fm, Activity activity, String executeId, String sessionId, String phone, String imgcode) {
	super(fm, activity,executeId,sessionId,phone, imgcode);
	this.fragment = frag;
}

@Override
protected void handleSuccess(FragmentManager fm, Activity activity,
		ReqResult<NetFwd1Obj> result) {
	ImgCodeFragment.lastResult = result;

	if(result.code.equals("0000")){
		ImgCodeFragment.findPwdInfo = result.results;
		// ResetPasswordFragment dereferences findPwdInfo when its view is built, so this must
		// happen before the host shows it.
		ImgCodeFragment.phone = ImgCodeFragment.findPwdInfo.phone;
		if(fragment.listener!=null){
			//跳转到下一步
			fragment.listener.onImgCodeSuccess();
		}
	} else if(result.code.equals("0010")){//验证码过期或错误
        ToastUtils.showToast(result.mes);
        fragment.loadCaptchaImage();//重新刷新验证码
	} else if(result.code.equals("0012")){
        ToastUtils.showToast("用户还未注册");
	}
	
	else if(result.code.equals("0011")){
		if(fragment.listener!=null){
			fragment.listener.onImgCodeExpired();
		}
        ToastUtils.showToast(result.mes);
		}
	}
}
