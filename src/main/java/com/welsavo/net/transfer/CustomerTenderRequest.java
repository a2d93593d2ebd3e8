/*
 * Posts a transfer id and a trade password to the customer tender path and parses the reply as a
 * ReqResult of TransferZoneBuyNow via CustomerTenderTypeToken. Subclasses supply handleSuccess,
 * and retrying is turned off.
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

public abstract class CustomerTenderRequest extends BaseRequestCallback<TransferZoneBuyNow> {

	public static final String PATH = App.formatString("/portal/customerTender/customerTender.html") ;

	String transferId ;
	String tradePass ;
	
	public CustomerTenderRequest(FragmentManager fragmentManager, Activity activity, String transferId, String tradePass) {
		super(fragmentManager, activity);
		this.transferId = transferId ;
		this.tradePass = tradePass ;
	}

	@Override
	protected TypeToken<ReqResult<TransferZoneBuyNow>> getTypeToken() {
		
		return new CustomerTenderTypeToken(this);
	}
	
	@Override
	public HttpHandler<String> execute() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The transfer id goes out under the key id, not transferId, and the password goes out
		// under tradePass, both exactly as given to the constructor.
		params.put("id", transferId );
		params.put("tradePass", tradePass );
		return post(PATH , params) ;
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
		return false;
	}

}
