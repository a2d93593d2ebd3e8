/*
 * Cleans up the recharge amount as the user types. It drops a leading zero, puts a zero before a
 * bare decimal point, cuts the fraction to two digits, and replaces an amount above the owner's
 * maxAmount with that maximum. It reads owner.decimalDigits and owner.maxAmount, which
 * RechargeLimitRequest fills in. It writes back through owner.amountInput only when the text
 * actually changed.
 */
package com.welsavo.frag.recharge;

import android.text.Editable;
import android.text.TextWatcher;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

class AmountTextWatcher implements TextWatcher {
    final RechargeAmountFragment owner;

    AmountTextWatcher(RechargeAmountFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        if (str.contains(".")) {
            int dot = str.indexOf(".");
            int len = str.length();
            // A value of -1 means no cursor position was chosen, so the cursor later goes to the
            // end of the new text.
            int cursor = -1;
            //去掉首位1位的0
            if (dot > 1 && str.startsWith("0")) {
                // For example, "05.25" becomes "5.25".
                str = str.substring(1);
            }
            //小数点前补零
            if (dot == 0) {
                // ".5" becomes "0.5", and dot and len are moved to match the longer string.
                str = "0" + str;
                dot = 1;
                len = str.length();
            }
            //限制小数点后2位
            if (len > dot + 3) {
                ToastUtils.showToast(R.string.decimal_limit_2);
                // For example, "12.345" has dot 2 and len 6, which is more than 5, so it is cut to
                // "12.34" with the cursor at 5.
                str = str.substring(0, dot + 3);
                cursor = str.length();
            }
            //整数位数超过上限时，限制不超过最大金额
            if (dot > owner.decimalDigits) {
                // For example, a maxAmt of "5000.00" gives decimalDigits 4. "60000.5" has dot 5,
                // which is more than 4, so it is compared with the maximum 5000 and replaced by
                // "5000" with the cursor at 4. With the default of 0, any digit before the point
                // enters this check.
                cursor = owner.decimalDigits;
                double amt = NumberUtil.parseDoubleOrDefault(str, 2);
                if (owner.maxAmount > 0 && amt > owner.maxAmount) {
                    int limit = owner.maxAmount.intValue();
                    ToastUtils.showToast(App.getFormattedString(R.string.single_limit_s_yuan, limit));
                    str = String.valueOf(limit);
                }
            }
            // setText on this field runs this watcher again. Calling it only on a real change lets
            // the second pass find nothing to do and stop.
            if (!str.equals(editable.toString())) {
                owner.amountInput.setText(str);
                if (cursor == -1) {
                    cursor = owner.amountInput.getText().length();
                }
                owner.amountInput.setSelection(cursor);
            }
        } else {
            // "05" becomes "5", while a lone "0" is kept.
            if (str.startsWith("0") && str.length() > 1) {
                str = str.substring(1);
            }
            // Text that cannot be parsed, such as an empty field, counts as 0 and is never above
            // the maximum.
            int amt = NumberUtil.parseIntOrDefault(str, 0);
            // The minimum is checked on 下一步 (onNextClick), so "5" on the way to "500" stays.
            if (owner.maxAmount > 0 && amt > owner.maxAmount) {
                // For example, with a maximum of 5000, typing "6000" shows the limit toast and
                // leaves "5000".
                int limit = owner.maxAmount.intValue();
                ToastUtils.showToast(App.getFormattedString(R.string.single_limit_s_yuan, limit));
                str = String.valueOf(limit);
            }
            if (!editable.toString().equals(str)) {
                owner.amountInput.setText(str);
                owner.amountInput.setSelection(str.length());
            }
        }
    }
}
