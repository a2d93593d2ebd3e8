/*
 * Requests the construction list for the list fragment and loads gridData into the fragment's
 * construction adapter on success. Any code other than "0000" or "0023" is shown to the user as a
 * toast. onRequestFinish always stops the refresh indicator and switches the empty view by the
 * adapter count.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.leon.ConstructionList;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.ConstructionListRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class ConstructionListTask extends ConstructionListRequest
{
	final LeonListFragment b;
	
	ConstructionListTask(LeonListFragment leonListFragment0, FragmentManager fragmentmanager, Activity activity, String s, String s1)
	{
		super(fragmentmanager, activity, s, s1);
		b = leonListFragment0;
	}

	@Override
	protected void handleSuccess(FragmentManager fragmentmanager, Activity activity, ReqResult<ConstructionList> reqresult)
	{
		// "0000" swaps in the new rows, and "0023" leaves the adapter untouched without a message.
		if("0000".equals(reqresult.code)){
			ArrayList<com.welsavo.entities.leon.ConstructionList.ConstructionItem> list = reqresult.results.gridData;
			b.constructionAdapter.setItems(list);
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
		// A count of zero, including after a failed first load, shows the empty view.
		if(b.constructionAdapter.getCount()<=0){
			flag = true;
		}else{
			flag = false;
		}
		leonlistfragment.setEmptyVisible(flag);
	}
}
