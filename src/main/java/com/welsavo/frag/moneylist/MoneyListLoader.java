package com.welsavo.frag.moneylist;

import com.welsavo.App;

import java.util.HashMap;

/**
 * Builds the paging params of one tab and starts the list request. Runs on a worker thread and
 * reads type and pageIndex when it runs.
 */
class MoneyListLoader implements Runnable {
	final MoneyListFragment fragment;

	MoneyListLoader(MoneyListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void run() {
		HashMap<String, String> params = new HashMap<String, String>();
		if(App.currentUser != null){
			params.put("sessionId", App.currentUser.sessionId);
			params.put("vacode", App.currentUser.vacode());
		}else{
			params.put("sessionId", "");
		}
		params.put("type", fragment.type);
		params.put("page", String.valueOf(fragment.pageIndex));
		params.put("pagesize", "10");
		new MoneyListRequestCallback(fragment, fragment.getFragmentManager(), fragment.getActivity()).query(params);
	}
}
