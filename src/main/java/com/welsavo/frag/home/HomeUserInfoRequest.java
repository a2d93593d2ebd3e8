/*
 * Refreshes the user's details for HomeFragment2 and uses the reply to update that fragment. Each
 * success handling first rotates the header background image, then updates the user according to
 * the result code.
 */
package com.welsavo.frag.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

class HomeUserInfoRequest extends com.welsavo.net.account.UserInfoRequest
{
	final HomeFragment2 home;

	public HomeUserInfoRequest(HomeFragment2 home, FragmentManager fm, Activity activity, String iphone, String verifiCode) {
		super(fm, activity);
		this.home = home;
		setProgressCallback((ProgressCallback)null);
	}

	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<UserInfo> reqResult) 
	{
		
		// Shows image 1, 2 or 3 for a saved flag of 0, 1 or anything else, then saves the next
		// value, cycling 0 to 1 to 2 and back to 0. This happens before the result code is
		// checked, so it advances even when the code reports an error.
		home.imgFlag = App.getPrefs().getInt("imgFlag", 0);
		if (home.imgFlag == 0) {
			home.backgroundView.setBackgroundResource(R.drawable.img1);
		}else if (home.imgFlag == 1) {
			home.backgroundView.setBackgroundResource(R.drawable.img2);
		}else{
			home.backgroundView.setBackgroundResource(R.drawable.img3);
		}
		home.imgFlag++;
		if (home.imgFlag > 2) {
			home.imgFlag = 0;
		}
		SharedPreferences.Editor editor = App.getPrefs().edit();
		editor.putInt("imgFlag", home.imgFlag);
		editor.commit();
		
		// "0000" replaces the user and redraws the money summary; "0002" replaces the user without
		// redrawing it. Any other code only shows the server message in a toast.
		if ("0000".equals(reqResult.code)) 
		{
			App.currentUser = reqResult.results;
			home.refreshMoneyInfo();
		} else if ("0002".equals(reqResult.code))
		{
			App.currentUser = reqResult.results;
		} else
		{
			ToastUtils.showToast(reqResult.mes);
		}
	}

}
