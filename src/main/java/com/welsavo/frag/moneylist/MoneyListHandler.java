/*
 * Applies a page of MoneyListInfo rows to MoneyListFragment on the handler's thread. Message 1
 * ends the pull and replaces moneyList, and message 2 appends to it. Both then use pageInfo.count
 * to decide whether more can be loaded, and both push the list to the adapter. listVo must already
 * hold the reply that the rows came from.
 */
package com.welsavo.frag.moneylist;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welsavo.entities.MoneyListInfo;

import java.util.List;

class MoneyListHandler extends Handler{
	final MoneyListFragment fragment;

	MoneyListHandler(MoneyListFragment fragment){
		super();
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		List<MoneyListInfo> result = (List<MoneyListInfo>) msg.obj;
		
		switch(msg.what){
		case 1:
			fragment.listView.onPullRelease();
			fragment.moneyList.clear();
			fragment.moneyList.addAll(result);
			// Example: a count of 25 with 10 rows loaded keeps load-more on, while a count of 10
			// with 10 rows turns it off.
			if(fragment.listVo.pageInfo.count > fragment.moneyList.size()){
				fragment.listView.finishLoadMore(true);
			}else{
				fragment.listView.finishLoadMore(false);
			}
			// The empty view follows the server's total count, not the size of this page.
			if(fragment.listVo.pageInfo.count==0){
				fragment.emptyView.setVisibility(View.VISIBLE);
			}else{
				fragment.emptyView.setVisibility(View.GONE);
			}
			break;
		case 2:
			fragment.moneyList.addAll(result);
			if(fragment.listVo.pageInfo.count > fragment.moneyList.size()){
				fragment.listView.finishLoadMore(true);
			}else{
				fragment.listView.finishLoadMore(false);
			}
			break;
		}
		
		// Also runs for any other what value, handing the unchanged list back to the adapter.
		fragment.adapter.setItems(fragment.moneyList);
		fragment.adapter.notifyDataSetChanged();
	}

}
