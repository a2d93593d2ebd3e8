/*
 * Second withdraw screen. It shows the card, amount and fee from the VoStep2 passed to
 * newInstance, asks for an SMS code and a trade password, and submits them through
 * WithdrawSubmitRequest. The SMS button is driven by a SmsButtonCountdown created in onCreateView.
 * checkStatus() calls onEnabled(false) on it and sends CheckStatusRequest, whose reply starts or
 * stops the countdown; when the countdown finishes, it calls checkStatus() again. onPause and
 * onStop stop the countdown and onResume resumes it.
 */
package com.welsavo.frag.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.dialog.MessageDialogListener;
import com.welsavo.entities.withdraw.VoStep2;
import com.welsavo.frag.BaseFragment;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.util.FormatUtils;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.TTJEditTextNew;
import com.utils.NumberUtil;

/**
 * 提现第二步
 */
public class WithdrawStep2Fragment extends BaseFragment {
	public static final String TAG = WithdrawStep2Fragment.class.getSimpleName();
	
	@ViewInject(R.id.fm_withdraw_step2_cardicon) private ImageView cardIcon;
	@ViewInject(R.id.fm_withdraw_step2_cardnumber) private TextView cardNumberText;
	@ViewInject(R.id.fm_withdraw_step2_transfer_amount) private TextView amountText;
	@ViewInject(R.id.fm_withdraw_step2_transfer_fee) private TextView feeText;
	@ViewInject(R.id.fm_withdraw_step2_sms_code) private TTJEditTextNew smsCodeInput;
	@ViewInject(R.id.fm_withdraw_step2_getsmscode) private Button smsButton;
	@ViewInject(R.id.fm_withdraw_step2_password) private TTJEditTextNew passwordInput;
	@ViewInject(R.id.fm_withdraw_step2_submit) private Button submitButton;
	
	private BitmapUtils bitmapUtils;

	/**
	 * Package-visible so WithdrawSubmitRequest can report success through it.
	 */
	WithdrawResultListener listener;
	private VoStep2 step2Data;
	private String bankCardId;
	
	/**
	 * Set only in onCreateView, while onResume, onPause, onStop and both request callbacks use it
	 * without a null check, so none of them may run before the view exists.
	 */
	CountdownButton countdownHelper = null;
	
	/**
	 * Shared with WithdrawSubmitRequest, which hands it to the dialog shown on code 0048.
	 */
	MessageDialogListener dialogListener = new PasswordDialogListener(this);
	
	public static WithdrawStep2Fragment newInstance(WithdrawResultListener listener, String bankCardId, VoStep2 step2Data) {
		WithdrawStep2Fragment fm = new WithdrawStep2Fragment();
		fm.listener = listener;
		fm.bankCardId = bankCardId;
		fm.step2Data = step2Data;
		return fm;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (bitmapUtils == null) {
			bitmapUtils = new BitmapUtils(App.getInstance(), App.getSaveFilePath());
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fm_withdraw_step2, container, false);
		ViewUtils.inject(this, v);
		
		setupTitle(v, getString(R.string.store_withdraw), true, false, true);
		
		initCountdown();
		// Started with false when the view is built, whereas CheckStatusRequest passes true after
		// a code has been sent.
		countdownHelper.startCountdown(false);
		
		return v;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		refreshView();
		countdownHelper.resumeCountdown();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		countdownHelper.stopCountdown();
	}
	
	private void refreshView() {
		// Returns early until the fragment is resumed and data is set; onResume is where it runs
		// with the views already injected.
		if (!isResumed() || step2Data == null)
			return;
		
		bitmapUtils.display(cardIcon, App.buildUrl(bankCardId));
		cardNumberText.setText(App.formatString("****%s", step2Data.bankCard));
		amountText.setText(App.formatString("%s元", FormatUtils.formatMoneyOrZero(step2Data.withdrawalMoney)));
		String fee = formatFee(step2Data.sxmoney);
		feeText.setText(App.getHtmlFormat("手续费：<font color=\"#FF0000\">%s</font>", fee));
	}
	
	@Override
	protected void onLeftClick(View v) {
		if (listener != null)
			listener.onBack();
	}
	
	/**
	 * Turns a fee into display text. The value from NumberUtil.extractNumber must parse as a
	 * double, or parseDouble throws NumberFormatException. A value of 0 or below becomes the free
	 * label, and a positive value gets the yuan unit appended.
	 */
	public static String formatFee(String fee) {
		fee = NumberUtil.extractNumber(fee, 2);
		
		double val = Double.parseDouble(fee);
		if (val <= 0)
			fee = "免费";
		else if (!fee.endsWith("元"))
			fee = new StringBuilder(fee).append("元").toString();
		
		return fee;
	}
	
	@OnClick(R.id.fm_withdraw_step2_getsmscode)
	public void onSmsClick(View v) {
		checkStatus();
	}
	
	/**
	 * Reached from both the button click and SmsButtonCountdown.onFinished, so a finished
	 * countdown requests a new code by itself.
	 */
	final void checkStatus() {
		countdownHelper.onEnabled(false);
		new CheckStatusRequest(this, getChildFragmentManager(), getActivity()).execute();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		countdownHelper.stopCountdown();
	}
	
	private void initCountdown() {
		countdownHelper = new SmsButtonCountdown(this, TAG, smsButton);
	}
	
	@OnClick(R.id.fm_withdraw_step2_submit)
	public void onSubmitClick(View v) {
		// The checks run in order: SMS code, then password, then loaded data. The first failure
		// shows a prompt and stops, and missing data returns without a prompt.
		String smsCode = smsCodeInput.getInputText().toString();
		if (TextUtils.isEmpty(smsCode)) {
			ToastUtils.showToast("请输入手机验证码");
			return;
		}
		
		String password = passwordInput.getInputText().toString();
		if (TextUtils.isEmpty(password)) {
			ToastUtils.showToast("请输入交易密码");
			return;
		}
		
		if (step2Data == null)
			return;
		// The amount sent comes from the server's step 2 data, not from any input on this screen.
		String transferAmount = NumberUtil.extractNumber(step2Data.withdrawalMoney, 2);
		requestWithdraw(transferAmount, password, smsCode);
	}
	
	private void requestWithdraw(String transferAmount, String password, String smsCode) {
		new WithdrawSubmitRequest(this, getChildFragmentManager(), getActivity(), transferAmount, password, smsCode).execute();
	}
}
