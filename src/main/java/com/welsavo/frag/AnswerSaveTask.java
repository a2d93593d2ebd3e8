/*
 * Sends the three chosen secret-question keys and answers from SecretQuestionFragment2 through
 * SaveQuestionsRequest and handles the reply.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.net.ReqResult;
import com.welsavo.net.acount.SaveQuestionsRequest;
import com.welsavo.util.ToastUtils;

/**
 * Sends three question key and answer pairs. On success it marks App.refreshUserOnBack and
 * notifies the callback.
 */
class AnswerSaveTask extends SaveQuestionsRequest {
	final SecretQuestionFragment2 fragment;
	
	public AnswerSaveTask(SecretQuestionFragment2 fragment, FragmentManager fm, Activity activity, String key1, String value1, String key2, String value2, String key3, String value3) {
		super(fm, activity, key1, value1, key2, value2, key3, value3);
		this.fragment = fragment;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<String> result) {
		// Only code "0000" sets the refresh flag and calls back; "9999" just shows the server
		// message, and any other code is ignored without feedback.
		if (result.code.equals("0000")) {
			App.refreshUserOnBack = true;
			ToastUtils.showToast(result.mes);

			// The callback is optional; with none set, the toast and flag are the only effects.
			if (fragment.listener != null) {
				fragment.listener.onSuccess();
			}
		} else if (result.code.equals("9999")) {
			ToastUtils.showToast(result.mes);
		}
	}
}
