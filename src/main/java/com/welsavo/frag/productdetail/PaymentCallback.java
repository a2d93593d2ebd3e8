/*
 * Runs the order-buy request for PurchaseConfirmFragment and applies its result. Code 0000
 * subtracts the paid amount from the cached user balance, passes the product name and rate text to
 * the fragment's listener, and sets App.needRefresh. Code 0048 opens a dialog handled by
 * PasswordDialogListener, and any other code shows the server message as a toast.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.App;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.entities.ProductSubVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.OrderBuyRequest;
import com.welsavo.util.ToastUtils;

class PaymentCallback extends OrderBuyRequest {
    final PurchaseConfirmFragment fragment;

    public PaymentCallback(PurchaseConfirmFragment frag, FragmentManager fragmentManager,
            Activity context)
    {
        super(fragmentManager, context);
        this.fragment = frag;

        // The progress message is taken from agreementName, so that field must be set before this
        // callback is built.
        setProgressMessage(fragment.agreementName);
    }

    @Override
    protected void handleSuccess(FragmentManager ctxWrap, Activity me,
            ReqResult<ProductSubVo> result)
    {
        super.handleSuccess(ctxWrap, me, result);
        if ("0000".equals(result.code)) {
            // Commas are stripped before parsing, so "1,200.50" becomes "1200.50" and parses to
            // 1200.5, which is then subtracted from the local balance.
            String ordered = fragment.confirmInfo.payMoney.replaceAll(",", "");
            double ordered_d = Double.parseDouble(ordered);
            App.currentUser.moneyPack.balanceAmount = App.currentUser.moneyPack.balanceAmount
                    - ordered_d;
            fragment.listener.onSubmit(fragment.nameText.getText().toString(),
                    fragment.rateText.getText().toString());
            App.needRefresh = true;
        } else if("0048".equals(result.code)) {
            MessageDialog.show(fragment.getChildFragmentManager(), result.mes, "重新输入", "忘记密码", new PasswordDialogListener(this));
        } else ToastUtils.showToast(result.mes);
    }

    @Override
    public void handleError(HttpException error, String msg)
    {
        ToastUtils.showToast("网络连接出错,请重试!!!");
        super.handleError(error, msg);
    }

    @Override
    public void onRequestFinish()
    {
        super.onRequestFinish();
    }

}
