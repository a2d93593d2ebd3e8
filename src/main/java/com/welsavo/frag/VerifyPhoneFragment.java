/*
 * Lets the user bind a new phone number. PhoneTextWatcher enables the buttons as the input becomes
 * valid, and the resend button sends a SendCodeTask for the typed number. A successful send calls
 * startCountdown, which CountdownRunnable then runs once a second on the resend button. Submit
 * sends a BindPhoneRequest with the typed phone and code plus the phone field.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.view.TTJEditTextNew;

public class VerifyPhoneFragment extends BaseFragment
{
	public static final String TAG9 = VerifyPhoneFragment.class.getSimpleName();
	/**
	 * Passed to BindPhoneRequest as its last argument; this class never sets it.
	 */
	public String phone;
	VerifyCallback listener;
	
	@ViewInject(R.id.input_phone)
	TTJEditTextNew phoneInput;
	
	@ViewInject(R.id.input_code)
	TTJEditTextNew codeInput;
	
	@ViewInject(R.id.resend_button)
	Button resendButton;
	
	@ViewInject(R.id.btn_change_phone)
	Button submitButton;
	
	/** 0: 尚未输入有效的手机号码<br />
	 * 1: 已输入有效的手机号码，获取验证码按钮已启用 */
	int inputState;
	
	/**
	 * startCountdown replaces this 120 with 60 before posting the first tick.
	 */
	int countdown = 120;
	/**
	 * A single shared runnable; it reposts itself, so each countdown tick goes through this same
	 * instance.
	 */
	Runnable countdownTask = new CountdownRunnable(this);

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_identity_verify, container, false);
		setupTitle(view, getString(R.string.title_verify_phone), true, false);
		
		if (view != null)
			ViewUtils.inject(this, view);
		
		initListeners();
		return view;
	}
	
	public void initListeners()
	{
		// Both buttons start disabled. One watcher listens to both inputs, so an edit to either
		// one re-evaluates both buttons.
		submitButton.setEnabled(false);
		resendButton.setEnabled(false);
		TextWatcher watcher = new PhoneTextWatcher(this);
		phoneInput.editText.addTextChangedListener(watcher);
		codeInput.editText.addTextChangedListener(watcher);
		
	}
	
	@OnClick(R.id.resend_button)
	public void onResendClick(View button)
	{
		// 此处指重新得到验证码，此时必须输入手机号码
		String phoneNumber = phoneInput.getInputText();
		SendCodeTask task = new SendCodeTask(this, getFragmentManager(), getActivity(), phoneNumber);
		task.execute();
		return;
	}
	
	@OnClick(R.id.btn_change_phone)
	public void onSubmitClick(View view)
	{
		BindPhoneRequest request = new BindPhoneRequest(this, getFragmentManager(), 
				getActivity(),
				phoneInput.getInputText(),
				codeInput.getInputText(),
				this.phone);
		request.execute();
	}
	
	@OnClick(R.id._back_btn)
	public void onNextClick(View view)
	{
		if (listener != null)
			listener.onBack();
	}
	
	public void startCountdown()
	{
		// The button is disabled at once, and its first number appears when the first tick runs
		// one second later.
		countdown = 60;
		resendButton.setEnabled(false);
		resendButton.postDelayed(countdownTask, 1000);
		return;
	}
	
	public static VerifyPhoneFragment newInstance(VerifyCallback listener) 
	{
		VerifyPhoneFragment fragment = new VerifyPhoneFragment();
		fragment.listener = listener;
		return fragment;
	}
}
