package com.welsavo.frag.shortcut;

import android.text.Editable;
import android.text.TextWatcher;

import com.utils.NumberUtil;

/**
 * Watcher for typing the rate value
 */
class RateWatcher implements TextWatcher{

    final LoanFormFragment form;
    RateWatcher(LoanFormFragment form){
        this.form = form;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Keeps the rate to at most two integer digits and two decimals. It is valid only when 0 <
     * rate <= 99.99.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int decimalIndex = -1;//The index of the dot
        String value = s.toString();
        String tmpValue = value;
        int length = tmpValue.length();
        //Check the format
        //Try to find the dot
        if(tmpValue.contains(".")){
            decimalIndex = tmpValue.indexOf(".");
        }
        if(decimalIndex > -1){//in case of there being a dot
            length = value.length();
            // A leading zero is dropped only when two or more digits precede the dot: "05.5"
            // becomes "5.5", while "0.5" is kept.
            if(decimalIndex>1 && tmpValue.startsWith("0")){
                tmpValue = tmpValue.substring(1);
            }
            // ".5" becomes "0.5".
            if(decimalIndex==0){
                tmpValue = "0" + tmpValue;
            }
            decimalIndex = tmpValue.indexOf(".");
            length = tmpValue.length();
            // length comes from the adjusted text, e.g. "12.345" becomes "12.34".
            if(length>decimalIndex+3){//limit 2 digits
                tmpValue = tmpValue.substring(0, decimalIndex + 3);
            }
            //The integer digits
            if(decimalIndex>2){//limit two digits
                // One leading character is removed per pass, e.g. "123.4" becomes "23.4". Re-entry
                // through setText repeats this until the text is stable.
                tmpValue = tmpValue.substring(1);
            }
        }else { //in case of there being no dot
            length = tmpValue.length();
            if(tmpValue.startsWith("0") && tmpValue.length()>1){
                tmpValue = tmpValue.substring(1);
            }
            // Keeps the last two digits, e.g. "123" becomes "23".
            if(length > 2){//limit two digits
                tmpValue = tmpValue.substring(1);
            }
        }

        //Check the range of rate
        double rate = NumberUtil.parseDoubleOrDefault(NumberUtil.extractNumber(tmpValue, 2), 0.0);
        // Text with no number parses to 0.0 and is invalid.
        if(rate>0 && rate<=99.99){
            form.rateValid =true;
            form.updateSubmitState();
        }else{
            form.rateValid = false;
            form.updateSubmitState();
        }

        //Sync the value
        if(!s.toString().equals(tmpValue)){
            // setText re-enters this watcher. The equality check stops the loop, and the caret
            // goes to the end.
            form.rateEdit.setText(tmpValue);
            form.rateEdit.setSelection(form.rateEdit.getText().length());
        }
    }
}
