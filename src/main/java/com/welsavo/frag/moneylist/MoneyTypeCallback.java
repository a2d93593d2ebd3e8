/*
 * Investment-type request for MoneyListActivity that keeps a copy of the last good type list in
 * shared preferences under "money_type". A "0000" response sets the activity's moneyTypes and
 * rebuilds its tabs, and handleResult also writes the raw body to that cache. On a network error
 * the cached JSON, if any, is parsed and used to build the tabs instead, so the tabs can still
 * appear without a response.
 */
package com.welsavo.frag.moneylist;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.welsavo.App;
import com.welsavo.entities.MoneyType;
import com.welsavo.entities.MoneyType1;
import com.welsavo.net.ReqResult;
import com.welsavo.net.invest.InvestmentTypeRequest;
import com.welsavo.util.GsonUtils;
import com.welsavo.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

class MoneyTypeCallback extends InvestmentTypeRequest {
    final MoneyListActivity activity;

    public MoneyTypeCallback(MoneyListActivity activity, FragmentManager fragmentManager, Activity activity1) {
        super(fragmentManager, activity1);
        this.activity = activity;
    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ArrayList<MoneyType>> responseInfo) {
        if ("0000".equals(responseInfo.code)) {
            this.activity.moneyTypes = responseInfo.results;
            this.activity.setupTabs();
        } else {
            ToastUtils.showToast(responseInfo.mes);
        }
    }

    @Override
    public void handleError(HttpException e, String s) {
        super.handleError(e, s);
        //读取本地缓存的类型列表
        try {

            SharedPreferences prefs = App.getPrefs();
            String cache = prefs.getString("money_type", "");
            // An empty string means nothing was cached; any parse or field failure is swallowed by
            // the catch, leaving the tabs unchanged.
            if (!"".equals(cache)) {

                // The cache holds the whole response body, so it is parsed as the MoneyType1
                // wrapper and its results list taken.
                MoneyType1 resp = GsonUtils.getGson().fromJson(cache, MoneyType1.class);
                this.activity.moneyTypes = resp.results;
                this.activity.setupTabs();


            }


        } catch (Exception e1) {
        }
    }

    /**
     * Only a body whose code is "0000" is cached, so a non-"0000" response leaves the cached list
     * in place.
     */
    @Override
    public void handleResult(ResponseInfo<String> responseInfo) {
        super.handleResult(responseInfo);
        //保存类型列表缓存
        Type type = getTypeToken().getType();
        // The body is parsed here a second time, apart from the base class, only to check its code
        // before caching.
        ReqResult<ArrayList<MoneyType>> result =GsonUtils.getGson().fromJson(responseInfo.result, type);
        if (result == null || !"0000".equals(result.code)) {
            return;
        }

        String json=responseInfo.result.toString();
        try {
            SharedPreferences prefs = App.getPrefs();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("money_type",json);
            edit.commit();
        } catch (Exception e) {
        }
    }
}
