/*
 * Form for entering and confirming a new password in the reset flow. Both fields are validated
 * when the view is created and after each edit, and submit is enabled only when both pass. A check
 * box toggles password visibility. Submitting with matching entries sends the new password with
 * two values held statically by ImgCodeFragment. The result, the back button and the close button
 * are all reported through the listener.
 */
package com.welsavo.frag.regestlogin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.TTJEditTextNew;

public class RegisterFragment2 extends BaseFragment {

    public static final String TAG = RegisterFragment2.class.getSimpleName();
    @ViewInject(R.id.password_editText1)
    TTJEditTextNew passwordInput;
    @ViewInject(R.id.confirm_password)
    TTJEditTextNew confirmInput;
    @ViewInject(R.id.close)
    Button closeButton;
    @ViewInject(R.id.agree_check)
    CheckBox agreeCheckBox;
    @ViewInject(R.id.submit)
    Button submitButton;

    /**
     * Set by newInstance and may be null, so each call site checks it.
     */
    RegisterFragmentListener listener;


    @OnClick(R.id.btn_title_left)
    public void onBackClick(View view) {
        if (listener != null) {
            listener.onBackClick();
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick(View view) {
        // The two entries are compared by exact string equality. A mismatch shows a toast saying
        // the entries differ and sends nothing.
        final String password = passwordInput.getInputText().toString();
        final String confirmPassword = confirmInput.getInputText().toString();
        if (password.equals(confirmPassword)) {
            // The request takes ImgCodeFragment's static executeId and sessionId as its phone and
            // code arguments.
            VerifyCodeCallback callback = new VerifyCodeCallback(this,
                    getFragmentManager(),
                    getActivity(),
                    password, ImgCodeFragment.executeId,
                    ImgCodeFragment.sessionId);
            callback.execute();
        } else {
            ToastUtils.showToast("两次输入不一致");
        }
    }

    public static RegisterFragment2 newInstance(RegisterFragmentListener listener) {
        RegisterFragment2 registerFragment = new RegisterFragment2();
        registerFragment.listener = listener;
        return registerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password2, container, false);
        setupTitle(view, getString(R.string.change_pwd), false, true);
        ViewUtils.inject(this, view);
        // Links the confirm field to the password field before any validation runs.
        confirmInput.setPairedEdit(passwordInput);
        closeButton.setText("关闭");
        closeButton.setOnClickListener(new CloseClickListener(this));
        // The non-short-circuit & validates both fields, so each refreshes its own state.
        boolean b = passwordInput.checkValid() & confirmInput.checkValid();
        if (b) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
        // One watcher serves both fields, so editing either one re-checks both.
        InputWatcher inputWatcher = new InputWatcher(this);
        passwordInput.editText.addTextChangedListener(inputWatcher);
        confirmInput.editText.addTextChangedListener(inputWatcher);
        // The box injected as agree_check toggles password visibility here.
        agreeCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        return view;
    }
}
