/*
 * Runs on the thread that loadPageAsync starts and sends the history request for the fragment's
 * current page, with the same parameters as loadFirstPage.
 */
package com.welsavo.frag.redgift;

import com.welsavo.net.redgift.ReceiveRedGiftHistoryRequest;

import java.util.HashMap;

class LoadPageTask2 implements Runnable {
    final MyUnopenedRedGiftFragment fragment;

    LoadPageTask2(final MyUnopenedRedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pagesize", fragment.pageSize + "");
        // page is read when the task runs, so it includes any increment ListRefreshListener made
        // before starting the thread.
        params.put("page", fragment.page + "");
        params.put("status", "2");
        ReceiveRedGiftHistoryRequest r = new MyReceiveHistoryRequest(fragment, fragment.getFragmentManager(), fragment.getActivity());
        r.setProgressCallback(null);
        r.setParams(params);
    }
}
