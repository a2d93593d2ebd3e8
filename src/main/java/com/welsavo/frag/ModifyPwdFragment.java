/*
 * Screen for changing a password, with old, new and confirm fields plus an SMS code. One shared
 * ModifyPwdTextWatcher enables submit only while all four inputs validate. An SmsCountdownTimer
 * keyed by TAG25 drives the send-code button; it is created and started in onCreateView, then
 * stopped and resumed with onPause and onResume. SendCodeRequest, ModifyPwdRequest and the timer
 * reach back into this fragment's package-visible fields (countdownText, timer, listener, action).
 * Because of that, the view must be created before any lifecycle call or request touches timer.
 */
package com.welsavo.frag;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.PaywdVo;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.view.TTJEditTextNew;

public class ModifyPwdFragment extends BaseFragment {
    public static final String TAG25 = ModifyPwdFragment.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; SendCodeRequest stores the payload of a
     * successful code request here.
     */
    static PaywdVo cachedPaywd;
    @ViewInject(R.id.sms_countdown2)
    TextView countdownText;
    @ViewInject(R.id.old_pwd_edit)
    TTJEditTextNew oldPwdEdit;
    @ViewInject(R.id.new_pwd_edit)
    TTJEditTextNew newPwdEdit;
    @ViewInject(R.id.confirm_pwd_edit)
    TTJEditTextNew confirmPwdEdit;
    @ViewInject(R.id.verification_code_edit)
    TTJEditTextNew codeEdit;
    @ViewInject(R.id.btn_send_code)
    Button sendCodeButton;
    @ViewInject(R.id.submit_btn)
    Button submitButton;
    @ViewInject(R.id.subtitle_back_btn)
    Button backButton4;
    @ViewInject(R.id.fgt_modify_pwd_container)
    LinearLayout container;

    /**
     * Invoked both after a successful change and from onLeftClick, so a listener cannot tell the
     * two apart through onSuccess alone.
     */
    OnModifyPwdSuccessListener listener;
    InputMethodManager inputMethodManager;
    /**
     * Operation flag sent with each code request; SmsCountdownTimer.onFinished passes it back into
     * requestCode.
     */
    String action = "modifyPwd";

      /**
       * Stays null until startTimer runs in onCreateView; onResume, onPause and requestCode
       * dereference it without a check.
       */
      CountdownButton timer = null;
    public String phone;

    public static ModifyPwdFragment newInstance(final OnModifyPwdSuccessListener listener) {
        ModifyPwdFragment frag = new ModifyPwdFragment();
        frag.listener = listener;
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = null;

        view = inflater.inflate(R.layout.activity_modify_pwd, container, false);
        // Injection has to happen before initViews, which reads every annotated field.
        ViewUtils.inject(this, view);
        setupTitle(view, App.getStringById(R.string.title_modify_set_pwd), true, false, true);

        initViews();

        // The timer must exist before startCountdown; here it starts with false, whereas a
        // successful SendCodeRequest starts it with true.
        startTimer();
        timer.startCountdown(false);
        return view;
    }

    private void initViews() {
        // Links the confirm field to the new-password field before any watcher is attached.
        confirmPwdEdit.setPairedEdit(newPwdEdit);
        // Hidden until a code request succeeds or the timer ticks.
        countdownText.setVisibility(View.INVISIBLE);
        // Stays disabled until the watcher finds all four inputs valid.
        submitButton.setEnabled(false);
        ModifyPwdTextWatcher watcher = new ModifyPwdTextWatcher(this);
        oldPwdEdit.editText.addTextChangedListener(watcher);
        newPwdEdit.editText.addTextChangedListener(watcher);
        confirmPwdEdit.editText.addTextChangedListener(watcher);
        codeEdit.editText.addTextChangedListener(watcher);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Touching the background hides the keyboard; inputMethodManager is assigned just above,
        // before the listener can fire.
        container.setOnTouchListener(new ModifyPwdTouchListener(this));
    }

    @OnClick(R.id.btn_send_code)
    public void onSendCodeClick(final View view) {
        requestCode(action);
    }

    @OnClick(R.id.submit_btn)
    public void onSubmitClick(final View view) {
        // Arguments go in the order new, confirm, code, old; ModifyPwdRequest reorders them for
        // its parent constructor.
        ModifyPwdRequest modifyPwdRequest = new ModifyPwdRequest(this, getFragmentManager(), getActivity(),
                newPwdEdit.getInputText(), confirmPwdEdit.getInputText(), codeEdit.getInputText(), oldPwdEdit.getInputText());
        modifyPwdRequest.execute();
    }

    @Override
    protected void onLeftClick(final View view) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Disables the countdown button before sending, so no second request can be started from it
     * while this one is pending. Unlike submit, this uses the child fragment manager.
     */
    void requestCode(final String action) {
        timer.onEnabled(false);
        SendCodeRequest request = new SendCodeRequest(this, getChildFragmentManager(), getActivity(), action);
        request.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the countdown that onPause stopped, so the timer keeps running across a pause.
        timer.resumeCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        timer.stopCountdown();
    }

    private void startTimer() {
        // Keyed by TAG25 and bound to sendCodeButton, with this fragment as owner for its
        // callbacks.
        timer = new SmsCountdownTimer(this, TAG25, sendCodeButton);
    }
}
