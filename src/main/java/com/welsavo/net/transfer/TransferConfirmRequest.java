/*
 * Posts a caller-supplied parameter map to the order tender setup path and parses the reply as a
 * ReqResult of TransferComfirmInfo via TransferConfirmTypeToken. execute sends the map that
 * setParams last stored, which is null before any call. Subclasses supply handleSuccess, and
 * canRetry is inherited.
 */
package com.welsavo.net.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class TransferConfirmRequest extends BaseRequestCallback<TransferComfirmInfo> {

	public static final String TAG = TransferConfirmRequest.class.getSimpleName() ;
	public static final String PATH = App.formatString("portal/orderTender/setOrderTender.html") ;
	public TransferConfirmRequest(FragmentManager fragmentManager , Activity activity){
		super(fragmentManager, activity) ;
	}
	
	@Override
	protected TypeToken<ReqResult<TransferComfirmInfo>> getTypeToken() {
		
		return new TransferConfirmTypeToken(this);
	}
	
	private HashMap<String, String> params ;
	
	public void setParams(HashMap<String, String> params) {
		post(PATH, params) ;
		this.params = params;
	}
	
	@Override
	public HttpHandler<String> execute() {
		
		return post(PATH, params) ;
	}
	

}
