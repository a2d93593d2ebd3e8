/*
 * Income detail request owned by ManageMoneyDetailActivity. On result code 0000 it hands the
 * MoneyDetail to the activity and redraws it. Any other code shows the server message as a toast.
 * It tells its base request that retrying is not allowed.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.MoneyDetail;
import com.welsavo.net.ReqResult;
import com.welsavo.net.invest.IncomeDetailRequest;
import com.welsavo.util.ToastUtils;

class MoneyDetailCallback extends IncomeDetailRequest {

    final ManageMoneyDetailActivity detailActivity;

    public MoneyDetailCallback(ManageMoneyDetailActivity detailActivity, FragmentManager fm, Activity activity) {
        super(fm, activity);
        this.detailActivity = detailActivity;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<MoneyDetail> result) {
        // Calling equals on the literal means a null code falls into the toast branch instead of
        // throwing.
        if ("0000".equals(result.code)) {
            detailActivity.moneyDetail = result.results;
            detailActivity.showDetail();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        // Always reports false, so the base request is never told this request may be retried.
        return false;
    }
}
