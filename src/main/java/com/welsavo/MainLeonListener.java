/*
 * Handles the transfer-apply form on the main screen. A submit opens the loan screen with the
 * entered name and phone only when that phone matches the logged-in user's; otherwise it shows an
 * error toast. Reset does nothing.
 */
package com.welsavo;

import android.content.Intent;

import com.welsavo.entities.UserInfo;
import com.welsavo.frag.home.TransferApplyCallback;
import com.welsavo.frag.leon.ActivityLeon;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

class MainLeonListener implements TransferApplyCallback {

    final MainActivity mainActivity;

    MainLeonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSubmit(String real_name, String mobilephone) {
        UserInfo user = App.getUserInfo();
        // No logged-in user counts as a mismatch. mobilephone must be non-null, since equals is
        // called on it.
        if (user != null && mobilephone.equals(user.iphone)) {
            Intent it = new Intent(this.mainActivity, ActivityLeon.class);
            it.putExtra("name", real_name);
            it.putExtra("phone", mobilephone);
            ActivityUtils.startActivityForward(this.mainActivity, it);
        } else {
            ToastUtils.showToast(R.string.leon_mobile_is_not_right);
        }
    }
}
