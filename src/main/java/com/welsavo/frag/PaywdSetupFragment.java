/*
 * First step of pay-password setup: shows three secret questions, each with a checkbox, and
 * verifies the user's answers. initViews clears the questions, attaches one CheckedChangeListener
 * to all three checkboxes, and starts LoadPaywdInfoTask, which fills in the questions and stores
 * the reply in the static paywdVo. Verify sends the answers through SubmitSecretAnswersTask, which
 * reports onPwdSaved on success; cancel and the title's left click report onCancel and onBack.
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

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.PaywdVo;
import com.welsavo.view.SecretQuestionView;

public class PaywdSetupFragment extends BaseFragment {
	@ViewInject(R.id.paywd_setup_layout) LinearLayout rootLayout;
	@ViewInject(R.id.paywd_question1) SecretQuestionView question1View;
	@ViewInject(R.id.paywd_question2) SecretQuestionView question2View;
	@ViewInject(R.id.paywd_question3) SecretQuestionView question3View;
	@ViewInject(R.id.paywd_verify_button) Button verifyButton;
	@ViewInject(R.id.paywd_cancel_button) Button cancelButton;
	@ViewInject(R.id.paywd_confirm_button) Button confirmButton;

	PaywdStepListener listener;
	/**
	 * Static, so every instance shares it and it outlives this fragment; SubmitSecretAnswersTask
	 * reads it when it is built, so a load must have succeeded before verify is pressed.
	 */
	public static PaywdVo paywdVo;
	public static final String TAG51 = PaywdSetupFragment.class.getSimpleName();
	InputMethodManager inputMethodManager;

	public static PaywdSetupFragment newInstance(PaywdStepListener l) {
		PaywdSetupFragment fragment = new PaywdSetupFragment();
		fragment.listener = l;
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_paywd_setup, container, false);
		setupTitle(view, getString(R.string.paywd_setup_title), true, false, true);
		if (view != null) ViewUtils.inject(this, view);
		initViews();
		return view;
	}

	public void initViews() {
		verifyButton.setEnabled(false);
		question1View.setQuestion("");
		question2View.setQuestion("");
		question3View.setQuestion("");
		// This runs before the listener is attached, so the reset does not trigger
		// CheckedChangeListener; it also makes the later setChecked(true) in LoadPaywdInfoTask a
		// real change.
		question1View.questionCheck.setChecked(false);

		CheckedChangeListener checkListener = new CheckedChangeListener(this);
		question1View.questionCheck.setOnCheckedChangeListener(checkListener);
		question2View.questionCheck.setOnCheckedChangeListener(checkListener);
		question3View.questionCheck.setOnCheckedChangeListener(checkListener);

		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
		rootLayout.setOnTouchListener(new KeyboardDismissTouchListener(this));

		// The load starts last, after the checkboxes have their listener, so that the setChecked
		// call in its reply reaches the listener.
		new LoadPaywdInfoTask(this, getFragmentManager(), getActivity()).execute();
	}

	@Override
	protected void onLeftClick(View v) {
		if (listener != null) listener.onBack();
	}

	@OnClick(R.id.paywd_cancel_button)
	public void onCancelClicked(View v) {
		if (listener != null) listener.onCancel();
	}

	@OnClick(R.id.paywd_verify_button)
	public void onVerifyClicked(View v) {
		new SubmitSecretAnswersTask(this, getFragmentManager(), getActivity()).execute();
	}

}
