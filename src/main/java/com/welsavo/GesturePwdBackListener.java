/*
 * Click listener that closes the gesture-password screen by passing the held GuesturePwd to
 * ActivityUtils.finishActivityBackward.
 */
package com.welsavo;

import android.view.View;

import com.welsavo.util.ActivityUtils;

/*
 * 返回事件
 */
class GesturePwdBackListener implements View.OnClickListener {

	final GuesturePwd activity;

	GesturePwdBackListener(GuesturePwd activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityUtils.finishActivityBackward(activity);

	}
}
