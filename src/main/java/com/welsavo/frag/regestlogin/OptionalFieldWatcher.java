/*
 * Validates the invite code as it is typed and shows the result on that field: a pass or error
 * icon on its clear button, plus an error message while the text is invalid. Because the code is
 * optional, an empty field hides both. Every edit ends by asking RegisterFragment to recompute the
 * submit button.
 */
package com.welsavo.frag.regestlogin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.R;

class OptionalFieldWatcher implements TextWatcher {

final RegisterFragment fragment;

OptionalFieldWatcher(RegisterFragment frag) {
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
    Button clearButton = fragment.inviteCodeInput.getClearButton();
    TextView messageView = fragment.inviteCodeInput.getMessageView();
    String inviteCode = s.toString();
    boolean inviteOk = false;

    if(s.length() > 0) {
        inviteOk = fragment.inviteCodeInput.isValid(inviteCode);
        if (inviteOk) {
            clearButton.setBackgroundResource(R.drawable.ttj_imgbtn_role_pass);
            messageView.setVisibility(View.GONE);
        } else {
            clearButton.setBackgroundResource(R.drawable.ttj_imgbtn_role_error);
            // Shown on failure only; a later valid or empty code hides the message.
            messageView.setVisibility(View.VISIBLE);
        }
        clearButton.setVisibility(View.VISIBLE);
    }
    else {
        // Empty text counts as acceptable: no icon and no message.
        clearButton.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
    }
    //更新提交按钮状态
    fragment.updateSubmitState();
	}

}
