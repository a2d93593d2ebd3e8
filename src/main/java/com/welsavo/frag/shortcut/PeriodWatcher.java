/*
 * Checks and tidies the period field in the same way AmountWatcher handles the amount. It drops
 * one leading zero and cuts the text to three characters, with a toast naming the investment or
 * contract term by form type. It then sets periodValid, refreshes the submit button and writes any
 * correction back.
 */
package com.welsavo.frag.shortcut;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.util.ToastUtils;
import com.utils.NumberUtil;

class PeriodWatcher implements TextWatcher{

    final LoanFormFragment form;
    PeriodWatcher(LoanFormFragment form){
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
        if(tmpValue.startsWith("0") && tmpValue.length()>1){
            tmpValue = tmpValue.substring(1);
        }
        //Check the length of full digits
        if(tmpValue.length()>3){
            tmpValue = tmpValue.substring(0, 3);
            toast = App.getFormattedString(R.string.period_limit_tip,form.type==1?App.getStringById(R.string.loan_time_investment):App.getStringById(R.string.loan_time_contract));
        }
        //Check the range of value
        int period = NumberUtil.parseIntOrDefault(NumberUtil.extractNumber(tmpValue, 0), 0);
        // Three characters cap the value at 999, so this mainly rejects 0 and text with no number.
        // For example, "1200" is cut to "120" and stays valid.
        if(period>0 && period<=999){
            form.periodValid = true;
            form.updateSubmitState();
        }else{
            form.periodValid = false;
            form.updateSubmitState();
        }
        //Sync the value
        if(!s.toString().equals(tmpValue)){
            // Writing the text back fires this watcher once more with the trimmed value, which no
            // longer differs, so it stops there.
            form.periodEdit.setText(tmpValue);
            form.periodEdit.setSelection(form.periodEdit.getText().length());
        }
        if(!TextUtils.isEmpty(toast)){
            ToastUtils.showToast(toast);
        }
    }
}
