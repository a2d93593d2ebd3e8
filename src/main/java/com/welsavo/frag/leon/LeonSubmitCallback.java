/*
 * Submits the financing application built from the form fields of LeonApplyFragment and acts on
 * the reply. After the base handling, a "0000" code moves the owner's flow on through
 * callback.onNext() when a callback is set. Any other code shows the server's message as a toast.
 */
package com.welsavo.frag.leon;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.entities.LeonInfo;
import com.welsavo.net.ReqResult;
import com.welsavo.net.financing.ApplyFinancingRequest;
import com.welsavo.util.ToastUtils;

public class LeonSubmitCallback extends ApplyFinancingRequest {
	final LeonApplyFragment owner;
	public LeonSubmitCallback(LeonApplyFragment owner, FragmentManager fm,
			Activity context, String loanDeadline, String corpus,
			String currentMode, String leonRate, String mobileSowuceStr,
			String artifactAccountStr, String idCardNoStr, String areaStr) {
		// The eight form strings go to ApplyFinancingRequest in this positional order, so the
		// caller's arguments must line up with it.
		super(fm, context, loanDeadline, corpus, currentMode, leonRate,
				mobileSowuceStr, artifactAccountStr, idCardNoStr, areaStr);
		this.owner = owner;
	}
	@Override
    protected void handleSuccess(FragmentManager fm, Activity context,
                                 ReqResult<LeonInfo> response) {
        super.handleSuccess(fm, context, response);
        if (response.code.equals("0000")) {
        	if (owner.callback != null) {
    			owner.callback.onNext();
    		} 
        } else {
        	ToastUtils.showToast(response.mes);
        }
    }

}
