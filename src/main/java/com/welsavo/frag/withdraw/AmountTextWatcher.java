/*
 * Normalizes the withdraw amount as it is typed: it trims a leading zero, puts a zero before a
 * bare decimal point and caps the value at the form's balance. The field is rewritten only when
 * the text actually changed.
 */
package com.welsavo.frag.withdraw;

import android.text.Editable;
import android.text.TextWatcher;

import com.utils.NumberUtil;

class AmountTextWatcher implements TextWatcher {

	final WithdrawFormFragment form;

	AmountTextWatcher(WithdrawFormFragment form) {
		this.form = form;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String str = s.toString();
		if (str.contains(".")) {
			// 表示有小数点
			int point = str.indexOf(".");
			// "00.5" has its point at index 2 and becomes "0.5", while "0.5" is left alone.
			if (point > 1 && str.startsWith("0")) {
				str = str.substring(1);
			}
			if (point == 0) {
				str = "0" + str;
			}
		} else {
			// 处理多余的0
			if (str.startsWith("0") && str.length() > 1) {
				str = str.substring(1);
			}
		}

		str = NumberUtil.extractNumber(str, 2);
		double amount = NumberUtil.parseDoubleOrDefault(str, 0.0);

		String left = "0";
		// Before step-one data arrives the cap is zero, so typing "5" turns into "0".
		if (form.step1 != null) {
			left = NumberUtil.extractNumber(form.step1.left, 2);
		}
		double max = NumberUtil.parseDoubleOrDefault(left, 0.0);
		if (amount > max) {
			str = left;
		}
		
		// Rewriting the field fires this watcher again, and that second pass finds equal text and
		// stops.
		if (!s.toString().equals(str)) {
			form.amountInput.setText(str);
			// 保持光标的位置
			CharSequence text = form.amountInput.getText();
			form.amountInput.setSelection(text.length());
		}
	}


}
