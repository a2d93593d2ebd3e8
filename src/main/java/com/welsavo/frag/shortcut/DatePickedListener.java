/*
 * Receives the date picked in the form's date dialog. It stores the date as the form's
 * selectedDate, shows it as yyyy-MM-dd in the date field and dismisses the dialog. Cancelling does
 * nothing.
 */
package com.welsavo.frag.shortcut;

import android.support.v4.app.DialogFragment;

import com.welsavo.dialog.DatePickerListener;
import com.utils.DateUtil;

import java.util.Calendar;

class DatePickedListener implements DatePickerListener{
    
    final LoanFormFragment form;
    DatePickedListener(LoanFormFragment form){
        this.form = form;
    }
    
    @Override
    public void onDateSet(Calendar c, CharSequence dateDesc, DialogFragment from) {
        // Returns before touching the dialog while the form's view has not been built yet.
        if(form.dateText == null) return;
        form.selectedDate = c;
        form.dateText.setText(DateUtil.formatDate(c.getTime(), "yyyy-MM-dd"));
        from.dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(CharSequence tag, DialogFragment callbackFragment) {
        
    }
}
