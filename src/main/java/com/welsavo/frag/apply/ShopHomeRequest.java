/*
 * Loads the shop home data through MyShopIndexRequest and writes it into the ShopFragment that
 * built it. A response whose code is not 0000 shows the message and hands the activity to
 * ActivityUtils.finishActivityBackward.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.welsavo.entities.myshop.MSHomePageInitObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.MyShopIndexRequest;
import com.welsavo.util.ActivityUtils;
import com.welsavo.util.ToastUtils;

class ShopHomeRequest extends MyShopIndexRequest {

    final ShopFragment fragment;

    /**
     * Root view of the fragment, kept so the title can be rewritten in the same layout once the
     * shop name arrives.
     */
    private View rootView;

    public ShopHomeRequest(ShopFragment fragment, FragmentManager fragmentManager, FragmentActivity activity, View rootView) {
        // The fragment's sessionId and vaCode are read here, so they must already be set.
        super(fragmentManager, activity, fragment.sessionId, fragment.vaCode);
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<MSHomePageInitObj> request) {
        if (request.code.equals("0000")) {
            fragment.setupTitle(rootView, request.results.shopName, true, false);
            fragment.shopBalanceView.setText(request.results.shopAmount);
            fragment.rechargeSumView.setText(request.results.sumRecharged);
            fragment.orderSumView.setText(request.results.sumOrder);
            fragment.whiteCodeView.setText(request.results.whiteCode);

            // Subtitles go only to the four tiles that have server counts: referred, certified,
            // recharge and finance.
            fragment.referredEntry.setSubtitle(request.results.sumCustferee);
            fragment.certifiedEntry.setSubtitle(request.results.sumCustRz);
            fragment.rechargeEntry.setSubtitle(request.results.sumCZ);
            fragment.financeEntry.setSubtitle(request.results.sumLC);
        }
        else {
            ToastUtils.showToast(request.mes);
            ActivityUtils.finishActivityBackward(activity);
        }
    }
}
