/*
 * Posts a parameter map to the product view-detail endpoint and gives Gson a ReqResult of
 * ProductContentVo token for reading the reply. A caller subclasses it and calls setParams, which
 * posts at once and stores the map only after that post returns. execute then posts the stored map
 * again, and before any setParams call it passes null.
 */
package com.welsavo.net.product;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.ProductContentVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class ProductDetailRequest2 extends
		BaseRequestCallback<ProductContentVo> {

	public static final String URL = App
			.formatString("vistuser/proInfo/proViewDetail.html");
	public static final String TAG66 = ProductDetailRequest2.class
			.getSimpleName();

	private HashMap<String, String> params;

	public ProductDetailRequest2(FragmentManager fragmentManager,
			Activity owner) {
		super(fragmentManager, owner);
		// The cast types the null so the call binds to the setProgressCallback signature that
		// takes a ProgressCallback.
		setProgressCallback((ProgressCallback) null);
	}

	@Override
	protected boolean canRetry(FragmentManager fragmentManager, Activity owner) {
		return false;
	};

	@Override
	protected TypeToken<ReqResult<ProductContentVo>> getTypeToken() {
		// A new token is built on every call.
		return new ProductDetailTypeToken2(this);
	};

	// Sends the request at once and keeps the parameters for execute().
	public void setParams(HashMap<String, String> params) {
		post(URL, params);
		this.params = params;
	}



	@Override
	public HttpHandler<String> execute() {
		return post(URL, params);
	}

}
