/*
 * Sets the activity window back to full opacity when the repay-type popup closes, undoing the 0.5
 * alpha set in LoanFormFragment.showPopup.
 */
package com.welsavo.frag.shortcut;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final LoanFormFragment form;
    PopupDismissListener(LoanFormFragment form){
        this.form = form;
    }
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = form.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        form.getActivity().getWindow().setAttributes(lp);
    }
}
