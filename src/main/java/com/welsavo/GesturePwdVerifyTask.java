/*
 * Login request run from the gesture unlock screen with the saved credentials. handleSuccess uses
 * the result code to decide whether to let the user in or to reset the saved login state.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.LoginRequest;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;

class GesturePwdVerifyTask extends LoginRequest {

	final GuesturePwd guesturePwd;

	public GesturePwdVerifyTask(final GuesturePwd guesturePwd2,
			FragmentManager fragmentManager, Activity activity, String string,
			String string2) {
		super(fragmentManager, activity, string, string2);
		guesturePwd = guesturePwd2;		
	}

	@Override
	protected void handleSuccess(FragmentManager aFragmentManager,
			Activity activity, ReqResult<UserInfo> reqResult) {

		// Codes 0000 and 0002 both take the success path; any other code is handled as a failed
		// login.
		if ("0000".equals(reqResult.code) || "0002".equals(reqResult.code)) {
			App.currentUser = reqResult.results;
			if(guesturePwd.ActivityName == null){
				ActivityUtils.finishActivityBackward(guesturePwd);
				App.getInstance().removeFinishedActivities();
			}else{
				if(guesturePwd.ActivityName.equals("Welcome")){
					MainActivity.start(guesturePwd, 5);
					guesturePwd.ActivityName = null;
				}
				ActivityUtils.finishActivityBackward(guesturePwd);
			}
		} else {
			// On failure the result is marked canceled, and the saved password and auto-login
			// setting are removed.
			guesturePwd.setResult(Activity.RESULT_CANCELED);
			LoginPrefs.saveAutoLogin(App.getPrefs(), false);
			LoginPrefs.clearPwd(App.getPrefs());
			
			if (reqResult.mes != null)
				Toast.makeText(guesturePwd, reqResult.mes,
						Toast.LENGTH_LONG).show();
		}
	}

}
