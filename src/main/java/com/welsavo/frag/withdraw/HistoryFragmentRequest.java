/*
 * Withdraw-history request bound to the history fragment. A result with code "0000" is stored on
 * the fragment and shown. A failed code or an HTTP error steps pageIndex back, so a later
 * load-more asks for the same page.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.WithdrawHistoryVo;
import com.lidroid.xutils.exception.HttpException;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

class HistoryFragmentRequest extends WithdrawHistoryRequest {

	final WithdrawHistoryFragment owner;

	public HistoryFragmentRequest(WithdrawHistoryFragment owner, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.owner = owner;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<WithdrawHistoryVo> result) {
		if ("0000".equals(result.code)) {
			owner.historyVo = result.results;
			owner.showHistory();
		} else {
			ToastUtils.showToast(result.mes);
			// 加载失败时页码退回，下次加载更多仍请求这一页
			if (owner.pageIndex > 0) owner.pageIndex--;
		}
	}

	@Override
	public void handleError(HttpException exception, String msg) {
		super.handleError(exception, msg);
		// The greater-than-zero guard keeps a failed refresh at page 0 instead of -1.
		if (owner.pageIndex > 0) owner.pageIndex--;
	}

	@Override
	protected boolean canRetry(FragmentManager fm, Activity activity) {
		return false;
	}

	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		// Ends the list's pull state whenever the request finishes, whether it succeeded or not.
		owner.listView.onPullRelease();
	}

}
