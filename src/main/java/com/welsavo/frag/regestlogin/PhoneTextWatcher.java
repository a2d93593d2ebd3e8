/*
 * Updates the phone field's icons and the send-code button as the phone number changes, then
 * refreshes the register button state.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.R;

class PhoneTextWatcher implements TextWatcher {

    final RegisterFragment fragment;

    PhoneTextWatcher(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Button clearBtn = fragment.phoneInput.getClearButton();
        TextView messageBtn = fragment.phoneInput.getMessageView();

        String phoneText = s.toString();
        // Three cases: empty text hides the clear button and disables send-code; a valid number
        // shows the clear icon and enables send-code only while no countdown runs; an invalid
        // number shows the error icon and the message view.
        if (phoneText.length() > 0) {
            if (fragment.phoneInput.isValid(phoneText)) {
                // 有效，显示清除按钮
                clearBtn.setBackgroundResource(R.drawable.clear_icon);
                // While a countdown is running, send-code stays disabled even for a valid number,
                // so editing the number cannot start a second request before the countdown ends.
                if (!fragment.countdown.isRunning()) {
                    fragment.sendCodeButton.setEnabled(true);
                } else {
                    fragment.sendCodeButton.setEnabled(false);
                }
            } else
            // 无效，显示错误按钮
            {
                clearBtn.setBackgroundResource(R.drawable.error_icon);
                messageBtn.setVisibility(View.VISIBLE);
            }
            clearBtn.setVisibility(View.VISIBLE);
        } else {
            // 没有文本，不显示任何按钮
            clearBtn.setVisibility(View.GONE);
            fragment.sendCodeButton.setEnabled(false);
        }
        // Runs in every case, so the register button always reflects the latest phone text.
        fragment.updateSubmitState();
    }
}
