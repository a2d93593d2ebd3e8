/*
 * Starts password recovery by posting to the forget-password endpoint with no parameters, and
 * expects a ReqResult of ImgCodeObj back. A caller subclasses it to supply handleSuccess and then
 * calls execute. execute first clears App.currentUser when a user is loaded, and only then sends
 * the request. The token from getTypeToken carries the generic reply type to Gson, and canRetry
 * refuses retries.
 */
package com.welsavo.net.findpwd;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.findpwd.ImgCodeObj;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * Starts password recovery and fetches the image verification code.
 * 
 */
public abstract class ForgetPwdImgCode extends BaseRequestCallback<ImgCodeObj> {

    private FragmentManager manager;
    private FragmentActivity hostActivity;
    ReqResult<ImgCodeObj> result;
    /**
     * Built once through App.buildUrl when the class loads, so every instance posts to the same
     * URL.
     */
    private static final String forgetPwdUrl = App.buildUrl("/app/vistuser/getPassword/forgetPassword.html");

    public ForgetPwdImgCode(FragmentManager manager, FragmentActivity hostActivity) {
        super(manager, hostActivity);
        this.hostActivity = hostActivity;
        this.manager = manager;
    }

    @Override
    protected TypeToken<ReqResult<ImgCodeObj>> getTypeToken() {
        return new ForgetPwdImgCodeType(this);
    }

    @Override
    protected abstract void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<ImgCodeObj> result);

    @Override
    public boolean canRetry(FragmentManager fragmentManager, Activity activity) {

        return false;
    }

    @Override
    public HttpHandler<String> execute() {
        // Drop the logged-in user before starting password recovery
        if (App.getUserInfo() != null) {
            App.currentUser = null;
        }
        // Casting null to HashMap<String, String> selects the post overload that takes a map, so
        // no form fields are sent.
        return post(forgetPwdUrl, (HashMap<String, String>) null);
    }

}
