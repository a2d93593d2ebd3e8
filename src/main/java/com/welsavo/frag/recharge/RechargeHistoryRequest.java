/*
 * Abstract POST to the recharge-detail endpoint, with replies parsed as RechargeHistoryVo.
 * loadHistory sends the given paging map and keeps it, so a later execute sends the same map
 * again.
 */
package com.welsavo.frag.recharge;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.RechargeHistoryVo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ProgressCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 充值历史记录
 */
public abstract class RechargeHistoryRequest extends BaseRequestCallback<RechargeHistoryVo> {

    public static final String TAG = RechargeHistoryRequest.class.getSimpleName();
    /**
     * Public and static, built once through App.formatString.
     */
    public static final String historyUrl = App.formatString("portal/fundmanage/queryRechargeDetail.html");
    private HashMap<String, String> params;

    public RechargeHistoryRequest(FragmentManager manager, Activity activity) {
        super(manager, activity);
        // Passes null, so no ProgressCallback is attached to history requests.
        setProgressCallback((ProgressCallback) null);
    }

    @Override
    protected TypeToken<ReqResult<RechargeHistoryVo>> getTypeToken() {
        // The anonymous subclass keeps ReqResult<RechargeHistoryVo> available at runtime for Gson.
        return new TypeToken<ReqResult<RechargeHistoryVo>>() {
        };
    }

    public void loadHistory(HashMap<String, String> params) {
        post(historyUrl, params);
        // Stored after posting; execute reuses this map, so execute before any loadHistory call
        // passes null params to post.
        this.params = params;
    }

    @Override
    public HttpHandler<String> execute() {
        return post(historyUrl, params);
    }
}
