/*
 * Handles the registration response for RegisterFragment. On "0000" it marks the confirmation
 * field, starts an AutoLoginCallback with the phone and password kept from the constructor, and
 * reports success to the fragment's listener. "0010" shows an error icon and "0037" stops the SMS
 * countdown. The server message is toasted for every code.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.R;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.RegisterRequest;
import com.welsavo.util.ToastUtils;

//注册后自动登录
class RegisterSubmitCallback extends RegisterRequest {
final RegisterFragment fragment;
/**
 * Copies of the constructor arguments, kept so the auto-login after success can reuse them.
 */
private String phone2;
private String password;

public RegisterSubmitCallback(RegisterFragment frag,
			FragmentManager fm, FragmentActivity activity, String phone,
			String password, String code, String confirm, String channel) {
		super(fm, activity, phone, password, code, confirm, channel);
		this.fragment = frag;
        this.phone2=phone;
        this.password=password;
	}
	
@Override
protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<String> res) {
		//手机已经注册
		if (res.code.equals("0009")) {


		}
		else if (res.code.equals("0000")) {
            fragment.passwordConfirmInput.getClearButton().setBackgroundResource(R.drawable.ttj_imgbtn_role_pass);//显示对号

            //注册成功后自动登录
            new AutoLoginCallback(fragment,fragment.getFragmentManager(),fragment.getActivity(),phone2,password).execute();
            fragment.listener.onRegisterSuccess();
        }
		else if (res.code.equals("0010")) {
            fragment.passwordConfirmInput.getClearButton().setBackgroundResource(R.drawable.input_clear_error);
		}
		else if ("0037".equals(res.code)){//验证码异常
			fragment.countdown.stopCountdown();
		}
		ToastUtils.showToast(res.mes);
	}
}
