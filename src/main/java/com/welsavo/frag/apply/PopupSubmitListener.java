/*
 * Handles the popup's submit button by sending the typed reason for the fragment's application.
 */
package com.welsavo.frag.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welsavo.util.ToastUtils;

class PopupSubmitListener implements View.OnClickListener {
    final ApplyDetailFragment fragment;
    private final EditText reasonInput;
    private final PopupWindow popup;

    PopupSubmitListener(ApplyDetailFragment fragment, EditText reasonInput, PopupWindow popup) {
        this.fragment = fragment;
        this.reasonInput = reasonInput;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length text is rejected; the toast appears and the popup stays open for
        // input.
        if ("".equals(reasonInput.getText().toString())) {
            ToastUtils.showToast("请输入申请原因");
        } else {
            // The popup is dismissed before the request starts, which restores the window
            // brightness.
            popup.dismiss();
            // The reason is read from the field again here and passed to ReasonSubmitRequest with
            // the fragment's session values.
            ReasonSubmitRequest request = new ReasonSubmitRequest(fragment, fragment.getFragmentManager(),
                    fragment.getActivity(), reasonInput.getText().toString());
            request.execute();
        }
    }
}
