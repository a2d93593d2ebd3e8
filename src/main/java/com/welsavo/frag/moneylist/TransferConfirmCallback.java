/*
 * Transfer confirmation request for ProductDetailFragment. On a "0000" response it stores the
 * results in the fragment's transferConfirmInfo; other codes get no handling here, and canRetry
 * returns false.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.TransferComfirmInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.transfer.TransferConfirmRequest;

class TransferConfirmCallback extends TransferConfirmRequest {
    final ProductDetailFragment owner;

    public TransferConfirmCallback(final ProductDetailFragment fragment, final FragmentManager fragmentManager, final Activity activity) {
        super(fragmentManager, activity);
        owner = fragment;
    }

    @Override
    protected void handleSuccess(final FragmentManager fragmentManager, final Activity activity,
                                 final ReqResult<TransferComfirmInfo> responseInfo) {
        if ("0000".equals(responseInfo.code)) {
            // Any other code leaves transferConfirmInfo at its previous value.
            owner.transferConfirmInfo = responseInfo.results;

            if (null != owner.transferConfirmInfo) {
            }
        }
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }
}
