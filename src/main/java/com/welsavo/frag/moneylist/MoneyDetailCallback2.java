/*
 * Income-detail request bound to MoneyDetailActivity. On a "0000" response it stores the result in
 * the activity's moneyDetail and calls showDetail; any other code shows the server message as a
 * toast. canRetry returns false, and onRequestFinish ends the pull layout's refresh.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.MoneyDetail;
import com.welsavo.net.ReqResult;
import com.welsavo.net.invest.IncomeDetailRequest;
import com.welsavo.util.ToastUtils;

class MoneyDetailCallback2 extends IncomeDetailRequest {

    final MoneyDetailActivity activity;

    public MoneyDetailCallback2(MoneyDetailActivity activity, FragmentManager fragmentManager, Activity activity1) {
        super(fragmentManager, activity1);
        this.activity = activity;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<MoneyDetail> responseInfo) {
        // Comparing from the literal side means a null code falls to the toast branch instead of
        // throwing.
        if ("0000".equals(responseInfo.code)) {
            this.activity.moneyDetail = responseInfo.results;
            this.activity.showDetail();
        } else {
            ToastUtils.showToast(responseInfo.mes);
        }
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        this.activity.pullLayout.finishRefresh();
    }
}
