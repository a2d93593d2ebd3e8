/*
 * Requests the detail for the fragment's applyId with its session values, for the read-only view,
 * and passes the result to showDetail.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.myshop.CustFinaDetailMoreObj1;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.RefereeApplyInfoRequest;

class ApplyDetailRequest extends RefereeApplyInfoRequest {
    final ApplyDetailFragment fragment;

    public ApplyDetailRequest(ApplyDetailFragment fragment, FragmentManager fm, FragmentActivity activity) {
        // Reads the fragment's applyId, sessionId and vaCode at construction, so these must
        // already be set in onCreateView.
        super(fm, activity, fragment.applyId, fragment.sessionId, fragment.vaCode);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity,
            ReqResult<CustFinaDetailMoreObj1> reqResult) {
        fragment.showDetail(reqResult, activity);
    }
}
