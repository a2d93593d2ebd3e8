/*
 * Runs the purchase check for ProductTransferDetailFragment and stores the result on it. From the
 * text code in resultMes it either opens the confirm page or shows a toast. A reply with another
 * response code produces no action here.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.ProductCheckVo;
import com.welsavo.frag.productdetail.PurchaseConfirmFragment;
import com.welsavo.net.ReqResult;
import com.welsavo.net.product.ProductCheckRequest;
import com.welsavo.util.ToastUtils;

/**
 * 点击购买按钮
 */
class ProductCheckLoader extends ProductCheckRequest {

    final ProductTransferDetailFragment owner;

    public ProductCheckLoader(ProductTransferDetailFragment fragment, FragmentManager fm, Activity activity) {
        super(fm, activity);
        owner = fragment;
        setProgressMessage(fragment.title);
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<ProductCheckVo> res) {
        if ("0000".equals(res.code)) {
            owner.productCheck = res.results;
            String resultMes = owner.productCheck.resultMes;
            // A message shorter than five characters gets the generic error toast. A message
            // starting with "suc" stores everything from index 4 on as
            // PurchaseConfirmFragment.buyId before the confirm page opens.
            if (resultMes.length() < 5)
                ToastUtils.showToast(owner.getActivity(), "操作错误,请重试!!!", 1);
            else if ("suc".equals(resultMes.substring(0, 3))) {
                PurchaseConfirmFragment.buyId = resultMes.substring(4,
                        resultMes.length());// 跳转到确认页面

                owner.listener.showConfirm();
            } else {
                // Other messages are judged by their first character. Anything else is split on
                // "_", so "12_abc" shows both the login prompt and "abc".
                String code = resultMes.substring(0, 1);
                if ("2".equals(code)) {
                    ToastUtils.showToast(owner.getActivity(), "设置实名认证", 0);// 实名认证
                } else if ("3".equals(code)) {
                    ToastUtils.showToast("设置淘淘金交易密码");// 设置淘淘金交易密码
                } else if ("8".equals(code)) {
                    ToastUtils.showToast("余额不足");// 余额不足
                } else {// 12

                    String[] specialCode = resultMes.split("_");
                    if ("12".equals(specialCode[0]))
                        ToastUtils.showToast("请登录");
                    if (specialCode.length > 1 && !"".equals(specialCode[1]))
                        ToastUtils.showToast(specialCode[1]);
                }
            }
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
    }
}
