/*
 * Applies the registration-init response to RegisterFragment. On "0000" with results and isEhuzhu
 * "1", it shows the agreement section and fills its two text views. With results and any other
 * isEhuzhu, it hides the section. Other codes or null results leave the layout untouched.
 */
package com.welsavo.frag.regestlogin;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.View;

import com.welsavo.entities.RegisterInit;
import com.welsavo.net.ReqResult;
import com.welsavo.net.account.RegisterInitRequest;

class RegisterInitCallback extends RegisterInitRequest {
final RegisterFragment fragment;

public RegisterInitCallback(RegisterFragment frag,
			FragmentManager fm, Activity activity) {
		super(fm, activity);
		this.fragment = frag;
	}
	
@Override
protected void handleSuccess(FragmentManager fm, Activity activity,
			ReqResult<RegisterInit> res) {
		super.handleSuccess(fm, activity, res);
		if ("0000".equals(res.code)) {
            RegisterInit info = res.results;
			if (info != null) {
				if ("1".equals(info.isEhuzhu)) {
                    fragment.agreementLayout.setVisibility(View.VISIBLE);
                    // Html.fromHtml turns the font tag into a colored span around the service
                    // name.
                    fragment.ehuzhuLink.setText(Html.fromHtml("同意注册<font color='#605BCE'>"+"e互助"+"</font>账号"));//"同意注册e互助账号"
                    fragment.rulesLink.setText("("+"注册e互助赠送"+info.eprice+"体验卷"+")");
				} else {
                    fragment.agreementLayout.setVisibility(View.GONE);
				}
			}
		}
	}
}
