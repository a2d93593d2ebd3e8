/*
 * Routes each click on the verification screen to one action by comparing the view with the
 * fragment's view fields: close through the callback, check inputs and then start RealNameRequest,
 * BindBankRequest or TransPwdRequest, send an SMS code, jump to step 1, or open a bank picker.
 * Every branch reads the fragment's fields at click time. So bankList, stepNames and currentStep,
 * which AuthInitRequest fills, must be set before the bind or picker branches run. Each request
 * gets the fragment so that its success handler can move the screen to its next step.
 */
package com.welsavo.frag.bankauth;

import android.app.AlertDialog;
import android.view.View;

import com.welsavo.entities.usercenter.BankObj;
import com.welsavo.util.PasswordChecker;
import com.welsavo.util.ToastUtils;
import com.utils.IdentityCarUtils;

/**
 * Handles every button of SecurityVerifyFragment by comparing the clicked view with the fragment's
 * fields. Each branch either checks the inputs and starts a request, or moves to a step.
 */
class AuthClickListener implements View.OnClickListener {
	
	/**
	 * Also read by BankChoiceListener, which reaches the fragment through this field.
	 */
	final SecurityVerifyFragment fragment;
	
	AuthClickListener(SecurityVerifyFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// Views are compared by reference, so a branch runs only for the exact instance held in
		// that fragment field.
		if (v == fragment.rightButton2) {
			if (fragment.callback != null) {
				fragment.callback.onAuthClosed();
			}
		} else if (v == fragment.nextButton) {
			// The checks run in order and stop at the first failure, so each click shows at most
			// one toast. nameInput must be non-empty and pass IdentityCarUtils.verify before the
			// request starts.
			if ("".equals(fragment.phoneInput.getText().toString())) {
				ToastUtils.showToast("用户名不能为空");
			} else if ("".equals(fragment.nameInput.getText().toString())) {
				ToastUtils.showToast("身份证不能为空");
			} else if (!IdentityCarUtils.verify(fragment.nameInput.getText()
					.toString())) {
				ToastUtils.showToast("身份证输入错误!");
			} else {
				new RealNameRequest(fragment,
						fragment.getFragmentManager(), fragment
								.getActivity(), fragment.phoneInput.getText()
								.toString(), fragment.nameInput.getText()
								.toString()).execute();
			}
		} else if (v == fragment.confirmButton) {
			fragment.showStep(1);
		} else if (v == fragment.resendButton) {
			// The bank code comes from the bankList entry at index currentStep, which
			// BankChoiceListener or AuthInitRequest set. Spaces are removed from the card number
			// before it is sent.
			if (fragment.codeInput.getText().toString().length() >= 16
					&& fragment.sendCodeView.getText().toString() != null
					&& !fragment.sendCodeView.getText().toString()
							.equals("")) {
				new BindBankRequest(fragment,
						fragment.getFragmentManager(), fragment
								.getActivity(), fragment.sendCodeView
								.getText().toString(),
						((BankObj) fragment.bankList.get(fragment.currentStep)).bankCode,
						fragment.codeInput.getText().toString().trim()
								.replace(" ", "")).execute();
			} else if (fragment.sendCodeView.getText().toString()
					.equals("")) {
				ToastUtils.showToast("请选择开户行");
			} else if (fragment.codeInput.getText().toString()
					.equals("")) {
				ToastUtils.showToast("银行号码不能为空");
			} else if (fragment.codeInput.getText().toString().length() < 16) {
				ToastUtils.showToast("银行号码输入错误");
			}
		} else if (v == fragment.sendCodeButton) {
			new SendCodeRequest(fragment,
					fragment.getFragmentManager(), fragment.getActivity())
					.execute();
		} else if (v == fragment.cancelButton) {
			// Submitting needs all of these: the new password passes validateInput, has at least
			// six characters and equals the confirmation, and tradePwdInput, the code field, is
			// filled.
			if (fragment.validateInput(fragment.newPwdInput.getText().toString())
					&& fragment.newPwdInput.getText().length() >= 6
					&& fragment.newPwdInput.getText().toString()
							.equals(fragment.confirmPwdInput.getText().toString())
					&& fragment.confirmPwdInput.getText() != null
					&& !fragment.confirmPwdInput.getText().equals("")
					&& !"".equals(fragment.tradePwdInput.getText().toString())) {
				new TransPwdRequest(fragment,
						fragment.getFragmentManager(), fragment
								.getActivity(), fragment.newPwdInput.getText()
								.toString(), fragment.tradePwdInput.getText()
								.toString()).execute();
			} else {
				// On failure, the mismatch and empty-code toasts appear only when
				// PasswordChecker.validatePassword returns "1" for the new password. Otherwise the
				// click shows no toast.
				if ("".equals(fragment.newPwdInput.getText().toString())) {
					ToastUtils.showToast("交易密码不能为空");
				} else if ("".equals(fragment.confirmPwdInput.getText()
						.toString())) {
					ToastUtils.showToast("确认交易密码不能为空");
				} else if (("1").equals(PasswordChecker.validatePassword(
						fragment.newPwdInput.getText().toString(),
						2))) {
					if (!fragment.newPwdInput.getText().toString()
							.equals(fragment.confirmPwdInput.getText().toString())) {
						ToastUtils.showToast("两次交易密码不一致");
					} else if ("".equals(fragment.tradePwdInput.getText().toString())) {
						ToastUtils.showToast("验证码不能为空");
					}
				}
			}

		} else if (v == fragment.sendCodeView) {
			// Shows stepNames as a single-choice list with currentStep pre-selected.
			// BankChoiceListener applies the choice.
			new AlertDialog.Builder(fragment.getActivity())
					.setTitle("请选择银行")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setSingleChoiceItems(fragment.stepNames, fragment.currentStep,
							new BankChoiceListener(this))
					.show();
		}
	}
}
