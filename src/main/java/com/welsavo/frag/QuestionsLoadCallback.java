/*
 * Fetches the security-question list for SecretQuestionFragment and fills its question views,
 * setting page.loaded so that the shared next button either proceeds or retries the load.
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

class QuestionsLoadCallback extends GetQuestionList {
	final SecretQuestionFragment page;

	/** {@inheritDoc} */
	@Override
	public void handleError(HttpException error, String cont) {
		super.handleError(error, cont);
		// Resetting loaded makes the next click retry the load, through NextStepClickListener.
		page.loaded = false;
		page.nextButton.setText("获取问题");
		page.hintText.setText("连接服务器出错,请重试");
	}

	public QuestionsLoadCallback(SecretQuestionFragment page,
			FragmentManager fm, Activity activity, int type) {
		super(fm, activity, type);
		this.page = page;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ArrayList<GetQuestionObj>> info) {
		if (info.code.equals("0000")) {

			page.questionList = new ArrayList<GetQuestionObj>();
			page.questionList = info.results;

			// Question i goes into questionViews entry i, so the page must hold at least as many
			// views as the server returns questions; views past the end of the list are left as
			// they were.
			for (int i = 0; i < page.questionList.size(); i++) {
				GetQuestionObj c = page.questionList.get(i);
				SecretQuestionView questionView = (SecretQuestionView) page.questionViews
						.get(i);

				questionView.setQuestion(c.parameterValue);
				questionView.setHint(c.parameterKey);
				questionView.setVisibility(View.VISIBLE);
			}

			page.loaded = true;
			page.nextButton.setText("下一步");
			page.nextButton.setEnabled(false);
		} else {
			// Any code other than 0000 is handled like a connection error, with a toast added.
			page.loaded = false;
			page.nextButton.setText("获取问题");
			page.hintText.setText("连接服务器出错,请重试");
			ToastUtils.showToast("从服务器加载问题失败");
		}

	}
}
