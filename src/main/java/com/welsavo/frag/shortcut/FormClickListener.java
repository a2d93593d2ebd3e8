/*
 * Routes clicks from the form's views by identity. Submit runs the form's submit, the date field
 * opens the date picker, and the repay-type field opens popup index 2. Cancel is forwarded to the
 * form's callback only when one is set.
 */
package com.welsavo.frag.shortcut;

import android.view.View;

import com.welsavo.dialog.DatePickerFragment;

class FormClickListener implements View.OnClickListener{
    
    final LoanFormFragment form;
    FormClickListener(LoanFormFragment form){
        this.form = form;
    }
    @Override
    public void onClick(View v) {
        if(v == form.submitButton){
            form.submit();
        }else if(v == form.dateText){
            DatePickerFragment.show(form.getChildFragmentManager(), form.datePicker);
        }else if(v == form.repayTypeText){
            form.showPopup(v, 2);
        }else if(v == form.cancelButton){
            if(form.listener!=null){
                form.listener.onCancel();
            }
        }
    }
}
