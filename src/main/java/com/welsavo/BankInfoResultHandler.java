/*
 * Handles the reply to a bank-card info request that is built from the session id and verify code
 * held by an AccountAndSecurity screen. On code "0000" with results present, it passes the
 * returned bank, region, holder and card fields to the verify fragment. Codes "0015" and "0002"
 * show long toasts asking the user to bind a bank card or to complete real-name authentication
 * first.
 */
package com.welsavo;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.welsavo.entities.aas.BankInfoObj;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.BankCardInfoRequest;

class BankInfoResultHandler extends BankCardInfoRequest {
	final AccountAndSecurity security;
	
	public BankInfoResultHandler(AccountAndSecurity security, FragmentManager fm, FragmentActivity activity) {
		// The session id and verify code are read from security at construction time, so security
		// must already hold them when this handler is created.
		super(fm, activity, security.sessionId, security.verifyCode);
		this.security = security;
	}
	
	@Override
	protected void handleSuccess(FragmentManager fm, Activity activity, ReqResult<BankInfoObj> reqResult) {
		// Any other code, or a "0000" reply with null results, takes no action and shows nothing.
		if (reqResult.code.equals("0000")) {
			if (reqResult.results != null) {
				BankInfoObj result = reqResult.results;
				security.showVerifyFragment(result.ubankCode, result.ubankName,
			            result.provCode, result.province, result.areaCode, 
			            result.city, result.bankUserName, result.bankCard,
			            result.bankName, result.bankCode, result.imgUrl);
			}
		} else if (reqResult.code.equals("0015")) {
			Toast.makeText(security.getApplicationContext(), "请先绑定银行卡", Toast.LENGTH_LONG).show();
		} else if (reqResult.code.equals("0002")) {
			Toast.makeText(security.getApplicationContext(), "请先进行实名认证", Toast.LENGTH_LONG).show();
		}
	};
}
