/*
 * Handles the product-list reply for one ProductListFragment. handleResult parses the reply with
 * the base request's type token, caches the first page's results object, records the session id
 * and passes on to handleSuccess. handleSuccess stores and dispatches the page, or shows the
 * server message. On an error or a non-0000 code the page counter steps back, so the next
 * load-more asks for the same page again.
 */
package com.welsavo.frag.product;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.welsavo.entities.ProductVo;
import com.welsavo.net.HttpHelper;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductInfoRequest;
import com.welsavo.util.GsonUtils;
import com.welsavo.util.ToastUtils;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 申请产品信息请求的回调处理
 * 
 *
 */
class ProductListRequestCallback extends ProductInfoRequest {
	final ProductListFragment owner;

	public ProductListRequestCallback(ProductListFragment owner,
			FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.owner = owner;
	}

	// 请求正确时的回调
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<ProductVo> result) {
		if ("0000".equals(result.code)) {
			owner.response = result.results;
			owner.dispatchResults();

		} else {
			ToastUtils.showToast(result.mes);
			// 加载失败时页码退回，下次加载更多仍请求这一页
			if (owner.page > 0) owner.page--;
		}

	}

	@Override
	public void handleError(HttpException exception, String msg) {
		super.handleError(exception, msg);
		// Example: load-more moves page from 1 to 2, the request fails, and page returns to 1, so
		// the next load-more requests page 2 again. Page 0 is left as is, so the counter never
		// goes negative.
		if (owner.page > 0) owner.page--;
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		// Reports, for any fragment manager and activity, that this request cannot be retried.
		return false;
	}

	@Override
	public void handleResult(ResponseInfo<String> response) {
		Type type = getTypeToken().getType();
		ReqResult<ProductVo> result = (ReqResult<ProductVo>) GsonUtils
				.getGson().fromJson(response.result, type);
		// Only page 0 is cached, under the same pro_item key that loadCachedProducts reads. This
		// runs before the code check. A reply with no results object only logs the JSONException.
		if (owner.page == 0) {
			String responseText = response.result.toString();
			try {
				// 缓存数据
				JSONObject data = new JSONObject(responseText)
						.getJSONObject("results");
				SharedPreferences.Editor ed = owner.prefs.edit();
				ed.putString("pro_item" + owner.productType, data.toString());
				ed.commit();
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}

		HttpHelper.setSessionId(result.sessionId);
		handleSuccess(fragmentManager, activity, result);
	}

	@Override
	public void onRequestFinish() {
		// Runs after every request, failed ones included, and releases the pull state. The rows
		// were dispatched by handleSuccess; dispatching again would append a page twice.
		super.onRequestFinish();
		owner.listView.onPullRelease();
	}

}
