/*
 * House-list request bound to a LeonFragment. On result code 0000 it stores the returned house
 * grid and refills the house adapter. On any other code it empties the house adapter and shows a
 * toast: a fixed message for 0023 and 0024, and the server's message otherwise. The building list
 * is left untouched.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.util.ToastUtils;
import com.welsavo.entities.leon.HouseList;
import com.welsavo.net.ReqResult;

class HouseListRequest extends com.welsavo.net.financing.HouseListRequest {
	final LeonFragment fragment;
	
	public HouseListRequest(LeonFragment f, FragmentManager manager, Activity activity, String buildingId, String projectCode) {
		super(manager, activity, buildingId, projectCode);
		this.fragment = f;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<HouseList> result) {
		if ("0000".equals(result.code)) {
			this.fragment.houses = result.results.gridData;
			// 更新UI
			if (this.fragment.houseAdapter != null) {
				this.fragment.houseAdapter.setItems(this.fragment.houses);
			}
		} else if ("0023".equals(result.code)) {
			this.fragment.houseAdapter.clearItems();
			// 提示无法查找到相关记录
			ToastUtils.showToast("无法查找到相关记录,请返回上一步重试");
		} else if ("0024".equals(result.code)) {
			this.fragment.houseAdapter.clearItems();
			// 提示服务器繁忙
			ToastUtils.showToast("服务器繁忙,请重试");
		} else {
			this.fragment.houseAdapter.clearItems();
			ToastUtils.showToast(result.mes);
		}
	}
}
