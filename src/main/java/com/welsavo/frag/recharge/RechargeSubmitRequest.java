/*
 * Submits the amount and password and acts on the reply code. Code 0000 hands the result string to
 * the host callback. Codes 0002 and 0016 show a prompt and start real-name authentication. Code
 * 0048 opens a dialog answered by PasswordDialogListener. Any other code shows a network-error
 * toast when the code is empty, or the server message otherwise.
 */
package com.welsavo.frag.recharge;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

/**
 * 充值金额请求
 */
class RechargeSubmitRequest extends RechargeAmountAltRequest {
    final RechargeAmountFragment owner;

    RechargeSubmitRequest(RechargeAmountFragment owner, FragmentManager manager, Activity activity, double amount, String password) {
        super(manager, activity, amount, password);
        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager manager, Activity activity, ReqResult<Object> result) {
        if ("0000".equals(result.code)) {
            // results is cast to String and passed to onSuccess unchanged.
            String data = (String) result.results;
            owner.callback.onSuccess(data);
        } else if ("0002".equals(result.code)) {
            ToastUtils.showToast("您还未进行实名认证，请先进行实名认证！");
            owner.startRealNameAuth();
        } else if ("0016".equals(result.code)) {
            ToastUtils.showToast("您还未设置交易密码，请先设置交易密码！");
            owner.startRealNameAuth();
        } else if ("0048".equals(result.code)) {
            String negative = App.getStringById(R.string.input_again);
            String positive = App.getStringById(R.string.forget_password);
            // The positive label is forget-password and the negative is input-again. This matches
            // PasswordDialogListener, where positive opens ManagerPassword and negative reopens
            // the password popup.
            MessageDialog.show(owner.getChildFragmentManager(), result.mes, positive, negative, owner.dialogListener);
        } else {
            // TextUtils.isEmpty treats both a null and an empty code as the network-error case.
            if (TextUtils.isEmpty(result.code)) {
                ToastUtils.showToast(R.string.net_error_try_later);
            } else {
                ToastUtils.showToast(result.mes);
            }
        }
    }
}
