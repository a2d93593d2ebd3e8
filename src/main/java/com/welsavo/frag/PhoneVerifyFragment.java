/*
 * Second step of changing the bound phone: it sends an SMS code as soon as the view is built, lets
 * the user resend and enter it, then verifies it. SendPhoneCodeRequest stores the processControl
 * token it gets back, and VerifyPhoneCodeRequest sends that token along with the typed code. On
 * success the listener receives the token.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.view.TTJEditTextNew;

public class PhoneVerifyFragment extends BaseFragment {
	public static final String TAG8 = PhoneVerifyFragment.class.getSimpleName();

	public static PhoneVerifyFragment newInstance(PhoneVerifyListener listener) {
		PhoneVerifyFragment frag = new PhoneVerifyFragment();
		frag.listener = listener;
		return frag;
	}

	PhoneVerifyListener listener = null;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_aas_modifybindingphone2, container, false);
		setupTitle(view, getString(R.string.modify_bindingphone), true, false);
		if (view != null) {
			ViewUtils.inject(this, view);
		}

		initViews();
		initCodeCountdown();
		// Must come after initCodeCountdown, because sendCode uses codeCountdown, which is null
		// before that call.
		sendCode(sendType);
		return view;
	}

	/** 发送验证码类型 */
	String sendType = "3";

	public void initViews() {
		// Enabled later by PhoneInputWatcher once the code is valid.
		nextButton.setEnabled(false);

		PhoneInputWatcher watcher = new PhoneInputWatcher(this);

		// The watcher is attached to the inner editText of the custom input view.
		codeInput.editText.addTextChangedListener(watcher);
	}

	@ViewInject(R.id.input_phone_code)
	TTJEditTextNew codeInput;

	@ViewInject(R.id.phone_code_hint)
	TextView hintText;

	@OnClick(R.id.btn_resend)
	public void onResendClick(View v) {
		sendCode(sendType);
	}

	void sendCode(String type) {
		// Disables the button before the request; SendPhoneCodeRequest starts the countdown on
		// success and stops it on a network error.
		codeCountdown.onEnabled(false);
		new SendPhoneCodeRequest(this, getChildFragmentManager(), this.getActivity(), type).execute();
	}

	CountdownButton codeCountdown = null;

	@Override
	public void onResume() {
		super.onResume();
		// onResume runs after onCreateView, so codeCountdown is set by then.
		codeCountdown.resumeCountdown();
	}

	@Override
	public void onPause() {
		super.onPause();
		codeCountdown.stopCountdown();
	}

	private void initCodeCountdown() {
		codeCountdown = new PhoneCodeCountdown(this, TAG8, this.resendButton);
	}

	@OnClick(R.id.btn_back)
	public void onBackClick(View v) {
		if (listener != null) {
			this.listener.onBack();
		}
	}

	/**
	 * Null until a send succeeds; a next click before that sends a null token.
	 */
	String processControl;

	@ViewInject(R.id.btn_resend)
	Button resendButton;
	@ViewInject(R.id.btn_next)
	Button nextButton;

	@OnClick(R.id.btn_next)
	public void onNextClick(View v) {
		new VerifyPhoneCodeRequest(this, getFragmentManager(), this.getActivity(), codeInput.getInputText(),
				processControl).execute();
	}

}
