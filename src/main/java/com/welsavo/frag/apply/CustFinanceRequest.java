/*
 * Loads customer financing data through RefereeLoanListRequest using the session values already
 * stored on the owning CustFinanceFragment, and passes each successful response, whatever its
 * code, to the owner's showFinanceData.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.myshop.CustFinanceObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.shop.RefereeLoanListRequest;

class CustFinanceRequest extends RefereeLoanListRequest {

    final CustFinanceFragment owner;

    public CustFinanceRequest(CustFinanceFragment owner, FragmentManager fragmentManager, FragmentActivity activity) {
        // owner.sessionId and owner.vaCode are read here, so the owner must have set them first.
        super(fragmentManager, activity, owner.sessionId, owner.vaCode);

        this.owner = owner;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<CustFinanceObj> request) {
        owner.showFinanceData(request, activity);
    }
}
