/*
 * Abstract POST, with no parameters, to the endpoint that returns the recharge limit and rate
 * fields as VoRecharge1. RechargeLimitRequest extends it and applies the reply to
 * RechargeAmountFragment.
 */
package com.welsavo.frag.recharge;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.recharge.VoRecharge1;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

public abstract class RechargeCheckRequest extends BaseRequestCallback<VoRecharge1> {
    private static final String checkUrl = App.formatString("portal/financeCenter/rechargeBeforeIsSX.html");

    public RechargeCheckRequest(FragmentManager manager, Activity activity) {
        super(manager, activity);
    }

    @Override
    protected TypeToken<ReqResult<VoRecharge1>> getTypeToken() {
        // The anonymous TypeToken subclass keeps ReqResult<VoRecharge1> available at runtime for
        // Gson parsing.
        return new TypeToken<ReqResult<VoRecharge1>>() {
        };
    }

    @Override
    public HttpHandler<String> execute() {
        // No fields are added here; the endpoint is called with an empty map.
        HashMap<String, String> map = new HashMap<String, String>();
        return postDefault(checkUrl, map);
    }
}
