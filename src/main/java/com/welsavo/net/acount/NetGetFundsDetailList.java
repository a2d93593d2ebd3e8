/*
 * Loads one page of fund detail rows of three kinds (balance, frozen or transaction) from three
 * endpoints, all parsed as a GridDataList of BalanceList. The constructor used decides the kind:
 * the one taking dates and a type always builds a trans request, and the other accepts only
 * balance or frozen. execute sends page and a page size of 10, plus the optional trans filters.
 * handleSuccess reports through onListLoaded, passing nulls when the server returns no results.
 */
package com.welsavo.net.acount;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.GridDataList;
import com.welsavo.entities.PageInfo;
import com.welsavo.entities.account.BalanceList;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 支持余额明细(balance)，冻结明细(frozen)，交易明细(trans)的网络请求
 */
public abstract class NetGetFundsDetailList extends BaseRequestCallback<GridDataList<BalanceList>> {
	protected final static int PAGE_SIZE = 10;

	protected final static String BALANCE_URL = App.formatString("portal/fundmanage/queryBalanceList.html");

	protected final static String FROZEN_URL = App.formatString("portal/fundmanage/queryFrozenListNew.html");

	protected final static String TRANS_URL = App.formatString("portal/fundmanage/fundmanageQueryTransDetail.html");

	/**
	 * The chosen kind is stored in listType, which selects the endpoint in execute and is handed
	 * back in onListLoaded.
	 */
	public enum GetListType {
		balance, frozen, trans
	}

	protected int page = 0;
	/*
	 * 只用于交易明细(trans)
	 */
	protected String bigDate, endDate, type;

	protected GetListType listType;

	/**
	 * Always builds a trans request; any of the three filters may be null or empty to leave it
	 * out.
	 */
	public NetGetFundsDetailList(FragmentManager manager, Activity activity, int page,
			@Nullable String bigDate, @Nullable String endDate, @Nullable String type) {
		super(manager, activity);
		this.page = page;
		this.listType = GetListType.trans;
		this.bigDate = bigDate;
		this.endDate = endDate;
		this.type = type;
		setProgressCallback((ProgressCallback) null);
	}

	public NetGetFundsDetailList(FragmentManager manager, Activity activity, GetListType listType,
			int page) {
		super(manager, activity);
		// Rejects null and trans, so trans is reachable only through the other constructor;
		// passing trans throws IllegalArgumentException before any field is set.
		if (listType == null || listType != GetListType.balance && listType != GetListType.frozen)
			throw new IllegalArgumentException("listType只能为GetListType.balance或GetListType.frozen中的一个～");

		this.page = page;
		this.listType = listType;
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected TypeToken<ReqResult<GridDataList<BalanceList>>> getTypeToken() {
		return new TypeToken<ReqResult<GridDataList<BalanceList>>>() {
		};
	}

	@Override
	public HttpHandler<String> execute() {
		// Each constructor sets listType to one of the three values, and that value picks the
		// endpoint below.
		HttpHandler<String> handler = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("page", String.valueOf(page));
		params.put("pagesize", String.valueOf(PAGE_SIZE));
		if (listType == GetListType.balance) {
			handler = post(BALANCE_URL, params);
		} else if (listType == GetListType.frozen) {
			handler = post(FROZEN_URL, params);
		} else if (listType == GetListType.trans) {
			// TextUtils.isEmpty treats null and "" alike. For example, a bigDate with a null
			// endDate sends page, pagesize and bigDate only.
			if (!TextUtils.isEmpty(bigDate))
				params.put("bigDate", bigDate);
			if (!TextUtils.isEmpty(endDate))
				params.put("endDate", endDate);
			if (!TextUtils.isEmpty(type))
				params.put("type", type);
			handler = post(TRANS_URL, params);
		}
		return handler;
	}

	@Override
	protected void handleSuccess(FragmentManager manager, Activity activity,
			ReqResult<GridDataList<BalanceList>> result) {
		// A null result produces no callback at all.
		if (result != null) {
			if (result.results != null) {
				onListLoaded(manager, activity, result.code, listType, result.results.pageInfo,
						result.results.gridData);
			} else {
				// Unlike a null result, a result without results still reaches the subclass. Here
				// code, pageInfo and list are null, and only listType carries a real value.
				onListLoaded(manager, activity, null, listType, null, null);
				ToastUtils.showToast(result.mes);
			}
		}
	}

	protected abstract void onListLoaded(FragmentManager manager, Activity activity, String code,
			GetListType type, PageInfo pageInfo, ArrayList<BalanceList> list);

}
