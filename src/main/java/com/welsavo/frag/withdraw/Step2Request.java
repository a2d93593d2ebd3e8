/*
 * Handles the reply to the second withdraw step request, which is built from the amount, the
 * withdraw way, the bank name and the card. On code 0000 the callback, if set, receives the form's
 * bankImgUrl as read at reply time, together with the data. Other codes show only the message and
 * do not notify the callback.
 */
package com.welsavo.frag.withdraw;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.withdraw.VoStep2;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

/**
 * 获取提现第二步的数据
 */
class Step2Request extends WithdrawStep2Request {
	final WithdrawFormFragment presenter;
	
	Step2Request(WithdrawFormFragment presenter, FragmentManager fm,
			Activity activity, String cashMoney, String withdrawWay, String bankName, String bankCard) {
		super(fm, activity, cashMoney, withdrawWay, bankName, bankCard);
		this.presenter = presenter;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<VoStep2> result) {
		if ("0000".equals(result.code)) {
			if (presenter.callback != null) {
				presenter.callback.onStep2Success(presenter.bankImgUrl, result.results);
			}
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
