/*
 * Writes the digits taken from an incoming SMS into RegisterFragment's passwordConfirmInput; an
 * empty result sets that field to empty text.
 */
package com.welsavo.frag.regestlogin;

class SmsCodeForwarder implements SmsCodeListener {
final RegisterFragment fragment;

SmsCodeForwarder(RegisterFragment frag) {
    fragment = frag;
	}

@Override
public void onSmsCodeReceived(String code) {//code为短信中提取的验证码
    fragment.passwordConfirmInput.setInputText(code);
	}

}
