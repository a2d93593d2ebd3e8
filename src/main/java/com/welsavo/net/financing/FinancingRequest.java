/*
 * Posts an empty parameter map to the goToApplyFinancing endpoint and handles the reply itself.
 * handleResult parses the body into a ReqResult of LeonInfo with the type from getTypeToken, saves
 * the reply's sessionId through HttpHelper, and then passes the result to handleSuccess.
 * handleSuccess receives the FragmentManager and Activity that the constructor saved.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.welsavo.App;
import com.welsavo.entities.LeonInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.HttpHelper;
import com.welsavo.net.ReqResult;
import com.welsavo.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class FinancingRequest extends BaseRequestCallback<LeonInfo> {

    public static final String goUrl = App.buildUrl("/vistuser/home/goToApplyFinancing.html");
    private FragmentManager fragmentManager;
    private Activity activity;

    public FinancingRequest(FragmentManager fragmentManager, Activity activity) {
        super(fragmentManager, activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }


    @Override
    public HttpHandler<String> execute() {
        // The map stays empty, so no form parameters are sent.
        HashMap<String,String> params = new HashMap<>();
        return post(goUrl, params);
    }


    /**
     * The body is parsed with the same token as the base class, and its sessionId is stored
     * before handleSuccess runs.
     */
    @Override
    public void handleResult(ResponseInfo<String> responseInfo) {
        // Taking the type from getTypeToken keeps parsing in step with the declared
        // ReqResult<LeonInfo>.
        Type type = getTypeToken().getType();
        // Gson returns null for a null or empty body, and the next line reads reqResult.sessionId,
        // so this path expects a JSON object in the reply.
        ReqResult<LeonInfo> reqResult = GsonUtils.getGson().fromJson(responseInfo.result, type);

        HttpHelper.setSessionId(reqResult.sessionId);
        // This method reaches handleSuccess for every reply it parses; it checks no success flag
        // first.
        handleSuccess(fragmentManager, activity, reqResult);
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<LeonInfo> result) {

    }


    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<LeonInfo>> getTypeToken() {
        return new FinancingTypeToken(this);
    }

}
