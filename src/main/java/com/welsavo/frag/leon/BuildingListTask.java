/*
 * Requests the building list for the list fragment and, when the answer arrives, either fills the
 * fragment's building adapter or shows the server message as a toast. onRequestFinish then stops
 * the pull-to-refresh and shows the empty view if the adapter has no rows.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.BuildingList;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.BuildingListRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class BuildingListTask extends BuildingListRequest
{
	final LeonListFragment b;
	
	BuildingListTask(LeonListFragment leonListFragment0, FragmentManager fragmentmanager, Activity activity, String s, String s1)
	{
		super(fragmentmanager, activity, s, s1);
		b = leonListFragment0;
	}

	@Override
	protected void handleSuccess(FragmentManager fragmentmanager, Activity activity, ReqResult<BuildingList> reqresult)
	{
		// Only code "0000" replaces the adapter items. Code "0023" does nothing and keeps the old
		// list, and any other code toasts reqresult.mes.
		if("0000".equals(reqresult.code)){
			ArrayList<com.welsavo.entities.leon.BuildingList.BuildingItem> list = reqresult.results.gridData;
			b.buildingAdapter.setItems(list);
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
		// Checked after every request, so a failed or ignored response still shows the empty view
		// when nothing was loaded before.
		if(b.buildingAdapter.getCount()<=0){
			flag = true;
		}else{
			flag = false;
		}
		leonlistfragment.setEmptyVisible(flag);
	}
}
