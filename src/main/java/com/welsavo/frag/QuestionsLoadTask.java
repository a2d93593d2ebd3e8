/*
 * Loads the secret question list for SecretQuestionFragment2 through GetQuestionList and writes
 * the results into the fragment's question views. It also sets the questionsLoaded flag, which
 * decides whether the shared button loads or submits. On error or a non-"0000" code, the button is
 * labelled for retrying and an error text is shown.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.entities.account.GetQuestionObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.acount.GetQuestionList;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.SecretQuestionView;

import java.util.ArrayList;

class QuestionsLoadTask extends GetQuestionList {
	final SecretQuestionFragment2 fragment;
	
	public QuestionsLoadTask(SecretQuestionFragment2 fragment, FragmentManager fm, Activity activity, int requestCode) {
		// The request code argument is not forwarded; 0 is always passed to the base request.
		super(fm, activity, 0);
		
		this.fragment = fragment;
	}
	
	@Override
	public void handleError(HttpException error, String message) {
		super.handleError(error, message);
		fragment.questionsLoaded = false;
		fragment.submitButton.setText("获取问题");
		fragment.errorText.setText("连接服务器出错,请重试");
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ArrayList<GetQuestionObj>> result) {
		if (result.code.equals("0000")) {
			fragment.questions = new ArrayList<GetQuestionObj>();
			fragment.questions = result.results;

			// Question i goes to view i.
			for (int i = 0; i < fragment.questions.size(); i++) {
				GetQuestionObj question = fragment.questions.get(i);

				SecretQuestionView questionView = fragment.questionViews.get(i);

				// The value becomes the visible question and the key is kept as the hint, which
				// submitAnswers later sends back as the question key.
				questionView.setQuestion(question.parameterValue);

				questionView.setHint(question.parameterKey);

				questionView.setVisibility(View.VISIBLE);
			}

			// The button becomes the confirm action but stays disabled until QuestionCheckListener
			// counts three checks.
			fragment.questionsLoaded = true;
			fragment.submitButton.setText("确认");
			fragment.submitButton.setEnabled(false);
		} else {
			// Resetting the flag makes the next button tap reload the questions instead of
			// submitting.
			fragment.questionsLoaded = false;
			fragment.submitButton.setText("获取问题");
			fragment.errorText.setText("连接服务器出错,请重试");
			ToastUtils.showToast("从服务器加载问题失败");
		}
	}
}
