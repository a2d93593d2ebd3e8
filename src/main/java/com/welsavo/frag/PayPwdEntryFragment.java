/*
 * Screen where the user types a new pay password and its confirmation. PwdInputWatcher keeps
 * submit disabled until both inputs pass checkValid, the confirm field is paired with the
 * new-password field, and touching the root layout hides the keyboard. Submit sends both texts
 * through SubmitPayPwdTask, which calls the PwdEntryListener's onSuccess on a 0000 reply; the
 * back6 button calls onBack.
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
import com.welsavo.view.TTJEditTextNew;

public class PayPwdEntryFragment extends BaseFragment{
	@ViewInject(R.id.setup_layout) LinearLayout rootLayout;
	@ViewInject(R.id.new_pwd_input) TTJEditTextNew newPwdInput;
	@ViewInject(R.id.confirm_pwd_input) TTJEditTextNew confirmPwdInput;
	@ViewInject(R.id.pwd_input_submit) Button submitButton;
	@ViewInject(R.id.back6) Button backButton6;

	PwdEntryListener listener;
	public static final String TAG62 = PayPwdEntryFragment.class.getSimpleName();
	InputMethodManager inputMethodManager;

	/**
	 * The listener is kept in a field, not in the arguments bundle, so it is null in a fragment
	 * the framework recreates; both places that call it check for null.
	 */
	public static PayPwdEntryFragment newInstance(PwdEntryListener l){
		PayPwdEntryFragment fragment = new PayPwdEntryFragment();
		fragment.listener = l;
		return fragment;
	};
	@Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_paypwd_entry, container, false);
		// Injection must come before initViews, which uses the injected views.
		ViewUtils.inject(this, view);
		setupTitle(view, getString(R.string.paywd_setup_title), true, false);
		initViews();
		return view;
	}
	public void initViews(){
		confirmPwdInput.setPairedEdit(newPwdInput);

		submitButton.setEnabled(false);
		PwdInputWatcher watcher = new PwdInputWatcher(this);
		newPwdInput.editText.addTextChangedListener(watcher);
		confirmPwdInput.editText.addTextChangedListener(watcher);

		inputMethodManager = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
		rootLayout.setOnTouchListener(new PwdKeyboardDismissListener(this));
	}
	@OnClick(R.id.back6)
	public void onBackClicked(View view) {
		if (listener != null) listener.onBack();
	}

	@OnClick(R.id.pwd_input_submit)
	public void onSubmitClicked(View view) {
		new SubmitPayPwdTask(this, getFragmentManager(), getActivity(), newPwdInput.getInputText(), confirmPwdInput.getInputText()).execute();
	}
}
