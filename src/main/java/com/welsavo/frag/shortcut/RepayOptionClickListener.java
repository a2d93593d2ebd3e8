/*
 * Handles a tap on one of the repay-type popup options. It sets repayType to 1, 2 or 3 by view id,
 * resets repayMode to 2, and shows the day/month radios only for option 3. It then closes the
 * popup and copies the tapped option's text into the form field.
 */
package com.welsavo.frag.shortcut;

import android.view.View;
import android.widget.TextView;

import com.welsavo.R;

class RepayOptionClickListener implements View.OnClickListener{
    
    final LoanFormFragment form;
    RepayOptionClickListener(LoanFormFragment form){
        this.form = form;
    }
    
    @Override
    public void onClick(View v) {
        // The tapped view must be a TextView, and its text is read before the popup is dismissed.
        String text = ((TextView)v).getText().toString();
        if(v.getId()==R.id.sameRepay){
            form.repayType = "1";
            form.repayMode = "2";
            form.setRepayGroupVisible(false);
        }else if(v.getId()==R.id.period_interest){
            form.repayType = "2";
            form.repayMode = "2";
            form.setRepayGroupVisible(false);
        }else if(v.getId() == R.id.paybackExpire){
            form.repayType = "3";
            form.repayMode = "2";
            form.setRepayGroupVisible(true);
        }
        form.popupWindow.dismiss();
        form.repayTypeText.setText(text);
    }
}
