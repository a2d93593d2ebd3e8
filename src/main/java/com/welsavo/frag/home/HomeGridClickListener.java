/*
 * Handles taps on the home grid. Each cell is a TTJAcount view whose badge text holds an action
 * number, and that number picks the screen to open. Most cases fill the shared Intent and start it
 * with a forward transition. Others call a screen's own start method or, when no user is signed
 * in, open Login instead. Case 1 goes through AuthGuard and MyShopRequest, which opens the shop
 * screen only after the server replies.
 */
package com.welsavo.frag.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.PropertyAssessment;
import com.welsavo.RechargeAndWithdraw;
import com.welsavo.frag.e.AuthGuard;
import com.welsavo.frag.autobid.ActivityAuto;
import com.welsavo.frag.myexepgift.ActivityMyGift;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.frag.redgift.ActivityRedGift;
import com.welsavo.frag.shortcut.LoanCalculatorActivity;
import com.welsavo.util.ActivityUtils;
import com.welsavo.view.TTJAcount;

class HomeGridClickListener implements AdapterView.OnItemClickListener {
    final GridPageFragment fragment;

    HomeGridClickListener(GridPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Assumes the tapped view is a TTJAcount; any other view type throws ClassCastException.
        final TTJAcount ttj = (TTJAcount) view;
        Intent intent = new Intent();
        // parseInt throws NumberFormatException when the badge text is not a whole number; numbers
        // outside 1 to 11 match no case, and the tap does nothing.
        int badge = Integer.parseInt(ttj.getBadgeView().getText().toString());
        switch (badge) {
            case 1://筹购
                // AuthGuard.verifyAuth decides whether the shop request is sent at all. MyShopRequest
                // then picks the screen from the reply code.
                if (AuthGuard.verifyAuth(fragment.getActivity(), null)) {
                    new MyShopRequest(fragment, fragment.getChildFragmentManager(), fragment.getActivity()).execute();
                }
                break;
            case 2://定投
                intent.setClass(fragment.getActivity(), Activityproduct.class);
                intent.putExtra("type", 1);
                intent.putExtra("ActivityName", "MainActivity");
                ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                break;
            case 3://红包
                intent.setClass(fragment.getActivity(), ActivityRedGift.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                break;
            case 4://自动投标
                // Only cases 4 and 6 check sign-in here; for example, badge 6 with no user opens
                // Login with argument 1 instead of withdrawal.
                if (App.currentUser != null) {// 已登录
                    intent.setClass(fragment.getActivity(), ActivityAuto.class);
                    intent.putExtra("type", 2);
                    ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                } else {
                    Login.start(fragment.getActivity(), 1);
                }
                break;
            case 5://充值
                // Starts recharge mode 1 without checking sign-in, unlike withdrawal below.
                RechargeAndWithdraw.start(fragment.getActivity(), 1, null);
                break;
            case 6://提现
                if (App.currentUser != null) {// 已登录
                    RechargeAndWithdraw.start(fragment.getActivity(), 2, null);
                } else {// 未登录
                    Login.start(fragment.getActivity(), 1);
                }

                break;
            case 7://资产评估
                intent.setClass(fragment.getActivity(), PropertyAssessment.class);
                ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                break;
            case 8://计算器
                intent.setClass(fragment.getActivity(), LoanCalculatorActivity.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                break;
            case 9://信用贷
                // Same screen and type as case 2, but without the ActivityName extra.
                intent.setClass(fragment.getActivity(), Activityproduct.class);
                intent.putExtra("type", 1);
                ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                break;
            case 10://兑换商城
                intent.setClass(fragment.getActivity(), ActivityMyGift.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                break;
            case 11://自动投标
                // Same screen and extra as case 4, but without the sign-in check.
                intent.setClass(fragment.getActivity(), ActivityAuto.class);
                intent.putExtra("type", 2);
                ActivityUtils.startActivityForward(fragment.getActivity(), intent);
                break;
        }
    }
}
