/*
 * Sends the mobile verification code request for PurchaseConfirmFragment and reports the result
 * with toasts, using the fragment's agreementName as the progress message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.entities.ProductVerfyVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.SendMobileCodeRequest;
import com.welsavo.util.ToastUtils;

class VerifyCodeCallback extends SendMobileCodeRequest {
    final PurchaseConfirmFragment fragment;

    public VerifyCodeCallback(PurchaseConfirmFragment frag, FragmentManager fragmentManager,
            Activity context)
    {
        super(fragmentManager, context);
        this.fragment = frag;

        setProgressMessage(fragment.agreementName);
    }

    @Override
    protected void handleSuccess(FragmentManager ctxWrap, Activity me,
            ReqResult<ProductVerfyVo> result)
    {
        super.handleSuccess(ctxWrap, me, result);
        // There are three outcomes. Code 0000 confirms that the code was sent. Another code with
        // null results is shown as a network error. Otherwise resultMes is stored in
        // fragment.orderNo and shown as a toast, unless it equals the sent-success text, in which
        // case the confirmation toast is shown instead.
        if ("0000".equals(result.code)) {
            ToastUtils.showToast("验证码已发送。。。");
        }
        else if (result.results == null) {
            ToastUtils.showToast("网络连接错误 ,请重试!!!");

        } else {
            fragment.orderNo = result.results.resultMes;
            if ("发送成功".equals(fragment.orderNo)) {
                ToastUtils.showToast("验证码已发送。。。");
            } else {
                ToastUtils.showToast(fragment.orderNo);
            }

        }
    }

    @Override
    public void handleError(HttpException error, String msg)
    {
        // The base error handling runs before the network-error toast.
        super.handleError(error, msg);
        ToastUtils.showToast("网络连接错误 ,请重试!!!");
    }

    @Override
    public void onRequestFinish()
    {
        super.onRequestFinish();
    }
}
