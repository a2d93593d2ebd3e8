/*
 * Posts a tender amount and an order tender id to the customer investment check path, parsing the
 * reply as a ReqResult of TransferZoneBuyNow via CheckCustInvestTypeToken. The constructor
 * captures both values, and execute reads them when it builds the form. The class is concrete, and
 * retrying is turned off.
 */
package com.welsavo.net.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.TransferZoneBuyNow;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public class CheckCustInvestRequest extends BaseRequestCallback<TransferZoneBuyNow> {

	public static final String PATH = App.formatString("/portal/customerTender/checkCustInvest.html") ;

	/**
	 * Kept as text and posted as given; no parsing or range check happens here, so formatting the
	 * amount is up to the caller.
	 */
	String tenderAmount ;
	String orderTenderId ;
	
	public CheckCustInvestRequest(FragmentManager fragmentManager, Activity activity, String tenderAmount, String orderTenderId) {
		super(fragmentManager, activity);
		this.tenderAmount = tenderAmount ;
		this.orderTenderId = orderTenderId ;
	}

	@Override
	protected TypeToken<ReqResult<TransferZoneBuyNow>> getTypeToken() {
		
		return new CheckCustInvestTypeToken(this);
	}
	
	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("tenderAmount", tenderAmount );
		params.put("orderTenderId", orderTenderId );
		return post(PATH , params) ;
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<TransferZoneBuyNow> result) {
		
	}

}
