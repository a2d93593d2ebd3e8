/*
 * When the user is logged in, sends the typed name and phone to the apply fragment's callback.
 * Otherwise it opens Login with 1 as the second argument and submits nothing.
 */
package com.welsavo.frag.home;

import android.view.View;

import com.welsavo.App;
import com.welsavo.Login;

class SubmitClickListener implements View.OnClickListener {
	
	final TransferApplyFragment applyFragment;

	SubmitClickListener(TransferApplyFragment applyFragment) {
		this.applyFragment = applyFragment;
	}

	@Override
	public void onClick(View v) {
		if (App.isLoggedIn()) {
			if (applyFragment.callback != null) {
				applyFragment.callback.onSubmit(applyFragment.nameEdit.getText().toString(), applyFragment.phoneEdit.getText().toString());
			}
		}
		else  {
			Login.start(applyFragment.getActivity(), 1);
		}
	}
}
