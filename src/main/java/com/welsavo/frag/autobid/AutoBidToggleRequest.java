/*
 * Reports the result of a task status change with one of four toasts. The status given at
 * construction picks the enable or disable wording, and the response code picks success or
 * failure.
 */
package com.welsavo.frag.autobid;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.AutoListVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.autotender.ChangeTaskStatus;
import com.welsavo.util.ToastUtils;

class AutoBidToggleRequest extends ChangeTaskStatus
{
    final ActivityAuto owner;
    private String status;

    public AutoBidToggleRequest(ActivityAuto context, FragmentManager fm, Activity activity, String status)
    {
        super(fm, activity);
        this.owner = context;
        this.status = status;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<AutoListVo> data)
    {
        // Comparing from the literal means a null code counts as failure rather than throwing.
        if("0000".equals(data.code)){
            // Only status "0" gets the disable wording. Any other value, including null, gets the
            // enable wording, so status "1" with code "0000" shows the enable success text.
            if(!"0".equals(this.status)){
                ToastUtils.showToast("启用成功");
            }
            else {
                ToastUtils.showToast("停用成功");
            }
        }
        else {
            if(!"0".equals(this.status)){
                ToastUtils.showToast("启用失败");
            }
            else {
                ToastUtils.showToast("停用失败");
            }
        }
    }
    
}
