/*
 * Handles the investment-list reply for MoneyListFragment. A "0000" code stores the results in
 * listVo and passes them on through dispatchData. Other codes are dropped without any message.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.MoneyListVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.invest.InvestApplyListRequest;

class MoneyListRequestCallback extends InvestApplyListRequest {
	final MoneyListFragment fragment;
	public MoneyListRequestCallback(MoneyListFragment fragment, FragmentManager fm,
			Activity context) {
		super(fm, context);
		this.fragment = fragment;
	}
	@Override
    protected void handleSuccess(FragmentManager fm, Activity context,
                                 ReqResult<MoneyListVo> response) {
        if ("0000".equals(response.code)) {
        	fragment.listVo = response.results;
        	fragment.dispatchData();
        }
    }
	@Override
    protected boolean canRetry(FragmentManager fm, Activity context) {
        // Retrying is turned off for this request.
        return false;
    }
	@Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // Releasing the pull here also covers replies that dispatch nothing, such as a code other
        // than "0000".
        fragment.listView.onPullRelease();
    }
}
