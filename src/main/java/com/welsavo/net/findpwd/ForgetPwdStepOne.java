/*
 * Sends the first password-recovery step. execute posts name, code, executeId and sessionId, each
 * unchanged from the constructor, to the first-step URL. A caller subclasses it to handle the
 * ReqResult of NetFwd1Obj, whose generic type reaches Gson through the token from getTypeToken.
 * Retries are refused.
 */
package com.welsavo.net.findpwd;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.findpwd.NetFwd1Obj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * ForgetPwd step1
 * 
 */
public abstract class ForgetPwdStepOne extends BaseRequestCallback<NetFwd1Obj> {

    private FragmentManager manager;
    private Activity hostActivity;
    ReqResult<NetFwd1Obj> result;
    private static final String firstStepUrl = App.buildUrl("/app/vistuser/getPassword/forgetPasswordFirstStep.html");
    private String name;
    private String code;
    private String executeId;
    private String sessionId;

    /**
     * Arguments arrive as executeId, sessionId, name, code, which differs from the order execute
     * puts them into the map. All four are Strings, so a misordered call still compiles.
     */
    public ForgetPwdStepOne(FragmentManager manager, Activity hostActivity, String executeId, String sessionId,
            String name, String code) {
        super(manager, hostActivity);
        this.manager = manager;
        this.hostActivity = hostActivity;
        this.executeId = executeId;
        this.sessionId = sessionId;
        this.name = name;
        this.code = code;
    }

    @Override
    protected TypeToken<ReqResult<NetFwd1Obj>> getTypeToken() {
        return new ForgetPwdStepOneType(this);
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<NetFwd1Obj> result);

    @Override
    public boolean canRetry(FragmentManager fragmentManager, Activity activity) {

        return false;
    }

    @Override
    public HttpHandler<String> execute() {
        // A new map is built on every call, and HashMap accepts null values, so nothing here
        // rejects a missing field.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("code", code);
        params.put("executeId", executeId);
        params.put("sessionId", sessionId);
        return post(firstStepUrl, params);
    }

}
