/*
 * Shows a name and phone form and prefills it from the logged-in user. The submit button is
 * enabled only while the phone passes PhoneUtils, and submitting goes to the TransferApplyCallback
 * given to newInstance. onCreateView injects the views, then setupViews prefills the form and
 * wires the keyboard, text-watcher and submit listeners. onResume runs on every return and fills
 * only fields that are still empty, so typed text survives.
 */
package com.welsavo.frag.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.UserInfo;
import com.welsavo.frag.BaseFragment;
import com.utils.PhoneUtils;

public class TransferApplyFragment extends BaseFragment {

	@ViewInject(R.id.zoneScrollContentLayout)
	LinearLayout rootLayout;
	@ViewInject(R.id.zoneContentLayout)
	LinearLayout contentLayout;

	@ViewInject(R.id.nameEdit)
	EditText nameEdit;
	@ViewInject(R.id.phoneEdit)
	EditText phoneEdit;
	@ViewInject(R.id.submitButton)
	Button submitButton;
	
	TransferApplyCallback callback;
	
	InputMethodManager inputMethodManager;

	public static TransferApplyFragment newInstance(TransferApplyCallback callback) {
		TransferApplyFragment zoneFragment = new TransferApplyFragment();
		zoneFragment.callback = callback;
		return zoneFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = (View) inflater.inflate(R.layout.frag_transfer_apply, container,
				false);
		if (view != null) {
			// Injection must come before setupViews, which reads every injected field.
			ViewUtils.inject(this, view);
		}
		setupTitle(view, "融资申请", false, false);
		setupViews();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The button starts disabled and is re-enabled at the end only if the phone, after
		// prefilling, is valid. A prefill setText also triggers PhoneTextWatcher.
		submitButton.setEnabled(false);
		UserInfo userInfo = App.getUserInfo();
		String name = nameEdit.getText().toString();
		String phone = phoneEdit.getText().toString();
		if (userInfo != null) {
			if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(userInfo.custName)) {
				nameEdit.setText(userInfo.custName);
			}
			if (TextUtils.isEmpty(phone) && !TextUtils.isEmpty(userInfo.iphone)) {
				phoneEdit.setText(userInfo.iphone);
			}
		}
		if (PhoneUtils.isPhoneValid(phoneEdit.getText().toString())) {
			submitButton.setEnabled(true);
		}
	}

	public void setupViews() {
		submitButton.setEnabled(false);

		if (App.currentUser != null) {
			UserInfo userInfo = App.getUserInfo();
			// Here the user's values replace the fields whenever they differ from the empty
			// string. onResume, by contrast, fills only empty fields.
			if (!"".equals(userInfo.custName)) {
				nameEdit.setText(userInfo.custName);
			}
			if (!"".equals(userInfo.iphone)) {
				phoneEdit.setText(userInfo.iphone);
			}
		}
		
		if (PhoneUtils.isPhoneValid(phoneEdit.getText().toString())) {
			submitButton.setEnabled(true);
		}
		
		// The keyboard manager is fetched only here, so HideKeyboardClickListener depends on
		// setupViews having run.
		inputMethodManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		rootLayout.setOnClickListener(new HideKeyboardClickListener(TransferApplyFragment.this));
		phoneEdit.addTextChangedListener(new PhoneTextWatcher(TransferApplyFragment.this));
		submitButton.setOnClickListener(new SubmitClickListener(TransferApplyFragment.this));
	}
}
