/*
 * Product detail request owned by ProductDetailFragment. It uses the fragment's loading text as
 * its progress message and stops the pull-down refresh once the request ends. On code 0000 it
 * stores the detail and calls showProductDetail; other codes toast the server message.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductContentVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductDetailRequest2;
import com.welsavo.util.ToastUtils;

class ProductContentCallback extends ProductDetailRequest2 {

    final ProductDetailFragment fragment;

    public ProductContentCallback(ProductDetailFragment fragment, FragmentManager fm, Activity activity) {
        super(fm, activity);
        this.fragment = fragment;
        // loadingText is set in the fragment's onCreateView. A callback built before that gets a
        // null message.
        setProgressMessage(fragment.loadingText);
    }

    @Override
    public void onRequestFinish() {
        // Base handling runs first. The pull-down header is then closed whatever the result was.
        super.onRequestFinish();
        fragment.pullDownLayout.finishRefresh();
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ProductContentVo> result) {
        if ("0000".equals(result.code)) {
            // Only the detail part of the response is kept.
            fragment.productContent = result.results.detail;
            fragment.showProductDetail();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}
