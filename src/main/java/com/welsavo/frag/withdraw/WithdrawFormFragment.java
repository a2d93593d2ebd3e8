/*
 * Withdraw form screen: it starts a Step1Request when its view is built, shows the card, balance
 * and fee rate from the step-one data, and submits an amount. refreshView runs from setStep1,
 * onResume and onHiddenChanged, but does nothing until the fragment is resumed and step1 is set.
 * When the account has no fixed branch, the helper classes share this fragment's fields.
 * BankClickListener opens the BankPickerPopup, BankSelectedListener stores selectedBank and
 * selectedBranch, and AmountTextWatcher reads step1 to cap the amount. A valid submit goes to
 * Step2Request for a fixed branch, or to BankCodeRequest with selectedSub otherwise.
 */
package com.welsavo.frag.withdraw;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.aas.NetAASInfoObj;
import com.welsavo.entities.withdraw.VoStep1;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

public class WithdrawFormFragment extends BaseFragment {

	public final static String TAG = WithdrawFormFragment.class.getSimpleName();

	@ViewInject(R.id.withdraw_iv_bank_icon) private ImageView bankIcon;
	@ViewInject(R.id.withdraw_tv_card_number) private TextView cardNumberText;
	@ViewInject(R.id.withdraw_tv_bank_region_label) private TextView bankLabel;
	@ViewInject(R.id.withdraw_tv_sub_region) TextView regionText;
	@ViewInject(R.id.withdraw_tv_bank_sub) private TextView bankSubNameText;
	@ViewInject(R.id.withdraw_tv_surplus) private TextView balanceText;
	@ViewInject(R.id.withdraw_et_amount) EditText amountInput;
	@ViewInject(R.id.withdraw_tv_fee_rate) private TextView feeRateText;
	@ViewInject(R.id.withdraw_layout_bank_sub) private LinearLayout bankSubLayout;
	@ViewInject(R.id.withdraw_btn_submit) private Button submitButton;

	private BankPickerPopup bankPopup;

	/**
	 * Set only by newInstance; every use of the callback checks it for null first.
	 */
	WithdrawCallback callback;

	private TextWatcher amountWatcher = new AmountTextWatcher(this);
	private View.OnClickListener regionClickListener = new BankClickListener(this);
	private BankSelectListener bankSelectListener = new BankSelectedListener(this);

	private Drawable bankArrow;
	private Drawable branchArrow;

	/**
	 * Null until setStep1 runs; refreshView, submit and the amount watcher each handle the null
	 * case.
	 */
	VoStep1 step1;

	NetAASInfoObj selectedBank;
	NetAASInfoObj selectedBranch;

	/**
	 * Set from outside through setSelectedSub; submit needs it when the account has no fixed
	 * branch.
	 */
	private NetAASInfoObj selectedSub;

	String bankImgUrl;

	private BitmapUtils imageLoader;

	public static WithdrawFormFragment newInstance(WithdrawCallback callback) {
		WithdrawFormFragment instance = new WithdrawFormFragment();
		instance.callback = callback;
		return instance;
	}

	/**
	 * Stores the data and redraws at once if resumed; otherwise onResume draws it later.
	 */
	public void setStep1(VoStep1 step1) {
		this.step1 = step1;
		refreshView();
	}

	public void setSelectedSub(NetAASInfoObj selectedSub) {
		this.selectedSub = selectedSub;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built once per fragment instance and reused when the view is recreated.
		if (imageLoader == null) {
			imageLoader = new BitmapUtils(App.getInstance(), App.getSaveFilePath());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.withdraw_home, container, false);
		ViewUtils.inject(this, view);

		setupTitle(view, getString(R.string.withdraw_home), true, true, getString(R.string.withdraw_history), true);

		bankArrow = App.getInstance().getResources().getDrawable(R.drawable.bank_sub_arrow);
		branchArrow = App.getInstance().getResources().getDrawable(R.drawable.region_arrow);

		// setCompoundDrawables draws with the drawable's bounds, so without these bounds the
		// arrows would have zero size.
		bankArrow.setBounds(0, 0, bankArrow.getIntrinsicWidth(), bankArrow.getIntrinsicHeight());
		branchArrow.setBounds(0, 0, branchArrow.getIntrinsicWidth(), branchArrow.getIntrinsicHeight());

		amountInput.addTextChangedListener(amountWatcher);

		loadBankSubs();

		FormatUtils.adjustScrollForKeyboard(bankSubLayout, submitButton);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (hidden != true) {
			refreshView();
		}
	}

	@SuppressWarnings("deprecation")
	void refreshView() {
		// Data that arrives before the fragment resumes is not drawn here; onResume picks it up.
		if (isResumed() == false || step1 == null) {
			return;
		}
		bankImgUrl = step1.imgUrl;
		imageLoader.display(bankIcon, App.formatString(step1.imgUrl));
		cardNumberText.setText(App.formatString("****%s", new Object[]{step1.bankCard}));

		// A fixed branch is only displayed; otherwise the views become tap targets for the bank
		// picker and show any earlier picks.
		if (step1.isBankSub) {
			bankLabel.setText("您的账户所在的支行");
			StringBuilder bankAreaBuilder = new StringBuilder(step1.province).append("-").append(step1.city);
			regionText.setText(bankAreaBuilder.toString());
			bankSubNameText.setText(step1.bankSubName);
		} else {
			// 需要选择银行
			bankLabel.setText("请选择开户行");
			regionText.setCompoundDrawables(null, null, branchArrow, null);
			bankSubNameText.setCompoundDrawables(null, null, bankArrow, null);

			regionText.setHint(R.string.hint_select_province);
			bankSubNameText.setHint(R.string.hint_select_bank_name);

			regionText.setOnClickListener(regionClickListener);
			bankSubNameText.setOnClickListener(regionClickListener);

			// Both picks must be present; with bank A and branch B the region reads "A-B".
			if (selectedBank != null && selectedBranch != null) {
				StringBuilder regionBuilder = new StringBuilder(selectedBank.name);
				regionBuilder.append("-").append(selectedBranch.name);
				regionText.setText(regionBuilder.toString());
			}

			if (selectedSub != null) {
				bankSubNameText.setText(selectedSub.name);
			}
		}

		// The balance string from step1 is shown as given inside the HTML template.
		balanceText.setText(App.getHtmlFormat("提现金额   <font size=\"10px\" color=\"#888888\">余额：%s元</font>", new Object[]{step1.left}));

		String feeRateStr = formatPercent(step1.sxRate);
		feeRateText.setText(App.getHtmlFormat("手续费率：<font color=\"#FF0000\">%s</font>", new Object[]{feeRateStr}));
	}

	@Override
	protected void onLeftClick(View view) {
		if (callback != null) {
			callback.onStart();
		}
	}

	@Override
	protected void onRightClick(View view) {
		if (callback != null) {
			callback.onReset();
		}
	}

	private void loadBankSubs() {
		new Step1Request(this, getChildFragmentManager(), getActivity()).execute();
	}

	/**
	 * Turns a rate string into a percent label: zero or below gives "0%", and anything else gets
	 * "%" appended. Double.parseDouble throws if the extracted text is not a number, unlike the
	 * default-returning parse used for amounts.
	 */
	public static String formatPercent(String sxrate) {
		String sxRateStr = NumberUtil.extractNumber(sxrate, 2);
		if (Double.parseDouble(sxRateStr) <= 0) {
			sxRateStr = "0%";
		} else {
			sxRateStr += "%";
		}
		return sxRateStr;
	}

	final void showBankPopup(View parent) {
		// One popup per fragment, so the bank list is fetched only on the first opening.
		if (bankPopup == null) {
			bankPopup = new BankPickerPopup(getActivity(), bankSelectListener);
		}
		bankPopup.showAsDropDown(parent);
	}

	@OnClick(R.id.withdraw_btn_submit)
	public void onSubmitClick(View v) {
		// Checks run in order: step1 present, amount above zero, amount within the balance, then a
		// chosen branch when none is fixed. The first failure shows its toast and stops.
		if (step1 == null) {
			ToastUtils.showToast(R.string.withdraw_bank_card_empted);
			return;
		}
		String amountStr = amountInput.getText().toString();
		// 提现金额
		double amount = NumberUtil.parseDoubleOrDefault(NumberUtil.extractNumber(amountStr, 2), 0.0);

		if (amount <= 0) {
			ToastUtils.showToast(R.string.withdraw_amount_zero);
			return;
		}

		double left = NumberUtil.parseDoubleOrDefault(NumberUtil.extractNumber(step1.left, 2), 0.0);
		// With a balance of "100", an amount of 100 passes and 100.01 is refused.
		if (amount > left) {
			ToastUtils.showToast(R.string.withdraw_amount_over);
			return;
		}
		// Both paths send the amount as typed, not the parsed number.
		String bankCard = step1.bankCard;
		// 判断是否是银行支行
		if (step1.isBankSub) {
			// 如果是银行支行
			String bankCode = step1.bankCode;
			String bankName = step1.bankName;
			submitToBank(amountStr, bankCode, bankName, bankCard);
		} else {
			if (selectedSub == null) {
				ToastUtils.showToast(R.string.withdraw_toast_select_branch);
				return;
			} else {
				// The selected sub's value and name are sent as the branch code and name.
				String branchCode = selectedSub.value;
				String branchName = selectedSub.name;
				submitWithBranch(amountStr, branchCode, branchName, bankCard);
			}
		}
	}

	// Lets other classes of the package start submitToBank while it stays private.
	static void requestBankSubmit(WithdrawFormFragment form, String amountStr, String bankCode, String bankName, String bankCard) {
		form.submitToBank(amountStr, bankCode, bankName, bankCard);
	}

	/**
	 * 直接选择了银行
	 */
	private void submitToBank(String amountStr, String bankCode, String bankName, String bankCard) {
		// Starts the second step with the amount, bank code, bank name and card.
		new Step2Request(this, getChildFragmentManager(), getActivity(), amountStr, bankCode, bankName, bankCard).execute();
	}

	/**
	 * 选择银行和支行
	 */
	private void submitWithBranch(String amountStr, String branchCode, String bankName, String bankCard) {
		// Sends branch code, name, amount and card to BankCodeRequest, in that order.
		new BankCodeRequest(this, getChildFragmentManager(), getActivity(), branchCode, bankName, amountStr, bankCard).execute();
	}


}
