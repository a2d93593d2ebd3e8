/*
 * Construction-list request bound to a LeonFragment. On result code 0000 it stores the returned
 * construction grid and fills the construction adapter. Codes 0023 and 0024 only show a toast, and
 * any other code does nothing. Outside code 0000 the fragment's existing lists stay unchanged.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.util.ToastUtils;
import com.welsavo.entities.leon.ConstructionList;
import com.welsavo.net.ReqResult;

class ConstructionListRequest extends com.welsavo.net.financing.ConstructionListRequest {
	final LeonFragment fragment;
	
	public ConstructionListRequest(LeonFragment f, FragmentManager manager, Activity activity, String projectCode, String userCode) {
		super(manager, activity, projectCode, userCode);
		this.fragment = f;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ConstructionList> result) {
		// The adapter is checked for null because this handler can run before onCreateView has
		// built it.
		if ("0000".equals(result.code)) {
			this.fragment.constructions = result.results.gridData;
			// 更新UI
			if (this.fragment.constructionAdapter != null) {
				this.fragment.constructionAdapter.setItems(this.fragment.constructions);
			}
		} else if ("0023".equals(result.code)) {
			// 提示无法查找到相关记录
			ToastUtils.showToast("无法查找到相关记录,请重新选择");
		} else if ("0024".equals(result.code)) {
			// 提示服务器繁忙
			ToastUtils.showToast("服务器繁忙,请重试");
		}
	}
}
