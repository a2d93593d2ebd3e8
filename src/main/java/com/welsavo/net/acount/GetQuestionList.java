/*
 * Fetches a list of security-question entries as GetQuestionObj items, choosing one of two
 * endpoints by the questionType given to the constructor. execute posts an empty parameter map.
 * The parsed list reaches the subclass through handleSuccess, which stays abstract here, and
 * retries are turned off.
 */
package com.welsavo.net.acount;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.account.GetQuestionObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class GetQuestionList extends BaseRequestCallback<ArrayList<GetQuestionObj>> {

	private static final String ALL_QUESTIONS_URL = App.formatString("portal/userBaseInfo/getAllQuestion.html");

	private static final String USER_QUESTION_URL = App.formatString("portal/userBaseInfo/getUserQuestionInfo.html");

	/**
	 * 0 selects the all-questions endpoint; every other value, negatives included, selects the
	 * user-question endpoint.
	 */
	private int questionType = 0;

	public GetQuestionList(FragmentManager manager, Activity activity, int questionType) {
		super(manager, activity);
		this.questionType = questionType;
	}

	@Override
	protected TypeToken<ReqResult<ArrayList<GetQuestionObj>>> getTypeToken() {
		// 注意这里匿名对象必须加上泛型参数,以及后面的{}对象
		return new TypeToken<ReqResult<ArrayList<GetQuestionObj>>>() {
		};
	}

	@Override
	public HttpHandler<String> execute() {

		// Neither endpoint gets parameters, so the map is always sent empty.
		HashMap<String, String> params = new HashMap<String, String>();
		if (questionType == 0)
			return post(ALL_QUESTIONS_URL, params);
		else
			return post(USER_QUESTION_URL, params);
	}

	@Override
	protected abstract void handleSuccess(FragmentManager manager, Activity activity,
			ReqResult<ArrayList<GetQuestionObj>> result);

	@Override
	public boolean canRetry(FragmentManager manager, Activity activity) {
		return false;
	}

}
