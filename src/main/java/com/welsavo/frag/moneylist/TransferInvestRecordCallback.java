/*
 * Investment-record request owned by ProductDetailFragment, built with page number, page size,
 * session id, vacode and order id as strings. On code 0000 it stores the page info in the fragment
 * and, outside hold mode, shows the bidder count from it. Any other code shows the server message
 * as a toast.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.invest.InvestRecordRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class TransferInvestRecordCallback extends InvestRecordRequest {

    final ProductDetailFragment fragment;

    /**
     * Arguments are passed to InvestRecordRequest in the same order; requestRecords supplies "1"
     * and "10" for the page and the limit.
     */
    TransferInvestRecordCallback(ProductDetailFragment fragment, FragmentManager fm, FragmentActivity activity, String curPage, String limit, String token, String vacode, String orderId) {
        super(fm, activity, curPage, limit, token, vacode, orderId);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<TransferInvestRecordObj> result) {
        if (result.code.equals("0000")) {
            fragment.pageInfo = result.results.pageInfo;
            ArrayList<TransferInvestRecordObj.TIRGridData> data = result.results.gridData;
            // In hold mode the count is set instead from productContent.loanCount in
            // showProductDetail, so this response leaves that label untouched.
            if (!fragment.isHold) {
                fragment.investCountView.setText("已投标" + fragment.pageInfo.count + "人");
            }
        } else {
            ToastUtils.showToast(result.mes);
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
    }
}
