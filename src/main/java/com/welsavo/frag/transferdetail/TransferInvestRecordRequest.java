/*
 * Requests one page of invest records for an order and writes the outcome back into the fragment
 * that created it, which uses page 1 and size 10. handleSuccess overrides the base request's
 * success hook; onRequestFinish only defers to the base class.
 */
package com.welsavo.frag.transferdetail;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.entities.transfer.TransferInvestRecordObj.TIRGridData;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.invest.InvestRecordRequest;
import com.welsavo.util.ToastUtils;

import java.util.ArrayList;

class TransferInvestRecordRequest extends InvestRecordRequest {
    final ProductTransferDetailFragment fragment;

    TransferInvestRecordRequest(ProductTransferDetailFragment fragment, FragmentManager request,
            FragmentActivity activity, String pageNo, String pageSize, String sessionId, String vaCode,
            String orderId) {
        super(request, activity, pageNo, pageSize, sessionId, vaCode, orderId);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager request, Activity activity,
            ReqResult<TransferInvestRecordObj> result) {
        // Only code 0000 is treated as success; any other code shows the server message as a toast
        // and leaves the fragment unchanged.
        if (result.code.equals("0000")) {
            fragment.pageInfo = result.results.pageInfo;
            ArrayList<TIRGridData> projs = result.results.gridData;
            // Projects set this label from productContent.loanCount in bindProduct, so only
            // transfers take it from pageInfo.count.
            if (!fragment.isProject) {
                fragment.investCountText.setText("已投标" + fragment.pageInfo.count + "人");
            }
        } else {
            ToastUtils.showToast(new StringBuilder(String.valueOf(result.mes)).toString());
        }
    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
    }

}
