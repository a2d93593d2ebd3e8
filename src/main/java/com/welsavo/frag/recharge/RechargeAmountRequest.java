/*
 * Abstract POST that sends the amount and trade password to the recharge endpoint, leaving
 * handleSuccess to subclasses. The reply is parsed as ReqResult<Object>, using the TypeToken built
 * here.
 */
package com.welsavo.frag.recharge;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.HttpHandler;
import com.welsavo.App;
import com.welsavo.net.BaseRequestCallback;
import com.welsavo.net.ReqResult;
import com.utils.NumberUtil;

import java.util.HashMap;

/**
 * 充值金额输入请求（交易密码验证）
 */
public abstract class RechargeAmountRequest extends BaseRequestCallback<Object> {
    /**
     * A single static URL, built through App.formatString when the class loads.
     */
    private static final String rechargeUrl = App.formatString("portal/financeCenter/appRechargeOne.html");
    private double amount = 0;
    private String password = null;

    public RechargeAmountRequest(FragmentManager manager, Activity activity, double amount, String password) {
        super(manager, activity);
        this.amount = amount;
        this.password = password;
    }

    @Override
    protected TypeToken<ReqResult<Object>> getTypeToken() {
        // The anonymous subclass records the parameterized type so Gson can rebuild
        // ReqResult<Object> from the JSON.
        return new TypeToken<ReqResult<Object>>() {
        };
    }

    @Override
    public HttpHandler<String> execute() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The amount goes out as a string using the "#.00" pattern (two fraction digits), next to
        // the password under transPWD.
        map.put("txnAmt", NumberUtil.formatDecimal(amount, "#.00"));
        map.put("transPWD", password);
        return postDefault(rechargeUrl, map);
    }
}
