/*
 * Login screen that pre-fills the account from stored login preferences, and also the password
 * when remember-password is on. It enables the login button at creation only if the account is
 * valid and the password has at least six characters. One check listener updates the
 * rememberPassword and autoLogin flags from the two check boxes, and one shared text watcher
 * reacts to edits in both fields. Pressing login disables the button and hands the credentials to
 * a login request task. The register link and the title bar's right button report through the
 * callback, and the left button finishes the activity.
 */
package com.welsavo.frag.regestlogin;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.LoginPushCallback;
import com.welsavo.R;
import com.welsavo.dialog.SingleButtonDialog;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.LoginPrefs;
import com.welsavo.view.ReboundScrollView;
import com.welsavo.view.TTJEditTextNew;
import com.tencent.android.tpush.XGIOperateCallback;

public class LoginFragment extends BaseFragment {

    public static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * Set by newInstance and may be null, so every use in this class checks it first.
     */
    RegisterCallback listener;

    @ViewInject(R.id.account)
    TTJEditTextNew accountInput;
    @ViewInject(R.id.login_pwd)
    TTJEditTextNew passwordInput;
    @ViewInject(R.id.rsc_main)
    private ReboundScrollView scrollView;
    @ViewInject(R.id.lly_main)
    private LinearLayout contentLayout;

    @ViewInject(R.id.remember_password_check)
    CheckBox rememberPasswordCheckBox;
    @ViewInject(R.id.auto_login_check)
    CheckBox autoLoginCheckBox;

    @ViewInject(R.id.login)
    Button loginButton;

    // 记住密码
    boolean rememberPassword = false;
    // 自动登录
    boolean autoLogin = false;

    public static final String AUTO_LOGIN_KEY = "is_auto_login";

    public int selectedIndex = -1;

    /**
     * One listener instance serves both check boxes and tells them apart by view id.
     */
    private CompoundButton.OnCheckedChangeListener checkChangeListener =
            new RememberCheckListener(this);

    protected XGIOperateCallback pushCallback = new LoginPushCallback(this);

    /**
     * Factory that stores the callback the fragment later uses for the register link and the right
     * title button.
     */
    public static LoginFragment newInstance(RegisterCallback listener) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.listener = listener;
        return loginFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_login, container, false);

        // Injection must run before any annotated view field is touched below.
        ViewUtils.inject(this, view);
        setupTitle(view, App.getStringById(R.string.user_login), true,
                App.getStringById(R.string.title_back_main), true,
                App.getStringById(R.string.register), true);
        rememberPassword = LoginPrefs.isStorePwd(App.getPrefs());
        autoLogin = isAutoLogin(App.getPrefs());

        // Stored login info holds the account at index 0 and the password at index 1.
        String[] strings = LoginPrefs.getLoginInfo(App.getPrefs());
        String account = strings[0];

        accountInput.setInputText(account);

        // With a saved account, focus goes straight to the password field.
        if (!"".equals(account)) {
            passwordInput.editText.setFocusable(true);
            passwordInput.editText.setFocusableInTouchMode(true);
            passwordInput.editText.requestFocus();
        }
        // The saved password is filled in only when remember-password is on.
        if (rememberPassword) {
            passwordInput.setInputText(strings[1]);
        }
        rememberPasswordCheckBox.setChecked(rememberPassword);
        autoLoginCheckBox.setChecked(autoLogin);
        // Listeners are attached after the initial setChecked calls, so restoring the saved state
        // does not fire them.
        rememberPasswordCheckBox.setOnCheckedChangeListener(checkChangeListener);
        autoLoginCheckBox.setOnCheckedChangeListener(checkChangeListener);
        // The & evaluates both sides, so validatePassword refreshes the clear button even when the
        // account is invalid. For example, a valid account with password "abc" gives false and
        // leaves the button disabled.
        boolean b = accountInput.checkValid() & validatePassword();
        if (b) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
        RegisterTextWatcher textWatcher = new RegisterTextWatcher(this);
        contentLayout.setOnClickListener(new RegisterHideKeyboardListener(this));
        accountInput.editText.addTextChangedListener(textWatcher);
        passwordInput.editText.addTextChangedListener(textWatcher);
        return view;
    }

    /**
     * Updates the password field's clear button and reports whether the password has at least six
     * characters. Six or more characters show the green delete icon and return true. An empty
     * field hides the button, and one to five characters show the other icon. For example, "abc"
     * gives the colored icon and false, while "abcdef" gives the green icon and true.
     */
    final boolean validatePassword() {
        boolean b = false;
        int length = passwordInput.getEditText().getText().toString().length();
        if (length >= 6) {
            passwordInput.getClearButton().setVisibility(View.VISIBLE);
            passwordInput.getClearButton().setBackgroundResource(R.drawable.green_delete);
        } else if ("".equals(passwordInput.getEditText().getText().toString())) {
            passwordInput.getClearButton().setVisibility(View.GONE);
        } else {
            passwordInput.getClearButton().setVisibility(View.VISIBLE);
            passwordInput.getClearButton().setBackgroundResource(R.drawable.color_delete);
        }
        length = passwordInput.getEditText().getText().toString().length();
        if (length >= 6) {
            b = true;
        }
        return b;
    }

    @OnClick(R.id.login)
    public void onLoginClick(View view) {
        // Only the account is checked here. An invalid account shows a dialog asking for a user
        // name or phone number, and no request is sent.
        if (!accountInput.checkValid()) {
            SingleButtonDialog.show(getFragmentManager(), "请输入用户名或电话号码", null, null);
        } else {
            // Disabled before the request starts, so repeated taps cannot start a second one.
            loginButton.setEnabled(false);
            String username = accountInput.getInputText();
            String password = passwordInput.getInputText();
            // The task receives this fragment, the child fragment manager and the activity along
            // with both credentials.
            LoginRequestTask task = new LoginRequestTask(this, getChildFragmentManager(), getActivity(), username, password);
            task.execute();
        }
    }

    @OnClick(R.id.back_to_register)
    public void onRegisterClick(View view) {
        if (listener != null) {
            listener.onFailure();
        }
    }

    @Override
    protected void onLeftClick(View v) {
        ActivityUtils.finishActivityForward(getActivity());
    }

    @Override
    protected void onRightClick(View v) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Delegates straight to LoginPrefs with the given preferences.
     */
    public static void saveAutoLogin(SharedPreferences prefs, boolean autoLogin) {
        LoginPrefs.saveAutoLogin(prefs, autoLogin);
    }

    /**
     * Delegates straight to LoginPrefs with the given preferences.
     */
    public static boolean isAutoLogin(SharedPreferences prefs) {
        return LoginPrefs.isAutoLogin(prefs);
    }
}
