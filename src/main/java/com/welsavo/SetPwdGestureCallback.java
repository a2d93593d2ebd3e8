/*
 * Gesture callback that runs the GuestureSetPwd screen as a small state machine driven by
 * isFirstInput and oldPassword. A non-empty oldPassword means the stored pattern must be matched
 * first, within the remaining maxAttempts. After a match the screen either clears the gesture and
 * closes, or resets to setup mode. In setup mode the first drawing is kept in firstPattern, and
 * the second must equal it before the flag and the pattern are saved to App.getPrefs().
 */
package com.welsavo;

import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;
import com.view.gesturepwd.GestureCallback;

class SetPwdGestureCallback implements GestureCallback {
    final GuestureSetPwd pwd;

    SetPwdGestureCallback(GuestureSetPwd p) {
        this.pwd = p;
    }

    @Override
    public void onGestureSet(String password) {
        // A rejected pattern changes no state; only the title text and the drawn lines reset.
        if (!pwd.isValidPassword(password)) {
            pwd.titleText.setText(Html.fromHtml("<font color='#c70c1e'>最少连接4个点, 请重新输入</font>"));

            pwd.gestureContentView.clearDrawState(0L);
            return;
        }
        if (pwd.isFirstInput) {
            // firstPattern is overwritten by every first-stage drawing, including drawings made
            // only to check the old pattern.
            pwd.firstPattern = password;
            if (!pwd.oldPassword.equals("")) {
                if (!pwd.oldPassword.equals(password)) {
                    //密码错误
                    pwd.maxAttempts --;
                    pwd.titleText.setVisibility(View.VISIBLE);
                    pwd.titleText.setText(Html.fromHtml("<font color='#c70c1e'>密码错误,还可以输入"+ pwd.maxAttempts +"次</font>"));
                    Animation shakeAnim = AnimationUtils.loadAnimation(pwd, R.anim.shake);
                    pwd.titleText.startAnimation(shakeAnim);
                    if(pwd.maxAttempts < 1){
                        GuesturePwd.clearGusturePwd(App.getPrefs());
                        LoginPrefs.saveAutoLogin(App.getPrefs(), false);
                        LoginPrefs.clearPwd(App.getPrefs());
                        pwd.showOverlayPopup(pwd.contentFrame);
                    }
                }
                else {
                    // When guestParam contains "关闭", a correct drawing removes the stored gesture
                    // and closes the screen without going into setup.
                    if (pwd.guestParam.contains("关闭")) {
                        GuesturePwd.clearGusturePwd(App.getPrefs());
                        pwd.finish();
                        return;
                    }

                    //解锁
                    pwd.hintText.setText("设置手势密码");
                    // Clearing oldPassword while isFirstInput stays true sends the next drawing
                    // into the two-drawing setup branch.
                    pwd.maxAttempts = 0;
                    pwd.oldPassword = "";
                    pwd.titleText.setText("请输入手势密码");
                    pwd.indicator.setVisibility(View.VISIBLE);
                    pwd.isFirstInput = true;
                }
                // After both a wrong and a correct verification, the drawn lines are cleared right
                // away with 0.
                pwd.gestureContentView.clearDrawState(0L);

            }else{
                //两次密码的确输入
                pwd.titleText.setText("再次绘制解锁图案");
                pwd.lockIndicator.setPath(password);

                pwd.gestureContentView.clearDrawState(0L);
                pwd.resetText.setClickable(true);
                pwd.resetText.setText(pwd.getString(R.string.str_re_input));

                // From now on every drawing is compared with firstPattern in the branches below.
                pwd.isFirstInput = false;
            }
        } else if (password.equals(pwd.firstPattern)){
            Toast.makeText(pwd, "手势密码设置成功", Toast.LENGTH_SHORT).show();
            pwd.gestureContentView.clearDrawState(0L);
            // The enabled flag and the pattern are both saved before the screen closes with the
            // backward transition.
            GuesturePwd.storeIsGuesturePwd(App.getPrefs(), true);
            GuesturePwd.storeGuesturePwd(App.getPrefs(), password);

            ActivityUtils.finishActivityBackward(pwd);
        } else {
            pwd.titleText.setText(Html.fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新绘制</font>"));
            Animation shakeAnim = AnimationUtils.loadAnimation(pwd, R.anim.shake);
            pwd.titleText.startAnimation(shakeAnim);
            // Here clearDrawState gets 1300 instead of the 0 used elsewhere, so it is called with
            // a non-zero value after a mismatch.
            pwd.gestureContentView.clearDrawState(1300L);
        }
    }

    /**
     * Both onGestureError and onGestureComplete have empty bodies; all handling happens in
     * onGestureSet.
     */
    @Override
    public void onGestureError() {

    }

    @Override
    public void onGestureComplete() {

    }

}
