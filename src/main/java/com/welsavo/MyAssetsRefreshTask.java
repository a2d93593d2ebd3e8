/*
 * Refreshes the balance screen by reusing UserInfoRequest and overriding only handleSuccess. On
 * code "0000", the returned user replaces App.currentUser before MyAssets redraws its amounts.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.UserInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.UserInfoRequest;
import com.welsavo.util.ToastUtils;

/**
 * 余额页面的刷新：重新获取用户信息，成功后显示新的金额
 */
class MyAssetsRefreshTask extends UserInfoRequest {

    final MyAssets assets;

    MyAssetsRefreshTask(MyAssets assets, FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        this.assets = assets;
    }

    @Override
    protected void handleSuccess(FragmentManager fm, Activity context, ReqResult<UserInfo> result) {
        // Any other code leaves the cached user unchanged and shows the result's message as a
        // toast.
        if ("0000".equals(result.code)) {
            App.currentUser = result.results;
            assets.showAmounts();
        } else {
            ToastUtils.showToast(result.mes);
        }
    }
}
