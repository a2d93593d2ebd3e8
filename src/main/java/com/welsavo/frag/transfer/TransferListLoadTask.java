/*
 * Runs on the worker thread started by loadData. After a 700 ms pause it builds the session,
 * status and paging parameters and sends a TransferListRequest for the current page.
 */
package com.welsavo.frag.transfer;

import com.welsavo.App;

import java.util.HashMap;

class TransferListLoadTask implements Runnable{
	final TransferListFragment fragment;

	TransferListLoadTask(TransferListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		try {
			// An interrupt only prints a stack trace; the request still goes out.
			Thread.sleep(700);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		final HashMap<String, String> p = new HashMap<String, String>();
		if(null != App.currentUser){
			p.put("sessionId", App.currentUser.sessionId);
			p.put("vacode", App.currentUser.vacode());//校验码Vacode
		}else{
			p.put("sessionId", "");
		}
		p.put("status", fragment.status);
		p.put("pagesize", "10");
		// Read after the pause, so a refresh's reset to 0 is normally already applied.
		p.put("page", fragment.pageIndex + "");
		TransferListRequest task = new TransferListRequest(
				fragment, fragment.getFragmentManager(), fragment.getActivity());
		task.setParams(p);
	}
}
