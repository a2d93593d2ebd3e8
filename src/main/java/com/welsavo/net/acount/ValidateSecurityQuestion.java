/*
 * Posts three question-answer pairs to the security-question validation endpoint and parses the
 * reply as a plain String result. The pairs are fixed at construction; handleSuccess is abstract
 * and retries are off.
 */
package com.welsavo.net.acount;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ValidateSecurityQuestion extends BaseRequestCallback<String> {

	private static final String VALID_URL = App.formatString("portal/userBaseInfo/validReQuestion.html");

	/**
	 * The constructor overwrites these "" initializers, so a null argument leaves the field null
	 * rather than empty.
	 */
	private String question1 = "", question2 = "", question3 = "";
	private String answer1 = "", answer2 = "", answer3 = "";

	public ValidateSecurityQuestion(FragmentManager manager, Activity activity, String question1,
			String answer1, String question2, String answer2, String question3, String answer3) {
		super(manager, activity);
		this.question1 = question1;
		this.question2 = question2;
		this.question3 = question3;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		// 注意这里匿名对象必须加上<String>,以及后面的{}对象
		return new TypeToken<ReqResult<String>>() {
		};
	}

	@Override
	public HttpHandler<String> execute() {

		// Keys pair by index (question1 with answer1, and so on); all six are sent even when
		// empty.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("question1", question1);
		params.put("answer1", answer1);
		params.put("question2", question2);
		params.put("answer2", answer2);
		params.put("question3", question3);
		params.put("answer3", answer3);

		return post(VALID_URL, params);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager manager, Activity activity,
			ReqResult<String> result);

	@Override
	public boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}

}
