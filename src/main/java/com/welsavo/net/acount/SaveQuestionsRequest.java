/*
 * Sends the user's three security questions and their answers to the server in one POST. The
 * caller passes all six strings to the constructor, and execute puts them into a form map and
 * posts them. getTypeToken supplies the reply type ReqResult<String>. handleSuccess is abstract
 * here, so a subclass must decide what happens after a successful save.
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

public abstract class SaveQuestionsRequest extends BaseRequestCallback<String> {

	private static final String SAVE_URL = App
			.formatString("/portal/userBaseInfo/userSaveQuestion.html");
	/**
	 * The empty-string defaults never last: the constructor assigns all six fields, so a null
	 * argument replaces them with null.
	 */
	private String question1 = "";
	private String question2 = "";
	private String question3 = "";
	private String answer1 = "";
	private String answer2 = "";
	private String answer3 = "";

	public SaveQuestionsRequest(FragmentManager fm, Activity activity,
			String question1, String answer1, String question2, String answer2,
			String question3, String answer3) {
		super(fm, activity);

		this.question1 = question1;
		this.question2 = question2;
		this.question3 = question3;
		this.answer1 = answer1;
		this.answer2 = answer2;
		this.answer3 = answer3;
	}

	@Override
	protected TypeToken<ReqResult<String>> getTypeToken() {
		// A Gson TypeToken subclass keeps the full generic type ReqResult<String>, which a plain
		// class literal would lose.
		return new SaveQuestionsTypeToken(this);
	}

	@Override
	public boolean canRetry(FragmentManager fm, Activity activity) {
		// Answers false whatever fragment manager or activity is passed in.
		return false;
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Keys pair each answerN with questionN. HashMap keeps no insertion order, so the pairing
		// rests on the key names alone.
		params.put("question1", question1);
		params.put("answer1", answer1);
		params.put("question2", question2);
		params.put("answer2", answer2);
		params.put("question3", question3);
		params.put("answer3", answer3);

		return post(SAVE_URL, params);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<String> result);
}
