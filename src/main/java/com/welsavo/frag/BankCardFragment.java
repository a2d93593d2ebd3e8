/*
 * Screen for binding a bank card: on creation it loads the current card and the bank list, then
 * lets the user pick a bank, fill the name and card-number fields, request an SMS code and submit.
 * The helper classes in this package keep a reference to it and read or write its package-private
 * fields directly, so those fields are shared state. codeCountdown drives the send-code button and
 * must exist before onResume, onPause or sendCode run; onCreateView creates it right after
 * initViews.
 */
package com.welsavo.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.R;
import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.entities.usercenter.BankObj;
import com.welsavo.frag.e.CountdownButton;

import java.util.List;

public class BankCardFragment extends BaseFragment {

	protected static final String TAG6 = BankCardFragment.class.getSimpleName();

	/**
	 * Static, so the last loaded card info is shared by every instance and outlives this fragment;
	 * BankInfoRequest writes it.
	 */
	public static BankInfoObj bankInfo;

	/**
	 * The listener is set on the object rather than stored in arguments; back clicks are ignored
	 * while it is null.
	 */
	public static BankCardFragment newInstance(BankCardListener listener) {
		BankCardFragment frag = new BankCardFragment();
		frag.listener = listener;
		return frag;
	}

	BankCardListener listener = null;

	// view
	@ViewInject(R.id.layout_root)
	LinearLayout rootLayout;
	@ViewInject(R.id.bindcard_edit_name)
	EditText nameInput;

	@ViewInject(R.id.bindcard_tv_cardname)
	TextView bankCardText;
	@ViewInject(R.id.bindcard_tablerow_cardname)
	TableRow bankRow;
	@ViewInject(R.id.bindcard_edit_cardnumber)
	EditText cardNumberInput;
	@ViewInject(R.id.bindcard_bn_commit)
	Button submitButton;

	@ViewInject(R.id.bindcard_tv_bankname)
	TextView bankNameText;
	@ViewInject(R.id.bindcard_tv_banklabel)
	TextView bankLabelText;

	@ViewInject(R.id.btn_sendcode)
	Button sendCodeButton;
	@ViewInject(R.id.btn_back)
	Button backButton2;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_aas_modifybindingbankcard, container, false);
		setupTitle(view, getString(R.string.binding_bank_card), true, false, false);
		// Fills the @ViewInject fields and binds the @OnClick methods; initViews below
		// dereferences those fields.
		if (view != null) {
			ViewUtils.inject(this, view);
		}

		initViews();
		// Creates codeCountdown, which onResume, onPause and sendCode all dereference.
		initCodeCountdown();
		return view;
	}

	/**
	 * Filled by BankListRequest in list order, so index i matches bankList.get(i); null until that
	 * request succeeds.
	 */
	String[] bankNames;
	/** 发送验证码类型 */
	String bankType = "1";

	String bankCode;

	List<BankObj> bankList;
	/**
	 * Set by BankChoiceListener when a bank is tapped; onSubmitClick reads its bankCode.
	 */
	BankObj selectedBank;
	/**
	 * Checked item of the picker dialog; BankListRequest sets it to the entry whose name matches
	 * the response, and BankChoiceListener to the tapped entry.
	 */
	int selectedBankIndex = 0;

	InputMethodManager inputMethodManager;

	public void initViews() {
		// Starts disabled; BankCardInputWatcher enables it once a bank, a name and a card number
		// of at least 16 characters are present.
		submitButton.setEnabled(false);
		// Hidden until BankInfoRequest shows the current card.
		bankNameText.setVisibility(View.INVISIBLE);

		// The two success handlers fill different fields, so the order in which the requests
		// finish does not matter.
		new BankInfoRequest(this, getFragmentManager(), this.getActivity()).execute();
		new BankListRequest(this, getFragmentManager(), this.getActivity()).execute();

		bankRow.setOnClickListener(new BankPickerClickListener(this));

		// 当姓名和卡号都不为空的时候，提交按钮有效
		BankCardInputWatcher watcher = new BankCardInputWatcher(this);
		// One watcher on both inputs; it re-checks every condition on each change.
		nameInput.addTextChangedListener(watcher);
		cardNumberInput.addTextChangedListener(watcher);
		
		// Stored for HideKeyboardTouchListener to use.
		inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
		
		// Touching the background hides the keyboard for both inputs.
		rootLayout.setOnTouchListener(new HideKeyboardTouchListener(this)); 

	}

	/**
	 * 发送验证码
	 */
	@OnClick(R.id.btn_sendcode)
	public void onSendCodeClick(View v) {
		sendCode(bankType);
	}

	/**
	 * 发送验证码请求函数
	 */
	void sendCode(String type) {
		// The button is disabled before the request. VerifyPayPasswordRequest starts the countdown
		// on success, and a network error stops it.
		codeCountdown.onEnabled(false);
		new VerifyPayPasswordRequest(this, getChildFragmentManager(), this.getActivity(), type).execute();
	}

	/**
	 * 提交按钮事件
	 */
	@OnClick(R.id.bindcard_bn_commit)
	public void onSubmitClick(View v) {
		// Sends the picker's displayed text as the bank name, selectedBank's code, and the raw,
		// untrimmed text of both inputs.
		String bankNameDrop = bankCardText.getText().toString();
		String cardNumer = cardNumberInput.getText().toString();
		String name = nameInput.getText().toString();
		String bankCodeDrop = selectedBank.bankCode;
		new BindBankCardRequest(this, getChildFragmentManager(), this.getActivity(), bankNameDrop, bankCodeDrop, cardNumer, name).execute();
	}

	/**
	 * 返回按钮事件
	 */
	@OnClick(R.id.btn_back)
	public void onBackClick(View v) {
		if (listener != null) {
			listener.onBack();
		}
	}

	CountdownButton codeCountdown = null;

	@Override
	public void onResume() {
		super.onResume();
		// Paired with stopCountdown in onPause; both need codeCountdown, which onCreateView sets.
		codeCountdown.resumeCountdown();
	}

	@Override
	public void onPause() {
		super.onPause();
		codeCountdown.stopCountdown();
	}

	/**
	 * 验证码倒计时
	 */
	private void initCodeCountdown() {
		// TAG6 is passed as the countdown's tag, with sendCodeButton as its button.
		codeCountdown = new BankCardCodeCountdown(this, TAG6, this.sendCodeButton);

	}
}
