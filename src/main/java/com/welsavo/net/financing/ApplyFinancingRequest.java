/*
 * Submits a financing application to the saveApplyV2 endpoint and reads the reply as a ReqResult
 * wrapping LeonInfo. The constructor stores eight strings, and execute sends each one as a form
 * parameter under a key of the same name. getTypeToken gives the reply type, handleSuccess leaves
 * the result unused, and canRetry answers false.
 */
package com.welsavo.net.financing;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.entities.LeonInfo;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;

import java.util.HashMap;

/**
 * @des: 保存 申请
 */

public class ApplyFinancingRequest extends BaseRequestCallback<LeonInfo>{

    public static final String saveUrl = App.buildUrl("/portal/financing/applyFinancing/saveApplyV2.html");
    private String loanDeadline;
    private String messageSource;
    private String mobilePhone;
    private String investCode;
    private String name;
    private String applyAmount;
    private String deadlineType;
    private String curAddress;
    private FragmentManager fragmentManager;
    private Activity activity;
    /**
     * The argument order differs from the order of the fields and parameters: mobilePhone,
     * messageSource, investCode, applyAmount, loanDeadline, deadlineType, curAddress, name. All
     * are Strings, so a swapped pair still compiles and sends values under the wrong keys.
     */
    public ApplyFinancingRequest(FragmentManager fragmentManager, Activity activity, String mobilePhone, String messageSource, @Nullable String investCode,
                                 String applyAmount, String loanDeadline,String deadlineType,String curAddress,String name){
        super(fragmentManager, activity);
        this.loanDeadline = loanDeadline;
        this.mobilePhone = mobilePhone;
        this.name = name;
        this.messageSource = messageSource;
        this.applyAmount = applyAmount;
        this.deadlineType = deadlineType;
        this.curAddress = curAddress;
        this.investCode = investCode;

        // messageSource must be non-null, because equals is called on it here, and a null value
        // throws NullPointerException during construction.
        if(!messageSource.equals("4")) {
        }

        this.fragmentManager = fragmentManager;
        this.activity = activity;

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
        return  new ApplyFinancingTypeToken(this);
    }

    @Override
    public HttpHandler<String> execute() {
        HashMap<String,String> params = new HashMap<>();
        params.put("name", name);
        params.put("mobilePhone", mobilePhone);
        params.put("messageSource", messageSource);
        // investCode is marked @Nullable; HashMap keeps the key even when its value is null.
        params.put("investCode", investCode);
        params.put("applyAmount", applyAmount);
        params.put("loanDeadline", loanDeadline);
        params.put("deadlineType", deadlineType);
        params.put("curAddress", curAddress);
        // Each call builds a new map from the fields, so repeated execute calls resend the same
        // eight values.
        return post(saveUrl, params);
    }



}
