/*
 * Loads the purchase confirmation data. On code 0000 it stores the data in the fragment and binds
 * the views; any other code only shows the server message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductComfirmVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductConfirmRequest;
import com.welsavo.util.ToastUtils;

class ProductConfirmCallback extends ProductConfirmRequest {
    final PurchaseConfirmFragment fragment;

    public ProductConfirmCallback(PurchaseConfirmFragment frag, FragmentManager fragmentManager, Activity context)
    {
        super(fragmentManager, context);
        this.fragment = frag;
    }

    @Override
    protected void handleSuccess(FragmentManager ctxWrap, Activity me,
            ReqResult<ProductComfirmVo> result)
    {
        // confirmInfo is assigned before bindContent runs, and PaymentCallback later reads its
        // payMoney when a payment succeeds.
        if ("0000".equals(result.code)) {
            fragment.confirmInfo = result.results;
            // 请求完成设置视图内容
            fragment.bindContent();
        } else ToastUtils.showToast(result.mes);
    }
}
