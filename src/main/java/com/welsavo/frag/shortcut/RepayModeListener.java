/*
 * Keeps the form's repayMode in step with the day and month radios: checking the day radio gives
 * 1, and checking the month radio gives 2.
 */
package com.welsavo.frag.shortcut;

import android.widget.CompoundButton;

class RepayModeListener implements CompoundButton.OnCheckedChangeListener{
    
    final LoanFormFragment form;
    RepayModeListener(LoanFormFragment form){
        this.form = form;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Uncheck events are ignored, because the newly checked radio's own event carries the new
        // mode.
        if(isChecked){
            if(buttonView == form.dayRadio){
                form.repayMode = "1";
            }else if( buttonView == form.monthRadio){
                form.repayMode = "2";
            }
        }
    }
}
