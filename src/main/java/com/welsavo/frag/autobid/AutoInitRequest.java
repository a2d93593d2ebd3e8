/*
 * Loads the setup data for the auto-bid form into AutoBidFragment. On code "0000" it caches the
 * results in autoInitOpen, then fills defaults when taskNo is "-1" or fills the form from the
 * existing task otherwise; any other code shows the server message as a toast. bindListeners runs
 * in onRequestFinish, after the base class's finish handling.
 */
package com.welsavo.frag.autobid;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.AutoInitOpen;
import com.welsavo.net.ReqResult;
import com.welsavo.net.autotender.OpenAutoTenderTask;
import com.welsavo.util.ToastUtils;

class AutoInitRequest extends OpenAutoTenderTask {
    final AutoBidFragment fragment;

    public AutoInitRequest(AutoBidFragment fragment, FragmentManager fm,
                           Activity activity) {
        super(fm, activity);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(FragmentManager manager, Activity activity,
                                 ReqResult<AutoInitOpen> result) {
        // Only "0000" counts as success; any other code leaves autoInitOpen and the form
        // unchanged.
        if ("0000".equals(result.code)) {
            // 1、缓存初始化数据
            fragment.autoInitOpen = result.results;

            if ("-1".equals(fragment.taskNo)) {
                // 2、初始化
                fragment.fillDefaults();

            } else {
                // 2、填充页面
                fragment.fillForm();
            }
        } else {
            ToastUtils.showToast(result.mes);
        }

    }

    @Override
    public void onRequestFinish() {
        super.onRequestFinish();
        fragment.bindListeners();
    }
}
