/*
 * Requests the house list for the list fragment's house step and puts gridData into houseAdapter
 * when the code is "0000". "0023" is ignored silently, and other codes show the server message.
 * onRequestFinish ends the refresh and sets the empty view from the house adapter's count.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.HouseList;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.HouseListRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class HouseListTask extends HouseListRequest
{
	final LeonListFragment b;
	
	HouseListTask(LeonListFragment leonListFragment0, FragmentManager fragmentmanager, Activity activity, String s, String s1)
	{
		super(fragmentmanager, activity, s, s1);
		b = leonListFragment0;
	}

	@Override
	protected void handleSuccess(FragmentManager fragmentmanager, Activity activity, ReqResult<HouseList> reqresult)
	{
		// Success replaces the rows. An ignored or failed response keeps whatever the adapter
		// held.
		if("0000".equals(reqresult.code)){
			ArrayList<com.welsavo.entities.leon.HouseList.HouseItem> list = reqresult.results.gridData;
			b.houseAdapter.setItems(list);
		}else if(!"0023".equals(reqresult.code)){
			String s = reqresult.mes;
			ToastUtils.showToast(s);
		}
	}

	@Override
	public void onRequestFinish()
	{
		b.listView.stopRefresh();
		LeonListFragment leonlistfragment = b;
		boolean flag;
		// The empty view follows the adapter, not the response, so old rows hide it even after an
		// error.
		if(b.houseAdapter.getCount()<=0){
			flag = true;
		}else{
			flag = false;
		}
		leonlistfragment.setEmptyVisible(flag);
	}
}
