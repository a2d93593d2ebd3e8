/*
 * Updates the user's phone: execute posts newPhone and valCode to the updateUserPhone endpoint,
 * adding processControl when one is given. The reply is read as a ReqResult of BindingPhone.
 * handleSuccess leaves the result unused, and retry is refused.
 */
package com.welsavo.net.identity;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * 修改电话
 */
public class BindingPhoneRequest extends BaseRequestCallback<BindingPhone>{


    public static final String updatePhoneUrl = App.buildUrl("/portal/identf/updateUserPhone.html");
    private String newPhone;
    private String valCode;
    private String processControl;
    FragmentManager fragmentManager;
    Activity activity;

    public BindingPhoneRequest(FragmentManager fragmentManager, Activity activity, String newPhone, String valCode, String processControl){
        super(fragmentManager,activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.newPhone = newPhone;
        this.valCode = valCode;
        this.processControl = processControl;
    }

    @Override
    protected void handleSuccess(FragmentManager fragmentManager, Activity activity, ReqResult<BindingPhone> result) {

    }

    @Override
    protected boolean canRetry(FragmentManager fragmentManager, Activity activity) {
        return false;
    }

    @Override
    protected TypeToken<ReqResult<BindingPhone>> getTypeToken() {
        return  new BindingPhoneTypeToken(this);
    }

    @Override
    public HttpHandler<String> execute() {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("newPhone", newPhone);
        params.put("valCode", valCode);
        // Example: when processControl is null or "", the map holds only newPhone and valCode; a
        // value such as "x" adds a third key. newPhone and valCode are put even when they are
        // null.
        if(processControl!=null && !"".equals(processControl)) {
            params.put("processControl", processControl);
        }

        return post(updatePhoneUrl, params);
    }
}
