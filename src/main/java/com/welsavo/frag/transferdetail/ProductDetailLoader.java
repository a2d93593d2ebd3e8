/*
 * Loads product detail for ProductTransferDetailFragment. On the "0000" code it stores the detail
 * and calls bindProduct; otherwise it toasts the server message.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductContentVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductDetailRequest2;
import com.welsavo.util.ToastUtils;

/**
 * 获取产品详情
 */
class ProductDetailLoader extends ProductDetailRequest2 {
    final ProductTransferDetailFragment owner;

    // 参数：Fragment
    public ProductDetailLoader(ProductTransferDetailFragment fragment, FragmentManager fm,
                               Activity activity) {
        super(fm, activity);
        owner = fragment;
        setProgressMessage(fragment.title);
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        // Runs when the request ends, whatever its outcome, so a failed load still ends the
        // pull-to-refresh spinner.
        owner.refreshLayout.finishRefresh();
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity,
                                 ReqResult<ProductContentVo> res) {
        if ("0000".equals(res.code)) {
            // 获取产品详情
            owner.productContent = res.results.detail;
            owner.bindProduct();
        } else {
            ToastUtils.showToast(res.mes);
        }
    }
}
