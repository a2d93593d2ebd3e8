/*
 * Posts a caller-supplied parameter map to the save tender path and parses the reply as a
 * ReqResult of TransferComfirmInfo via TransferSaveTypeToken. execute sends the map setParams last
 * stored. The class keeps its own references to the fragment manager and activity alongside those
 * passed to the base class, and it turns retrying off.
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

public abstract class TransferSaveRequest extends BaseRequestCallback<TransferComfirmInfo>{

	public static final String PATH = App.formatString("/portal/orderTender/saveTender.html") ;
	/**
	 * The same objects passed to super, held again in private fields of this class.
	 */
	private FragmentManager manager;
	private Activity hostActivity;

	public TransferSaveRequest(FragmentManager fragmentManager , Activity activity) {
		super(fragmentManager , activity) ;
		this.manager = fragmentManager;
		this.hostActivity = activity;
	}

	@Override
	protected TypeToken<ReqResult<TransferComfirmInfo>> getTypeToken() {
		return new TransferSaveTypeToken(this) ;
	}

	private HashMap<String, String> params ;
	
	public void setParams(HashMap<String, String> params){
		post(PATH , params) ;
		this.params = params ;
	}
	
	@Override
	public HttpHandler<String> execute() {
		return post(PATH , params);
	}
	
	@Override
	protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<TransferComfirmInfo> result) {

	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

}
