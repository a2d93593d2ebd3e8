/*
 * Requests one page of income detail rows from the investment endpoint and passes the page info
 * and rows to an abstract onPageLoaded. The page number is fixed at construction and is sent with
 * a constant page size. handleSuccess unwraps the GridDataList, or shows the server message as a
 * toast when no results came back.
 */
package com.welsavo.net.acount;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.GridDataList;
import com.welsavo.entities.PageInfo;
import com.welsavo.entities.account.UnpaidPrincipalList;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收益明细
 */
public abstract class IncomeDetailList extends
		BaseRequestCallback<GridDataList<UnpaidPrincipalList>> {
	/**
	 * Sent as pagesize on every request; subclasses can read it because it is protected.
	 */
	protected final static int PAGE_SIZE = 10;

	protected final static String INCOME_URL = App.formatString("portal/investment/queryIncomeDetailInvertment.html");

	protected int page = 0;

	public IncomeDetailList(FragmentManager manager, Activity activity, int page) {
		super(manager, activity);
		// The cast makes the null literal match the ProgressCallback parameter type of
		// setProgressCallback.
		setProgressCallback((ProgressCallback) null);
		this.page = page;
	}

	@Override
	protected TypeToken<ReqResult<GridDataList<UnpaidPrincipalList>>> getTypeToken() {
		return new TypeToken<ReqResult<GridDataList<UnpaidPrincipalList>>>() {
		};
	}

	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The page is sent as given, with no range check; for example, page 3 becomes the string
		// "3".
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(PAGE_SIZE));
		return post(INCOME_URL, params);
	}

	@Override
	protected void handleSuccess(FragmentManager manager, Activity activity,
			ReqResult<GridDataList<UnpaidPrincipalList>> result) {
		// A null result is dropped without any callback. onPageLoaded runs only when results is
		// present, and even then pageInfo or gridData may be null.
		if (result != null) {
			if (result.results != null) {
				onPageLoaded(manager, activity, result.code, result.results.pageInfo,
						result.results.gridData);
			} else {
				// In this branch the subclass gets no onPageLoaded call; only the server's mes
				// text is shown.
				ToastUtils.showToast(result.mes);
			}
		}
	}

	protected abstract void onPageLoaded(FragmentManager manager, Activity activity, String code,
			PageInfo pageInfo, ArrayList<UnpaidPrincipalList> gridData);
}
