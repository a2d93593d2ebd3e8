/*
 * Posts a caller-supplied parameter map to the holding query path and parses the reply as a
 * ReqResult of TransferCanListVo through TransferCanListTypeToken. execute reads the map stored by
 * setParams, and until setParams runs that map is null. Progress and retry settings stay as the
 * base class sets them.
 */
package com.welsavo.net.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.TransferCanListVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TransferCanListRequest extends BaseRequestCallback<TransferCanListVo>{

	public static final String TAG = TransferCanListRequest.class.getSimpleName() ;
	public static final String PATH = App.formatString("portal/investment/queryHoldingChanging.html");

	public TransferCanListRequest(FragmentManager fragmentManager , Activity activity) {
		super(fragmentManager , activity) ;
	}

	@Override
	protected TypeToken<ReqResult<TransferCanListVo>> getTypeToken() {
		return new TransferCanListTypeToken(this) ;
	}
	
	private HashMap<String, String> params ;

	public void setParams ( HashMap<String, String> params ){
		post(PATH, params);
        this.params = params ;
	}

	@Override
	public HttpHandler<String> execute() {
		return post(PATH, params);
	}
}
