/*
 * Posts a caller-supplied parameter map to the transfer type query and parses the reply as a
 * ReqResult holding an ArrayList of TransferType through TransferTypeTypeToken. execute reads the
 * map stored by setParams, which is null until that is called. Progress and retry behavior come
 * unchanged from the base class.
 */
package com.welsavo.net.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.TransferType;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class TransferTypeRequest extends BaseRequestCallback<ArrayList<TransferType>>{

	public static final String TAG = TransferTypeRequest.class.getSimpleName() ;
	public static final String PATH = App.formatString("portal/investment/queryTransferType.html");

	public TransferTypeRequest(FragmentManager fragmentManager , Activity activity) {
		super(fragmentManager , activity) ;
	}

	@Override
	protected TypeToken<ReqResult<ArrayList<TransferType>>> getTypeToken() {
		return new TransferTypeTypeToken(this) ;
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
