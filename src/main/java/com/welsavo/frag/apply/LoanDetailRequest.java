/*
 * Requests loanId's detail with the fragment's session values for tab 0 and passes the result to
 * showDetail.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.myshop.CustFinaDetailMoreObj2;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.RefereeDetailRequest;

class LoanDetailRequest extends RefereeDetailRequest {
    final LoanDetailFragment fragment;

    public LoanDetailRequest(LoanDetailFragment fragment, FragmentManager fm, FragmentActivity activity) {
        // The fragment's loanId, sessionId and vaCode are read here, so they must be set first.
        super(fm, activity, fragment.loanId, fragment.sessionId, fragment.vaCode);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity,
            ReqResult<CustFinaDetailMoreObj2> reqResult) {
        fragment.showDetail(reqResult, activity);
    }
}
