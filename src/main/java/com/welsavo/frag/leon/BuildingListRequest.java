/*
 * Building-list request bound to a LeonFragment. On a successful response it branches on the
 * server result code and pushes the outcome into the fragment's adapters. Code 0000 stores the
 * grid data and refreshes the building list. Every other code empties both the building and house
 * lists and shows a toast: a fixed message for 0023 and 0024, and the server's message otherwise.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.util.ToastUtils;
import com.welsavo.entities.leon.BuildingList;
import com.welsavo.net.ReqResult;

class BuildingListRequest extends com.welsavo.net.financing.BuildingListRequest {
	final LeonFragment fragment;
	
	public BuildingListRequest(LeonFragment f, FragmentManager manager, Activity activity, String constructionId, String projectCode) {
		super(manager, activity, constructionId, projectCode);
		this.fragment = f;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<BuildingList> result) {
		if ("0000".equals(result.code)) {
			// The fragment keeps this list apart from the adapter's copy, and
			// BuildingItemClickListener looks up clicked rows in this field.
			this.fragment.buildings = result.results.gridData;
			// 更新UI
			if (this.fragment.buildingAdapter != null) {
				this.fragment.buildingAdapter.setItems(this.fragment.buildings);
			}
		} else if ("0023".equals(result.code)) {
			// 提示无法查找到相关记录
			ToastUtils.showToast("无法查找到相关记录,请返回上一步重试");
			this.fragment.buildingAdapter.clearItems();
			this.fragment.houseAdapter.clearItems();
		} else if ("0024".equals(result.code)) {
			// 提示服务器繁忙
			this.fragment.buildingAdapter.clearItems();
			this.fragment.houseAdapter.clearItems();
			ToastUtils.showToast("服务器繁忙,请重试");
		} else {
			this.fragment.buildingAdapter.clearItems();
			ToastUtils.showToast(result.mes);
			this.fragment.houseAdapter.clearItems();
		}
	}	
}
