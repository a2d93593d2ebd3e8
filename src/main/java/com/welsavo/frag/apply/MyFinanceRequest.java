/*
 * Loads the user's own financing data through LoanListRequest with the owning
 * CustFinanceFragment's session values, and passes each successful response to showFinanceData,
 * the same method CustFinanceRequest uses.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.myshop.CustFinanceObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.loan.LoanListRequest;

class MyFinanceRequest extends LoanListRequest {

    final CustFinanceFragment owner;

    public MyFinanceRequest(CustFinanceFragment owner, FragmentManager fragmentManager, FragmentActivity activity) {
        // Reads owner.sessionId and owner.vaCode, so the owner must set them before building this.
        super(fragmentManager, activity, owner.sessionId, owner.vaCode);

        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<CustFinanceObj> request) {
        owner.showFinanceData(request, activity);
    }
}
