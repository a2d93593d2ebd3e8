/*
 * Reacts to each password edit in RegisterFragment in three stages: the password field's icon and
 * message, then a three-bar strength display and the invite section's visibility, then a pass mark
 * on smsCodeInput when it matches. The strength stage runs after the icon stage, so it can
 * override the message visibility set there. It ends by asking the fragment to recompute the
 * submit button.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.util.PasswordChecker;

class PasswordWatcher implements TextWatcher {

final RegisterFragment fragment;

PasswordWatcher(RegisterFragment frag) {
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
    Button clearButton = fragment.passwordInput.getClearButton();
    TextView messageView = fragment.passwordInput.getMessageView();
    String password=s.toString();
    // At level 2 the checker returns "1" for a valid password; any other value is the error text.
    String pwdErrorMessage= PasswordChecker.validatePassword(password, 2);    //密码错误提示

    //顶部显示密码强度等，切换按钮图标
    if(s.length() > 0) {
        if ("1".equals(pwdErrorMessage)) {
            clearButton.setBackgroundResource(R.drawable.ttj_imgbtn_role_pass);
            messageView.setVisibility(View.GONE);
        } else {
            clearButton.setBackgroundResource(R.drawable.ttj_imgbtn_role_error);//显示叉号
            // Example: a 5- or 17-character failing password shows the message and hides the
            // invite section; an 8-character password that fails another rule only changes the
            // icon here.
            if(s.length()<6||s.length()>16){
                messageView.setVisibility(View.VISIBLE);//显示文字
                //密码长度不在6到16位之间时显示提示文字并隐藏邀请码
                fragment.inviteLayout.setVisibility(View.GONE);
            }
        }
        clearButton.setVisibility(View.VISIBLE);
    }
    else {
        clearButton.setVisibility(View.GONE);
    }

    //邀请红蓝切换
    if (pwdErrorMessage != null) {
        // Strength 0 resets all bars; 1 leaves the bars unchanged; 2 sets passwordHintText to
        // medium; 3 sets only codeHintText to strong. Levels 2 and 3 reveal the invite section and
        // hide the message, overriding the length branch above; any other value changes nothing.
        switch (PasswordChecker.getPasswordStrength(password)) {
            case 0:
                fragment.phoneHintText.setBackgroundResource(R.drawable.hint_bar_off);
                fragment.passwordHintText.setBackgroundResource(R.drawable.hint_bar_off);
                fragment.codeHintText.setBackgroundResource(R.drawable.hint_bar_off);
                fragment.inviteLayout.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragment.inviteLayout.setVisibility(View.GONE);
                messageView.setVisibility(View.VISIBLE);
                break;
            case 2:
                fragment.phoneHintText.setBackgroundResource(R.drawable.hint_bar_off);
                fragment.passwordHintText.setBackgroundResource(R.drawable.hint_bar_medium);
                fragment.codeHintText.setBackgroundResource(R.drawable.hint_bar_off);
                fragment.inviteLayout.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);
                break;
            case 3:
                fragment.phoneHintText.setBackgroundResource(R.drawable.hint_bar_off);
                fragment.passwordHintText.setBackgroundResource(R.drawable.hint_bar_off);
                fragment.codeHintText.setBackgroundResource(R.drawable.hint_bar_strong);
                fragment.inviteLayout.setVisibility(View.VISIBLE);
                messageView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    else {
        fragment.inviteLayout.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
    }

    //确认密码验证
    String pwd1 = fragment.passwordInput.getInputText();
    String pwd2 = fragment.smsCodeInput.getInputText();
    if (pwd1!=null && pwd2!=null && !pwd1.equals("") && !pwd2.equals("") && pwd1.equals(pwd2)) {//两次输入一致
        fragment.smsCodeInput.getClearButton().setBackgroundResource(R.drawable.ttj_imgbtn_role_pass);//显示对号
        fragment.smsCodeInput.getClearButton().setVisibility(View.VISIBLE);
        fragment.smsCodeInput.getMessageView().setVisibility(View.INVISIBLE);//不用显示错误提示文字
    }

    //更新提交按钮状态
    fragment.updateSubmitState();
	}

}
