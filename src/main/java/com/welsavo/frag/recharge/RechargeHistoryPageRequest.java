/*
 * History request bound to a RechargeHistoryFragment. On code 0000 it stores the reply in the
 * fragment and calls refreshList; any other code shows the server message. Retrying is turned off,
 * and when the request finishes the pull indicator is released.
 */
package com.welsavo.frag.recharge;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RechargeHistoryVo;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

class RechargeHistoryPageRequest extends RechargeHistoryRequest {
    final RechargeHistoryFragment owner;

    public RechargeHistoryPageRequest(RechargeHistoryFragment owner, FragmentManager manager, Activity activity) {
        super(manager, activity);
        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager manager, Activity activity, ReqResult<RechargeHistoryVo> result) {
        if ("0000".equals(result.code)) {
            // Assigned before refreshList because refreshList and the handler read result.
            owner.result = result.results;
            owner.refreshList();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }

    @Override
    protected boolean canRetry(FragmentManager manager, Activity activity) {
        return false;
    }

    @Override
    public void onRequestFinish() {
        // The base class finishes its own handling first; the list's pull state is reset after
        // that.
        super.onRequestFinish();
        owner.listView.onPullRelease();
    }
}
