/*
 * Decides where the welcome screen goes once its animation ends: to the gesture-password screen
 * when one is set up, otherwise to the guide page or the main screen. It reads all of its inputs
 * from the shared preferences in App. Every branch finishes the welcome activity after starting
 * the next one.
 */
package com.welsavo;

import android.content.Intent;

import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;

class GuesturePwdRunnable implements Runnable {

    final WelcomeAnimationListener welcomeTask;

    GuesturePwdRunnable(WelcomeAnimationListener welcomeTask) {
        this.welcomeTask = welcomeTask;
    }

    @Override
    public void run() {
        boolean gesturePwdFlag = App.getPrefs().getBoolean(App.getGesturePwdFlagKey(), false);
        String gesturePwd = GuesturePwd.guesturePwd(App.getPrefs());
        String[] loginInfo = LoginPrefs.getLoginInfo(App.getPrefs());
        // Gesture entry is skipped if any check fails: the flag is off, the stored pattern is
        // empty, or the second login-info entry is null or empty. gesturePwd must be non-null,
        // since equals is called on it.
        if (!gesturePwdFlag || gesturePwd.equals("") || loginInfo[1] == null || "".equals(loginInfo[1])) {
            // Marks the welcome screen as finished, so a login reply arriving later in
            // WelcomeUserInfoTask starts the main screen itself.
            this.welcomeTask.welcome.finished = true;
            // A stored guide_page_key of 0, which is also the default when the key is absent,
            // sends the user to the guide page first.
            if (App.getPrefs().getInt("guide_page_key", 0) == 0) {
                Intent it = new Intent();
                it.setClass(this.welcomeTask.welcome, GuidePage.class);
                ActivityUtils.startActivityForward(this.welcomeTask.welcome, it);
                this.welcomeTask.welcome.finish();
            } else if (this.welcomeTask.welcome.needsLogin) {
                MainActivity.start(this.welcomeTask.welcome, 1);
                this.welcomeTask.welcome.finish();
            } else {
                MainActivity.start(this.welcomeTask.welcome, 1);
                this.welcomeTask.welcome.finish();
            }
        } else {
            Intent it2 = new Intent();
            // Passes "Welcome" under the "Activity" extra so the gesture-password screen receives
            // the caller's name.
            it2.putExtra("Activity", "Welcome");
            it2.setClass(this.welcomeTask.welcome, GuesturePwd.class);
            ActivityUtils.startActivityForward(this.welcomeTask.welcome, it2);
            this.welcomeTask.welcome.finish();
        }
    }
}
