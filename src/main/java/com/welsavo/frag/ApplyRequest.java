/*
 * Submits the branch selected in BankBranchFragment and reacts to the reply. The branch code,
 * branch name, session id and verify code are read from the fragment when the request is built, so
 * they must be set before construction.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.SaveOpenBankRequest;
import com.welsavo.util.ToastUtils;

class ApplyRequest extends SaveOpenBankRequest
{
	final BankBranchFragment fragment;

	public ApplyRequest(BankBranchFragment fragment, FragmentManager fm, FragmentActivity context)
	{
		super(fm, context, fragment.selectedBranchCode, fragment.selectedBranch,
				fragment.sessionId, fragment.verifyCode);
		this.fragment = fragment;
		return;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity context,
			ReqResult<String> result)
	{
		// The server message is shown for every reply. Only code 0000 also marks the user for
		// refresh and calls the fragment's back listener, if one is set.
		ToastUtils.showToast(result.mes);

		if (result.code.equals("0000"))
		{
			App.refreshUserOnBack = true;
			
			if (fragment.listener != null)
				fragment.listener.onBack();
		}
		return;
	}
}
