/*
 * Fetches received gift history for MyUnopenedRedGiftFragment and feeds it back: a "0000" code
 * stores the results and asks the fragment to redraw, and any other code shows the server message.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RedGiftMyReceiveHistoryVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.ReceiveRedGiftHistoryRequest;
import com.welsavo.util.ToastUtils;

class MyReceiveHistoryRequest extends ReceiveRedGiftHistoryRequest {
    final MyUnopenedRedGiftFragment fragment;

    public MyReceiveHistoryRequest(final MyUnopenedRedGiftFragment fragment, FragmentManager manager, Activity activity) {
        super(manager, activity);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(final FragmentManager fragmentManager, final Activity context, final ReqResult<RedGiftMyReceiveHistoryVo> result) {
        if ("0000".equals(result.code)) {
            fragment.historyVo = result.results;
            // updateUi hands the data to the fragment's handler, which changes the list on the
            // handler's thread.
            fragment.updateUi();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity context) {
        return false;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // The list's pull state is released here, after the base class's finish handling,
        // separately from handleSuccess.
        fragment.listView.onPullRelease();
    }
}
