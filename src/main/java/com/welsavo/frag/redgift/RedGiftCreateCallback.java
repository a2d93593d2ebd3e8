/*
 * Handles the reply to the save request made for a RedGiftFragment. On code 0000 it stores the
 * result on the fragment, toasts the server message and calls onCreated on the fragment's
 * listener, if one is set. Other codes only toast the message. Whatever the outcome,
 * onRequestFinish re-enables the submit button.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.SaveFaceRedGiftRequest;
import com.welsavo.util.ToastUtils;

class RedGiftCreateCallback extends SaveFaceRedGiftRequest {

	final RedGiftFragment parent;
	
	public RedGiftCreateCallback(RedGiftFragment parent, FragmentManager fm,
			Activity activity) {
		super(fm, activity);
		this.parent=parent;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			final ReqResult<RedGiftCreate> result) {
		super.handleSuccess(fm, activity, result);
		if ("0000".equals(result.code)) {//成功
			parent.createResult = result.results;
			ToastUtils.showToast(result.mes);
			if (parent.listener != null) {
				parent.listener.onCreated(parent.createResult);
			}
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
	
	@Override
	public void onRequestFinish() {
		super.onRequestFinish();
		parent.submitButton.setEnabled(true);
	}
}
