/*
 * On reply code "0000" or "0002", stores the returned user as App.currentUser and opens the
 * AccountAndSecurity main fragment. Otherwise it shows the server's message briefly, if one was
 * sent.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.UserInfoRequest;

class UserInfoResultHandler extends UserInfoRequest {
	final AccountAndSecurity security;
	
	UserInfoResultHandler(AccountAndSecurity security, FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.security = security;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<UserInfo> result) {
		if ("0000".equals(result.code)) {
			App.currentUser = result.results;
			security.showMainFragment();
		} else if ("0002".equals(result.code)) {
			App.currentUser = result.results;
			security.showMainFragment();
		} else {
			// If a reply with any other code carries no message, the screen stays as it is and the
			// user sees nothing.
			if (result.mes != null)
				Toast.makeText(security, result.mes, Toast.LENGTH_SHORT).show();
		}
	};

}
