/*
 * Keeps the feedback screen's submit button and remaining-character label in step with the length
 * limit feedBack.NUM on every edit.
 */
package com.welsavo;

import android.text.Editable;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {
	final FeedBack feedBack;
	
	FeedBackTextWatcher(FeedBack feedBack) {
		this.feedBack = feedBack;
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String content = feedBack.et_feedback.getText().toString();
		// At or under the limit, the button is enabled and the remaining count is shown, so 150
		// characters against a limit of 200 shows 50 left; empty text also enables it. Over the
		// limit, the button is disabled and the label asks the user to check the length.
		if (content.length() <= feedBack.NUM) {
			feedBack.btn_feedback.setEnabled(true);
			feedBack.tv_lefttext.setText("还剩"+(feedBack.NUM-content.length())+"字");
		}else {
			feedBack.btn_feedback.setEnabled(false);
			feedBack.tv_lefttext.setText("请检查字数");
		}	
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

}
