/*
 * Fetches one loan project's detail when LoanDetailFragment2 has a tabType other than 0. It takes
 * projId, sessionId and vacode from the owning fragment at construction and passes a successful
 * response to the fragment's showLoanDetail.
 */
package com.welsavo.frag.apply;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.myshop.CustFinaDetailMoreObj2;
import com.welsavo.net.ReqResult;
import com.welsavo.net.loan.LoanProjectDetailRequest;

class MyLoanRequest extends LoanProjectDetailRequest
{
    final LoanDetailFragment2 owner;

    public MyLoanRequest(LoanDetailFragment2 owner, FragmentManager fm, FragmentActivity context){
        // The owner's fields must already be filled by onCreateView when this runs.
        super(fm, context, owner.projId, owner.sessionId, owner.vacode);
        this.owner = owner;
    }
    
    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<CustFinaDetailMoreObj2> data)
    {
        owner.showLoanDetail(data, context);
    }
}
