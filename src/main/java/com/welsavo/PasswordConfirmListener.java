/*
 * OK handler of the login password popup on GuestureSetPwd, which checks the typed password
 * against the saved login password. A match either turns the gesture lock off or resets the screen
 * for drawing a new pattern. A mismatch reopens the popup in error mode, which uses up one try.
 */
package com.welsavo;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

/**
 * 密码弹出框点击中的确定按钮监听器
 */
class PasswordConfirmListener implements View.OnClickListener {
    final GuestureSetPwd setPwd;
    private final EditText passwordInput;
    private final PopupWindow popupWindow;
    private final View anchorView;

    PasswordConfirmListener(GuestureSetPwd setPwd,
                            EditText passwordInput,
                            PopupWindow popupWindow,
                            View anchorView) {
        this.setPwd = setPwd;
        this.passwordInput = passwordInput;
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        String password = passwordInput.getText().toString();
        // Without saved credentials holding at least two entries, the click does nothing and the
        // popup stays open.
        if (null == setPwd.loginCredentials || setPwd.loginCredentials.length < 2) {
            return;
        }
        if ("".equals(password)) {
            ToastUtils.showToast("登录密码不能为空");
        } else {
            if (password.equals(setPwd.loginCredentials[1])) {
                // 验证密码成功后的逻辑
                if (setPwd.guestParam.contains("关闭")) {// 直接关闭手势解锁
                    // In close mode a correct password clears the gesture flag and pattern and
                    // leaves the screen.
                    GuesturePwd.clearGusturePwd(App.getPrefs());
                    popupWindow.dismiss();
                    ActivityUtils.finishActivityBackward(setPwd);
                    return;
                }
                setPwd.hintText.setText("设置手势密码");
                setPwd.oldPassword = GuesturePwd.guesturePwd(App.getPrefs());
                setPwd.indicator.setVisibility(View.INVISIBLE);
                setPwd.titleText.setText("请输入手势密码");
                setPwd.forgotText.setVisibility(View.INVISIBLE);
                setPwd.indicator.setVisibility(View.VISIBLE);
                setPwd.resetText.setVisibility(View.GONE);
                // oldPassword ends up empty, replacing the value read just above, and isFirstInput
                // is true again.
                setPwd.oldPassword = "";
                setPwd.isFirstInput = true;
                popupWindow.dismiss();
            } else {
                // The popup is dismissed before showLoginPopup(anchorView, 1) so only one popup is
                // open; that call also decrements the remaining tries.
                popupWindow.dismiss();
                setPwd.showLoginPopup(anchorView, 1);
                passwordInput.setText("");
            }
        }
    }
}
