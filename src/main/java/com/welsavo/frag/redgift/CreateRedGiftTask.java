/*
 * Handles the reply to the red-gift save request started by RedGiftFragment.submit. On code 0000
 * it stores the created gift on the fragment, toasts the message and passes the gift to the
 * fragment's listener. On 0048 it opens a dialog to retry or reset the password, and on any other
 * code it toasts the server message. When the request finishes it re-enables the submit button
 * that submit disabled.
 */
package com.welsavo.frag.redgift;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.dialog.MessageDialog;
import com.welsavo.entities.RedGiftCreate;
import com.welsavo.net.ReqResult;
import com.welsavo.net.redgift.SavePopRedGiftRequest;
import com.welsavo.util.ToastUtils;

class CreateRedGiftTask extends SavePopRedGiftRequest {

    final RedGiftFragment fragment;

    public CreateRedGiftTask(RedGiftFragment fragment, FragmentManager fragmentManager,
            Activity context) {
        super(fragmentManager, context);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity context,
            ReqResult<RedGiftCreate> result) {
        // The base handler runs first, before the result code is examined here.
        super.handleSuccess(fragmentManager, context, result);
        if ("0000".equals(result.code)) {
            fragment.createResult = result.results;
            ToastUtils.showToast(result.mes);
            if (null != fragment.listener) {
                fragment.listener.onCreated(fragment.createResult);
            }
        } else if ("0048".equals(result.code)) {//交易密码错误
            String text = result.mes;
            // PasswordDialogListener2 handles the buttons: 重新输入 only dismisses, while 忘记密码 opens
            // the password manager screen.
            MessageDialog.show(fragment.getChildFragmentManager(), text, "重新输入", "忘记密码", new PasswordDialogListener2(this));
        } else {
            ToastUtils.showToast(result.mes);
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        fragment.submitButton.setEnabled(true);
    }
}
