/*
 * Delete-rule request started by AutoBidClickListener. On code "0000" it notifies the fragment
 * through callback.onSuccess, otherwise it shows the server message as a toast. It overrides
 * handleSuccess without calling the base version.
 */
package com.welsavo.frag.autobid;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.AutoListVo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.autotender.DeleteTaskRule;
import com.welsavo.util.ToastUtils;

class AutoListRequest2 extends DeleteTaskRule {
    final AutoBidFragment fragment;

    public AutoListRequest2(AutoBidFragment fragment, FragmentManager fm, Activity activity) {
        super(fm, activity);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<AutoListVo> result) {
        if ("0000".equals(result.code)) {
            fragment.callback.onSuccess();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}
