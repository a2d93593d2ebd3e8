/*
 * Resets the pay password by SMS code: the user enters a code and a new password twice, and submit
 * sends them with verifyMode through ResetPayPwdRequest. FindPwdInputWatcher keeps submit disabled
 * until all three inputs pass checkValid, and touching the root layout hides the keyboard. An
 * SmsCountdownTimer2 drives the send-code button: it is created and started in onCreateView,
 * resumed in onResume and stopped in onPause, and when it finishes it calls sendSmsCode again. The
 * back7 button and the title's left click report to the CountdownListener as onCancel and onDone.
 */
package com.welsavo.frag;

import android.app.Service;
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
import com.welsavo.entities.UserInfo;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.view.TTJEditTextNew;

public class FindPayPwdFragment extends BaseFragment {
	@ViewInject(R.id.find_pwd_layout) LinearLayout rootLayout;
	@ViewInject(R.id.pwd_code_input) TTJEditTextNew codeInput;
	@ViewInject(R.id.sms_send) Button sendCodeButton;
	@ViewInject(R.id.find_new_pwd_input) TTJEditTextNew passwordInput;
	@ViewInject(R.id.sure_pwd_input) TTJEditTextNew confirmInput;
	@ViewInject(R.id.pwd_code_submit) Button submitButton;
	@ViewInject(R.id.back7) Button backButton7;
	@ViewInject(R.id.paywd_confirm_button) Button countdownButton;
	@ViewInject(R.id.pwd_code_hint) TextView smsHint;

	CountdownListener listener;
	public String value;
	public static final String TAG86 = FindPayPwdFragment.class.getSimpleName();
	InputMethodManager inputMethodManager;

	/**
	 * The listener is kept in a field, not in the arguments bundle, so a fragment the framework
	 * recreates has a null listener; the click handlers check for that.
	 */
	public static FindPayPwdFragment newInstance(CountdownListener l){
		FindPayPwdFragment fragment = new FindPayPwdFragment();
		fragment.listener = l;
		return fragment;
	};
	/**
	 * Passed unchanged to ResetPayPwdRequest on submit.
	 */
	private String verifyMode = "0";

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_find_password, container, false);
		setupTitle(view, getString(R.string.paywd_setup_title), true, false, true);
		if (view != null) ViewUtils.inject(this, view);

		UserInfo info = App.getUserInfo();
		if(info!=null) {
			// back7 is enabled only for users whose info has isPassQuestion set; with no user info
			// it keeps its layout state.
			if(info.isPassQuestion){
				backButton7.setEnabled(true);
			} else {
				backButton7.setEnabled(false);
			}
		}
		initViews();
		// The timer must exist before startCountdown here and before onResume and onPause, which
		// use it without a null check.
		createCountdownTimer();
		countdownTimer.startCountdown(false);
		return view;
	}

	public void initViews() {
		confirmInput.setPairedEdit(passwordInput);
		smsHint.setVisibility(View.INVISIBLE);

		submitButton.setEnabled(false);
		FindPwdInputWatcher watcher = new FindPwdInputWatcher(this);
		codeInput.editText.addTextChangedListener(watcher);
		passwordInput.editText.addTextChangedListener(watcher);
		confirmInput.editText.addTextChangedListener(watcher);

		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
		rootLayout.setOnTouchListener(new FindPwdKeyboardDismissListener(this));
	}

	@OnClick(R.id.sms_send)
	public void onSendCodeClicked(View v) {
		sendSmsCode(purpose);
	}

	@OnClick(R.id.pwd_code_submit)
	public void onSubmitClicked(View v) {
		// Both texts must be non-null, otherwise the click does nothing.
		if (passwordInput.getInputText() != null&&codeInput.getInputText()!=null) {
			new ResetPayPwdRequest(this, getFragmentManager(), getActivity(), passwordInput.getInputText(), codeInput.getInputText(), verifyMode).execute();
		}
	}

	@OnClick(R.id.back7)
	public void onBackClicked(View view) {
		if (listener != null) listener.onCancel();
	}

	@Override
	protected void onLeftClick(View v) {
		if (listener != null) listener.onDone();
	}

	String purpose = "findPwd";
	CountdownButton countdownTimer = null;

	void sendSmsCode(String purpose) {
		// onEnabled(false) is called on the countdown before the request goes out; SendSmsCodeTask
		// then starts or stops it according to the reply code.
		countdownTimer.onEnabled(false);
		new SendSmsCodeTask(this, getChildFragmentManager(), getActivity(), purpose).execute();
	}

	@Override
	public void onResume() {
		super.onResume();
		countdownTimer.resumeCountdown();
	}

	@Override
	public void onPause() {
		super.onPause();
		countdownTimer.stopCountdown();
	}

	private void createCountdownTimer() {
		countdownTimer = new SmsCountdownTimer2(this, TAG86, sendCodeButton);
	};
}
