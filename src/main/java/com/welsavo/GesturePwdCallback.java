/*
 * Handles gestures drawn on the GuesturePwd screen, reading and changing that activity's
 * package-visible fields directly. A correct gesture either just closes the screen or, when
 * ActivityName is set, starts GesturePwdVerifyTask with str[0] and str[1]. A wrong gesture
 * increments the attempt count, and the fifth wrong one locks the screen.
 */
package com.welsavo;

import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;
import com.view.gesturepwd.GestureCallback;

/* 手势绘制完成事件的回调 */
class GesturePwdCallback implements GestureCallback {

	final GuesturePwd activity;

	GesturePwdCallback(GuesturePwd activity) {
		this.activity = activity;
	}

	@Override
	public void onGestureComplete() {
		activity.mGestureContentView.clearDrawState(0L);
		// With no ActivityName the screen just closes, and finishing activities are then pruned
		// from App's stack.
		if (activity.ActivityName == null) {
			ActivityUtils.finishActivityBackward(activity);
			// 移除结束的Activity
			App.getInstance().removeFinishedActivities();
		} else {
			GesturePwdVerifyTask task = new GesturePwdVerifyTask(activity, activity.getSupportFragmentManager(), activity,
					activity.str[0], activity.str[1]);
			task.execute();
		}
	}

	@Override
	public void onGestureSet(String preferenceStr) {

	}

	@Override
	public void onGestureError() {
		activity.text2.setVisibility(View.VISIBLE);
		activity.mGestureContentView.clearDrawState(130L);
		activity.text2.setVisibility(View.VISIBLE);
		activity.flag++;
		activity.text2.setVisibility(View.VISIBLE);

		// Remaining tries are 5 minus flag: after the first error flag is 1 and the message offers
		// 4 more.
		activity.text2.setText(Html.fromHtml("<font color='#c70c1e'>密码错误，还可以输入" + (5 - activity.flag) + "次</font>"));
		Animation shake1 = AnimationUtils.loadAnimation(activity, R.anim.shake);
		activity.text2.startAnimation(shake1);
		// On the fifth error (flag 5) the stored gesture password, auto-login and saved password
		// are cleared, a popup is shown over frame1, and the gesture pad, its children and both
		// buttons are hidden or disabled.
		if (activity.flag > 4) {
			activity.text2.setVisibility(View.INVISIBLE);
			GuesturePwd.clearGusturePwd(App.getPrefs());
			LoginPrefs.saveAutoLogin(App.getPrefs(), false);
			LoginPrefs.clearPwd(App.getPrefs());
			activity.initPopuWindow(activity.frame1);
			activity.mGestureContentView.setVisibility(View.INVISIBLE);
			activity.frame1.setVisibility(View.INVISIBLE);
			activity.btn1.setVisibility(View.INVISIBLE);
			activity.btn2.setVisibility(View.INVISIBLE);
			activity.mGestureContentView.setEnabled(false);
			for (int i = 0; i < activity.mGestureContentView.getChildCount(); i++) {
				View child = activity.mGestureContentView.getChildAt(i);
				child.setEnabled(false);
			}
			activity.mGestureContentView.setFocusable(false);
			activity.mGestureContentView.clearFocus();
		}
	}

}
