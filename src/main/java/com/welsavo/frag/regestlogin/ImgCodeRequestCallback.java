/*
 * Handles the response to a request for a new captcha session. On "0000" it records the session
 * and execute ids in ImgCodeFragment's static fields and loads the image. Otherwise it shows the
 * server message and turns the refresh button into a text retry button.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.R;
import com.welsavo.entities.findpwd.ImgCodeObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.findpwd.ForgetPwdImgCode;
import com.welsavo.util.ToastUtils;

/**
 * 获取验证码图片的请求，获取一个ImgCodeObj
 */
class ImgCodeRequestCallback extends ForgetPwdImgCode {

	final ImgCodeFragment fragment;

	public ImgCodeRequestCallback(ImgCodeFragment frag, FragmentManager fm, FragmentActivity activity) {
		super(fm, activity);
		this.fragment = frag;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ImgCodeObj> result) {
		
		//返回一个ImgCodeObj对象，取出里面的executeID和sessionID，然后，获取authcode的图片
		fragment.imgCodeResult = result;
		if(result.code.equals("0000")){
			fragment. imgCodeObj = result.results;
			// sessionId comes from the top-level response and executeId from its results.
			// sessionId must be set before loadCaptchaImage, which skips loading while it is
			// empty.
			ImgCodeFragment.sessionId = result.sessionId;
			ImgCodeFragment.executeId = fragment.imgCodeObj.executeId;
			fragment.refreshButton.setText("");//取消掉里面的内容
			fragment.loadCaptchaImage();
		}
		else {
            ToastUtils.showToast(result.mes);
            fragment.refreshButton.setText("重新获取");
			fragment.refreshButton.setBackgroundResource(R.drawable.ttj_btn_bg_small);
		}
	}
}
