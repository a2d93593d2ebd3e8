/*
 * Reacts to the gesture-lock switch on GuestManagerActivity by opening GuestureSetPwd with a
 * "GusetParam" extra that tells that screen what to do.
 */
package com.welsavo;

import android.content.Intent;
import android.widget.CompoundButton;

class GuestSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final GuestManagerActivity activity;

    GuestSwitchListener(GuestManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is read from activity.switchbutton, not from the isChecked argument. When
        // checked, the extra is "关闭" ("close"); when unchecked, it is the current text of
        // tv_guest, converted to a String by appending "".
        if (activity.switchbutton.isChecked()) {
            Intent intent = new Intent(activity, GuestureSetPwd.class);
            intent.putExtra("GusetParam", "关闭");
            activity.startActivity(intent);
            activity.overridePendingTransition(-1, -1);//动画无效
        } else {
            Intent intent = new Intent(activity, GuestureSetPwd.class);
            intent.putExtra("GusetParam", activity.tv_guest.getText() + "");
            activity.startActivity(intent);
            activity.overridePendingTransition(-1, -1);//动画无效
        }

    }
}
