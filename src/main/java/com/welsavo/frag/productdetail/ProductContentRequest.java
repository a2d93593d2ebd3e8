/*
 * Loads the product detail for ProductDetailFragment and shows it through fillProductDetail; codes
 * other than "0000" only show the server message.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductContentVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductDetailRequest2;
import com.welsavo.util.ToastUtils;

class ProductContentRequest extends ProductDetailRequest2 {

  final ProductDetailFragment host;

  public ProductContentRequest(
      ProductDetailFragment productDetailFragment2,
      FragmentManager fragmentManager, Activity activity) {
    super(fragmentManager, activity);
    host = productDetailFragment2;
    setProgressMessage(host.loginHint);
  }

  @Override
  public void onRequestFinish() {
    super.onRequestFinish();

    // Runs on every outcome, ending the pull-to-refresh and unlocking the share-count input even
    // when no detail arrived.
    host.refreshLayout.finishRefresh();
    host.etShareCount.setEnabled(true);
  }

  @Override
  protected void handleSuccess(FragmentManager fragmentManager,
      Activity activity, ReqResult<ProductContentVo> result) {

    // fillProductDetail reads productContent, so the field is assigned first.
    if ("0000".equals(result.code)) {
      host.productContent = result.results.detail;
      host.fillProductDetail();
    } else {
      ToastUtils.showToast(result.mes);
    }
  }
}
