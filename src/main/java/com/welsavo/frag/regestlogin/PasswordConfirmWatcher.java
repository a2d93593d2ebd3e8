/*
 * Checks the text of smsCodeInput with that field's isValid on every edit and shows a pass or
 * error icon on its clear button, making the message visible only on failure. Empty text hides
 * just the clear button and leaves the message as the last edit set it. Each edit then asks
 * RegisterFragment to recompute the submit state.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.R;

class PasswordConfirmWatcher implements TextWatcher {

final RegisterFragment fragment;

PasswordConfirmWatcher(RegisterFragment frag) {
    fragment = frag;
	}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

@Override
public void beforeTextChanged(CharSequence s, int start, int count,
		int after) {
	}

@Override
public void afterTextChanged(Editable s) {
    Button clearButton = fragment.smsCodeInput.getClearButton();
    TextView messageView = fragment.smsCodeInput.getMessageView();//提示信息
    String confirmPassword = s.toString();
    boolean passwordOk=false;
    if(s.length() > 0) {
        passwordOk=fragment.smsCodeInput.isValid(confirmPassword);
        if (passwordOk) {    //即匹配的时候
            clearButton.setBackgroundResource(R.drawable.ttj_imgbtn_role_pass);//显示对号
            messageView.setVisibility(View.GONE);
        } else {//匹配失败
            clearButton.setBackgroundResource(R.drawable.ttj_imgbtn_role_error);//显示叉号
            // The message is shown on failure and hidden again once the text becomes valid.
            messageView.setVisibility(View.VISIBLE);
        }
        clearButton.setVisibility(View.VISIBLE);
    }
    else {
        clearButton.setVisibility(View.GONE);
    }

    //更新提交按钮状态
    fragment.updateSubmitState();
	}

}
