/*
 * Connects the generic transfer list request to TransferCanListFragment. Each finished request
 * releases the pull indicator. A "0000" reply is stored in the fragment and pushed through
 * updateList, any other code is shown in a toast, and failures are never retried.
 */
package com.welsavo.frag.transfer;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.TransferCanListVo;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

class TransferCanListRequest extends com.welsavo.net.transfer.TransferCanListRequest{
	final TransferCanListFragment fragment;

	public TransferCanListRequest(TransferCanListFragment fragment,
			FragmentManager mFragmentManager, Activity activity) {
		super(mFragmentManager, activity);
		this.fragment = fragment;
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		// Runs after the base finish handling, whatever the outcome.
		fragment.listView.onPullRelease();
	}

	@Override
	protected void handleSuccess(FragmentManager mFragmentManager,Activity activity,ReqResult<TransferCanListVo> result) {
		if("0000".equals(result.code)) {
			fragment.result = result.results;
			fragment.updateList();
		} else {
			ToastUtils.showToast(result.mes);
		}
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		// Returning false turns off retrying; a later gesture starts a new load instead.
		return false;
	}
}
