/*
 * Posts three security questions with their answers to the validation endpoint, expecting a
 * ReqResult that holds a PaywdVo. The six strings are fixed at construction, and execute posts
 * them under the same questionN and answerN names that SaveQuestionsRequest uses. canRetry answers
 * false.
 */
package com.welsavo.net.paypwd;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.PaywdVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class ValidateQuestionsRequest extends BaseRequestCallback<PaywdVo> {

	private static final String validateUrl = App
			.formatString("portal/userBaseInfo/validReQuestion.html");
	private FragmentManager fragmentManager;
	private Activity activity;
	private String question1;
	private String question2;
	private String question3;
	private String answer1;
	private String answer2;
	private String answer3;

	/**
	 * The parameter order differs from SaveQuestionsRequest: all three questions come first, then
	 * the three answers. Passing them in the save order would put answers into question fields.
	 */
	public ValidateQuestionsRequest(FragmentManager fm, Activity activity,
			String question1, String question2, String question3,
			String answer1, String answer2, String answer3) {
		super(fm, activity);

		this.fragmentManager = fm;
		this.activity = activity;
		this.question1 = question1;
		this.question2 = question2;
		this.question3 = question3;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
	}

	@Override
	protected TypeToken<ReqResult<PaywdVo>> getTypeToken() {
		return new ValidateQuestionsTypeToken(this);
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Each answerN is paired with questionN by key name. HashMap keeps no insertion order, so
		// only the names tie them together.
		params.put("question1", question1);
		params.put("answer1", answer1);
		params.put("question2", question2);
		params.put("answer2", answer2);
		params.put("question3", question3);
		params.put("answer3", answer3);
		return post(validateUrl, params);
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<PaywdVo> result) {

	}

}
