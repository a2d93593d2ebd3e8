/*
 * Loads the auto-bid task list for AutoBidFragment2 and passes the results to the fragment, which
 * builds the list from them. onRequestFinish also stops the list view's refresh indicator.
 */
package com.welsavo.frag.autobid;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.AutoListVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.autotender.QueryTaskList;
import com.welsavo.util.ToastUtils;

class AutoListRequest extends QueryTaskList
{
    final AutoBidFragment2 owner;

    public AutoListRequest(AutoBidFragment2 owner, FragmentManager fm, Activity context)
    {
        super(fm, context);
        this.owner = owner;
    }
    
    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<AutoListVo> data)
    {
        // On "0000", stores the results and lets the fragment build the list. Otherwise shows the
        // message and calls listView.finishLoadMore(true).
        if("0000".equals(data.code)){
            owner.listData = data.results;
            owner.sendGridData();
        }
        else {
            ToastUtils.showToast(data.mes);
            owner.listView.finishLoadMore(true);
        }
    }
    
    @Override
    public void onRequestFinish(){
        super.onRequestFinish();
        // Stopping the refresh here, and not only on success, keeps the indicator from staying on
        // after a failed load.
        owner.listView.stopRefresh();
    }

}
