/*
 * Product purchase check for ProductDetailFragment. A "0000" response is stored in productCheckVo
 * and its resultMes string is decoded: a "suc" prefix saves the text after the fourth character as
 * PurchaseConfirmFragment.buyId and calls the fragment's onCheckSuccess, while other prefixes map
 * to toasts. Codes other than "0000" produce no feedback in this class.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductCheckVo;
import com.welsavo.frag.productdetail.PurchaseConfirmFragment;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductCheckRequest;
import com.welsavo.util.ToastUtils;

class ProductCheckCallback extends ProductCheckRequest {
    final ProductDetailFragment owner;

    public ProductCheckCallback(final ProductDetailFragment fragment, final FragmentManager fragmentManager, final Activity activity) {
        super(fragmentManager, activity);
        owner = fragment;
        setProgressMessage(fragment.loadingText);
    }

    @Override
    protected void handleSuccess(final FragmentManager fragmentManager, final Activity activity,
                                 final ReqResult<ProductCheckVo> responseInfo) {
        if ("0000".equals(responseInfo.code)) {
            owner.productCheckVo = responseInfo.results;

            String resultMes = owner.productCheckVo.resultMes;
            // Strings shorter than 5 characters are rejected, which also keeps the substring calls
            // below within range.
            if (resultMes.length() < 5) {
                ToastUtils.showToast(owner.getActivity(), "操作错误,请重试!!!", 1);
            } else {
                String suc = resultMes.substring(0, 3);
                if ("suc".equals(suc)) {
                    // For a message such as "suc_123", characters 0 to 2 are "suc", index 3 is
                    // skipped as the separator and "123" becomes buyId.
                    PurchaseConfirmFragment.buyId = resultMes.substring(4, resultMes.length());
                    owner.callback.onCheckSuccess();
                } else {
                    // Only the first character is tested, so two-character codes such as 12 reach
                    // the split branch below.
                    String status = resultMes.substring(0, 1);
                    if ("2".equals(status)) {
                        ToastUtils.showToast(owner.getActivity(), "设置实名认证", 0);
                    } else if ("3".equals(status)) {
                        ToastUtils.showToast("设置汇信通交易密码");
                    } else if ("8".equals(status)) {
                        ToastUtils.showToast("余额不足");
                    } else {
                        // format: "<code>_<message>"
                        String[] result = resultMes.split("_");
                        if ("12".equals(result[0])) {
                            ToastUtils.showToast("请登录");
                        }

                        if (result.length > 1 && !"".equals(result[1])) {
                            ToastUtils.showToast(result[1]);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
    }
}
