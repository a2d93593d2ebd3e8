/*
 * Runs on the thread started by InvestRecordFragment.loadPage and sends one page request for the
 * product's records.
 */
package com.welsavo.frag.productdetail;

import java.util.HashMap;

class HistoryFetchTask implements Runnable {
	final InvestRecordFragment host;
	HistoryFetchTask(InvestRecordFragment fragment){
		host = fragment;
	}
  @Override
  public void run() {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("proinfoId", host.productId);
    params.put("pagesize", host.pageSize+"");
    // Fields are read when run executes: with pageSize 10 and pageIndex 1, the request carries
    // pagesize "10" and page "1".
    params.put("page", host.pageIndex+"");

    new HistoryRequest(host, host.getFragmentManager(), host.getActivity()).
        setParams(params);
  }
}
