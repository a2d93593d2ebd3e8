/*
 * Loads the shop's home data and, from the reply code, opens the shop screen or shows the server's
 * message; HomeGridClickListener starts it for grid action 1.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.MyShop;
import com.welsavo.entities.myshop.MSHomePageInitObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.MyShopIndexRequest;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

class MyShopRequest extends MyShopIndexRequest {
	final GridPageFragment fragment;
	
	public MyShopRequest(GridPageFragment fragment, FragmentManager manager, FragmentActivity context) {
		super(manager, context);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager manager, Activity activity, ReqResult<MSHomePageInitObj> result) {
		Intent intent = new Intent();
		// Code "0000" opens MyShop with no extra, "0020" opens it with frag_type 2, and any other
		// code shows result.mes as a toast without navigating.
		if ("0000".equals(result.code)) {
			intent.setClass(fragment.getActivity(), MyShop.class);
			ActivityUtils.startActivityForward(fragment.getActivity(), intent);
		} else if ("0020".equals(result.code)) {
			intent.setClass(fragment.getActivity(), MyShop.class);
			intent.putExtra("frag_type", 2);
			ActivityUtils.startActivityForward(fragment.getActivity(), intent);
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
