/*
 * Silent save-task request. Its success path runs the base SaveAutoTenderTaskSilent handling
 * first, then calls the fragment's callback.onSuccess on code "0000" or shows the server message
 * as a toast.
 */
package com.welsavo.frag.autobid;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.AutoListVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.autotender.SaveAutoTenderTaskSilent;
import com.welsavo.util.ToastUtils;

class AutoListRefreshRequest extends SaveAutoTenderTaskSilent {
    final AutoBidFragment fragment;

    public AutoListRefreshRequest(AutoBidFragment fragment, FragmentManager fm, Activity activity) {
        super(fm, activity);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<AutoListVo> result) {
        // Base handling runs before the code check, unlike AutoListRequest2, which skips it.
        super.handleSuccess(fm, activity, result);
        if ("0000".equals(result.code)) {
           fragment.callback.onSuccess();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}
