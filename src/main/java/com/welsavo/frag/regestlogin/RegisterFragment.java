/*
 * Registration screen with phone, SMS code, password, confirmation and an optional invite code,
 * plus links to agreement pages. Field watchers call updateSubmitState, which enables the register
 * button only when the required inputs pass checkValid, the invite code is empty or valid, and the
 * protocol box is checked. Send-code runs requestSmsCode, which disables the countdown button and
 * starts SendSmsRequestTask; on success that task registers an SMS receiver and starts the
 * countdown, and SmsCountdownHelper calls requestSmsCode again when it finishes. onRegisterClick
 * checks the fields again and starts RegisterSubmitCallback with the collected values.
 */
package com.welsavo.frag.regestlogin;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.WebViewActivity;
import com.welsavo.frag.BaseFragment;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.util.ActivityUtils;
import com.welsavo.view.TTJEditTextNew;

public class RegisterFragment extends BaseFragment {

    /**
     * Passed as the countdown's tag in initCountdown.
     */
    public static final String TAG102 = RegisterFragment.class.getSimpleName();

    /** 电话号码 */
    @ViewInject(R.id.register_phone)
    TTJEditTextNew phoneInput;
    @ViewInject(R.id.scroll_view)
    ScrollView scrollView;
    /** 密码 */
    @ViewInject(R.id.register_password)
    TTJEditTextNew passwordInput;
    /** 短信验证码 */
    @ViewInject(R.id.register_sms_edit)
    TTJEditTextNew smsCodeInput;
    /** 邀请码 */
    @ViewInject(R.id.ll_invitecode_content)
    LinearLayout inviteLayout;
    /** 邀请码 */
    @ViewInject(R.id.register_invitecode)
    TTJEditTextNew inviteCodeInput;
    /** 确认密码 */
    @ViewInject(R.id.register_password_confirm)
    TTJEditTextNew passwordConfirmInput;
    
    /** 短信发送按钮 */
    @ViewInject(R.id.register_send_sms)
    Button sendCodeButton;
   
    /** 手机号输入错误提示语 */
    @ViewInject(R.id.error_text2)
    TextView phoneErrorText;
    /** 协议checkbox */
    @ViewInject(R.id.register_protocol_check)
    CheckBox protocolCheckBox;
    /** 用户协议链接 */
    @ViewInject(R.id.register_user_protocol)
    TextView useAgreementLink;
    /** 隐私声明链接 */
    @ViewInject(R.id.register_privacy_notice)
    TextView privacyLink;
    /** 证书协议链接 */
    @ViewInject(R.id.register_certificate_agreement)
    TextView certAgreementLink;
    
    /** e互助 */
    @ViewInject(R.id.register_ehuzhu_merchant)
    TextView ehuzhuLink;
    /** e互助规则 */
    @ViewInject(R.id.rule_recruit_ehuzhu)
    TextView rulesLink;
    
    /** 注册按钮 */
    @ViewInject(R.id.register_confirm)
    Button registerButton;

    /**
     * Tapping it hides the keyboard, and it is also bound to passwordConfirmInput together with
     * the register button.
     */
    @ViewInject(R.id.register_root_layout)
    LinearLayout rootLayout;
    @ViewInject(R.id.ll_agreement)
    LinearLayout agreementLayout;
    /**
     * Counts as agreement in onRegisterClick only while agreementLayout is visible.
     */
    @ViewInject(R.id.rule_red_bag)
    CheckBox agreeCheckBox;
    @ViewInject(R.id.hint_phone_number)
    TextView phoneHintText;
    @ViewInject(R.id.hint_password)
    TextView passwordHintText;
    @ViewInject(R.id.hint_sms_code)
    TextView codeHintText;

    /**
     * Host actions for back and agreement navigation; onRegisterClick does nothing while it is
     * null.
     */
    RegisterStepActions listener;

    InputMethodManager inputMethodManager;
    /**
     * Created in onCreateView by initCountdown; the phone watcher, the SMS request task, onResume
     * and onPause all use it.
     */
    CountdownButton countdown = null;
    /**
     * Phone number captured when send-code is tapped; requestSmsCode uses it, including for the
     * repeat request from the countdown.
     */
    private String phone;
    /**
     * Stays null until a code request succeeds and registerSmsReceiver runs.
     */
    SMSBroadcastReceiver smsReceiver;

    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";

    public static RegisterFragment newInstance(RegisterStepActions listener) {
        RegisterFragment fragment = new RegisterFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_register, container, false);
        setupTitle(rootView, getString(R.string.register_title), true, true);

        // Injected fields are first used after this line, and every listener set below depends on
        // them.
        ViewUtils.inject(this, rootView);

        // 初始化状态
        sendCodeButton.setEnabled(false);
        smsCodeInput.setPairedEdit(passwordInput);
        // Sets the register button's starting state from the current inputs.
        updateSubmitState();

        // 监听器
        protocolCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
        phoneInput.getEditText().addTextChangedListener(new PhoneTextWatcher(this));
        // This watcher listens on the password's tip view, not on its edit text.
        passwordInput.tipView.addTextChangedListener(new InviteCodeTextWatcher(this));
        passwordInput.getEditText().addTextChangedListener(new PasswordWatcher(this));
        smsCodeInput.getEditText().addTextChangedListener(new PasswordConfirmWatcher(this));
        inviteCodeInput.getEditText().addTextChangedListener(new OptionalFieldWatcher(this));
        passwordConfirmInput.getEditText().addTextChangedListener(new RefreshWatcher(this));
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        rootLayout.setOnClickListener(new HideKeyboardListener(RegisterFragment.this));
        // Has to run here because onResume, which comes after onCreateView, calls
        // countdown.resumeCountdown.
        initCountdown();
        new RegisterInitCallback(RegisterFragment.this, getChildFragmentManager(), getActivity()).execute();
        passwordConfirmInput.bindLayoutViews(rootLayout, registerButton);
        return rootView;
    }

    /**
     * Enables the register button only when phone, password, SMS code and confirmation all pass
     * checkValid, the invite code is null, empty or valid, and the protocol box exists and is
     * checked; every other case falls through and disables it. Example: all fields valid but the
     * box unchecked leaves the button off.
     */
    final void updateSubmitState() {
        if (phoneInput.checkValid() && passwordInput.checkValid() && smsCodeInput.checkValid() && passwordConfirmInput.checkValid()
                && (null == inviteCodeInput.getInputText() || "".equals(inviteCodeInput.getInputText()) || inviteCodeInput.checkValid())) {
            if (null != protocolCheckBox && protocolCheckBox.isChecked()) {
                registerButton.setEnabled(true);
                return;
            }
        }
        registerButton.setEnabled(false);
    }

    @OnClick(R.id.register_send_sms)
    public void onSendCodeClick(View view) {
        // Only a valid phone is saved into phone before the request.
        if (phoneInput.checkValid()) {
            phone = phoneInput.getInputText();
            requestSmsCode();
        }
    }

    @OnClick(R.id.register_confirm)
    public void onRegisterClick(View view) {
        // The non-short-circuit & makes every checkValid call run even after an earlier one fails.
        if (listener != null & phoneInput.checkValid() & passwordInput.checkValid() & smsCodeInput.checkValid() & passwordConfirmInput.checkValid()) {

            // agree becomes 1 only when the box is checked and its layout is visible; otherwise 0
            // is sent.
            String agree = "0";
            if (agreeCheckBox.isChecked() && agreementLayout.getVisibility() == View.VISIBLE) {
                agree = "1";
            }
            // A non-empty invite code must also pass checkValid, or nothing is sent; an empty one
            // is sent as null.
            if (!"".equals(inviteCodeInput.getInputText().toString())) {
                if (inviteCodeInput.checkValid()) {
                    new RegisterSubmitCallback(RegisterFragment.this, getFragmentManager(), getActivity(), phoneInput.getInputText(), passwordInput.getInputText(),
                            inviteCodeInput.getInputText(), passwordConfirmInput.getInputText(), agree).execute();
                }
            } else {
                new RegisterSubmitCallback(RegisterFragment.this, getFragmentManager(), getActivity(), phoneInput.getInputText(), passwordInput.getInputText(),
                        null, passwordConfirmInput.getInputText(), agree).execute();
            }
        }
    }

    @OnClick(R.id.pair_back)
    public void onBackClick(View view) {
        if (listener != null) {
            listener.onBack();
        }
    }

    // 打开e互助
    @OnClick(R.id.register_ehuzhu_merchant)
    public void onEhuzhuClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("url", App.buildUrl("app/vistuser/reg/openEhuzhuPage.html"));
        intent.putExtra("title", "e互助");
        intent.putExtra("isbrack", false);
        intent.setClass(getActivity(), WebViewActivity.class);
        ActivityUtils.startActivityForward(getActivity(), intent);
    }

    // 返回按钮
    @OnClick(R.id.left_back)
    public void onNavBackClick(View view) {
        // The left back button asks the host to show the agreement step.
        if (listener != null) {
            listener.onShowAgreement();
        }
    }

    // 使用协议
    @OnClick(R.id.register_user_protocol)
    public void onUseAgreementClick(View view) {
        // Opens the use agreement page in WebViewActivity with title and url extras.
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "使用协议");
        intent.putExtra("url", App.buildUrl("/common/useAgreement.htm"));
        ActivityUtils.startActivityForward(getActivity(), intent);
    }

    // 认证协议
    @OnClick(R.id.register_certificate_agreement)
    public void onCertAgreementClick(View view) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebViewActivity.class);
        intent.putExtra("title", "认证协议");
        intent.putExtra("url", App.buildUrl("/common/certAgreement.htm"));
        ActivityUtils.startActivityForward(getActivity(), intent);
    }

    /**
     * Registers a receiver for the SMS_RECEIVED broadcast that passes incoming messages to
     * SmsCodeForwarder; SendSmsRequestTask calls this after a successful code request.
     */
    public void registerSmsReceiver() {
        smsReceiver = SMSBroadcastReceiver.newInstance(new SmsCodeForwarder(RegisterFragment.this));
        IntentFilter filter = new IntentFilter(SMS_RECEIVED_ACTION);
        // The highest priority puts this receiver first when the broadcast is delivered in
        // priority order.
        filter.setPriority(Integer.MAX_VALUE);
        getActivity().registerReceiver(smsReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // smsReceiver is set only by registerSmsReceiver, so a screen that never got a code has
        // nothing to unregister.
        if (smsReceiver != null) {
            getActivity().unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }

    /**
     * Disables the countdown button and sends a code request of type 1 for the saved phone;
     * SmsCountdownHelper.onFinished also calls this.
     */
    final void requestSmsCode() {
        countdown.onEnabled(false);
        new SendSmsRequestTask(this, getChildFragmentManager(), getActivity(), phone, 1).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks the countdown back up when the screen returns.
        countdown.resumeCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown stops on pause only when validateAndRefresh on the phone input returns
        // true.
        if (phoneInput.validateAndRefresh()) {
            countdown.stopCountdown();
        }
    }

    private void initCountdown() {
        countdown = new SmsCountdownHelper(RegisterFragment.this, TAG102, sendCodeButton);
    }
}
