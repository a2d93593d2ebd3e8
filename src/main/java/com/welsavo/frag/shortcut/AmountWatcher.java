/*
 * Checks and tidies the amount field of the shared LoanFormFragment after every edit. It drops one
 * leading zero and cuts the text to eight characters, with a toast when it cuts. It then sets the
 * form's amountValid flag, asks the form to refresh its submit button, and writes any correction
 * back.
 */
package com.welsavo.frag.shortcut;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

/**
 * Listener for typing the amount
 */
class AmountWatcher implements TextWatcher{

    final LoanFormFragment form;
    AmountWatcher(LoanFormFragment form){
        this.form = form;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable s) {
        String value = s.toString();
        String tmpValue = value;
        String toast = null;
        // Only one leading zero goes per pass, e.g. "05" becomes "5". A lone "0" is kept, so the
        // field can still show it.
        if(tmpValue.startsWith("0") && tmpValue.length()>1){
            tmpValue = tmpValue.substring(1);
        }
        //Check the length of full digits
        if(tmpValue.length()>8){
            tmpValue = tmpValue.substring(0, 8);
            // The toast names the investment amount when the form is type 1 and the loan amount
            // otherwise.
            toast = App.getFormattedString(R.string.input_limit_tip, form.type==1?App.getStringById(R.string.investment_amount):App.getStringById(R.string.loan_amount));
        }
        //Check the range of value
        int lend = NumberUtil.parseIntOrDefault(NumberUtil.extractNumber(tmpValue, 0), 0);
        // Eight characters already cap the value at 99999999, so this check mainly rejects zero
        // and text with no parseable number, both of which parse to 0.
        if(lend>0 && lend<=99999999){
            form.amountValid = true;
            form.updateSubmitState();
        }else{
            form.amountValid = false;
            form.updateSubmitState();
        }
        //Sync the value
        if(!s.toString().equals(tmpValue)){
            // setText runs this watcher again with the corrected text, which then matches itself
            // and stops the loop. The cursor is then moved to the end.
            form.amountEdit.setText(tmpValue);
            form.amountEdit.setSelection(form.amountEdit.getText().length());
        }
        if(!TextUtils.isEmpty(toast)){
            ToastUtils.showToast(toast);
        }
    }
}
