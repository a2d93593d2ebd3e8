/*
 * Opens GuestureSetPwd with no transition animation on every switch change, passing the chosen
 * action in the GusetParam extra.
 */
package com.welsavo;

import android.content.Intent;
import android.widget.CompoundButton;

/* 监听手势开关 */
class GuestManagerSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final GuestManagerActivity activity;

	GuestManagerSwitchListener(GuestManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// When the switch is checked the extra is "关闭"; otherwise it is the current label text,
		// such as "修改手势密码".
		if (activity.switchbutton.isChecked()) {
			Intent intent = new Intent(activity, GuestureSetPwd.class);
			intent.putExtra("GusetParam", "关闭");
			activity.startActivity(intent);
			activity.overridePendingTransition(-1, -1);

		} else {
			Intent intent = new Intent(activity, GuestureSetPwd.class);
			intent.putExtra("GusetParam", activity.tv_guest.getText()+"");
			activity.startActivity(intent);
			activity.overridePendingTransition(-1, -1);

		}

	}

}
