package com.welsavo.frag.recharge;

import java.util.HashMap;

/**
 * Runnable that RechargeHistoryFragment.loadPage starts on a new thread. It reads the owner's
 * pageSize and page when it runs and posts them through RechargeHistoryPageRequest.
 */
class RechargeHistoryFetchTask implements Runnable {
    final RechargeHistoryFragment owner;

    RechargeHistoryFetchTask(RechargeHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HashMap<String,String> params = new HashMap<String, String>();
        // The numbers are sent as strings, so page 2 goes out as "2".
        params.put("pagesize", owner.pageSize + "");
        params.put("page", owner.page + "");
        new RechargeHistoryPageRequest(owner, owner.getFragmentManager(), owner.getActivity()).loadHistory(params);
    }
}
