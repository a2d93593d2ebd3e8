/*
 * Handles the reply to the operate request made for a RedGiftFragment. Code 0000 parses myMoney
 * into the fragment's balance, so "12.5" gives 12.5. If the data is missing or not a number,
 * balance falls back to -1.0. Code 0048 opens a dialog whose buttons are handled by
 * PasswordDialogListener. Any other code toasts the message.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.dialog.MessageDialog;
import com.welsavo.entities.RedGIftInit;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.OperateRedGiftRequest;
import com.welsavo.util.ToastUtils;

class RedGiftInitCallback extends OperateRedGiftRequest {

	final RedGiftFragment parent;
	
	public RedGiftInitCallback(RedGiftFragment parent, FragmentManager fm,
			Activity activity) {
		super(fm, activity);
		this.parent=parent;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			final ReqResult<RedGIftInit> result) {
		super.handleSuccess(fm, activity, result);
		if ("0000".equals(result.code)) {
			//成功
			try {
				RedGIftInit data = result.results;
				parent.balance= Double.parseDouble(data.myMoney);
			} catch (Exception e) {
				parent.balance=-1.0;
			}
		} else if ("0048".equals(result.code)) {
			MessageDialog.show(parent.getChildFragmentManager(), result.mes, "重新输入", "忘记密码", new PasswordDialogListener(this));
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
}
