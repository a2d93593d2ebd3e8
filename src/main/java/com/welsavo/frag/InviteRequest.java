/*
 * Sends the invite code or referrer details through SaveRecommendRequest. It takes every value
 * from the fragment's fields when it is constructed, so the fragment must fill them first. The
 * outcome is shown as a toast, and the fragment's submit button is enabled again once the request
 * finishes.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.util.ToastUtils;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.SaveRecommendRequest;

class InviteRequest extends SaveRecommendRequest {
	final InviteFragment fragment;

	public InviteRequest(final InviteFragment fragment,
			FragmentManager fm, FragmentActivity activity) {
		super(fm, activity, fragment.inviteCode,
				fragment.referrerName,
				fragment.referrerPhone,
				fragment.selectedType,
				fragment.sessionId, fragment.verifyCode);
		this.fragment = fragment;
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<String> result) {
		// Only code "0000" counts as success. It sets App.refreshUserOnBack and notifies the
		// listener. Any other code shows the server's message.
		if (result.code.equals("0000")) {
			App.refreshUserOnBack = true;
			if (fragment.listener != null) {
				fragment.listener.onFinished();
			}
			ToastUtils.showToast("成功");
		} else {
			ToastUtils.showToast(result.mes);
		}
	}
	
	@Override
	public void onRequestFinish(){
		super.onRequestFinish();
		// Undoes the setEnabled(false) done in onSubmitClick.
		fragment.submitButton.setEnabled(true);
	}
}
