package com.welsavo.net.account2;

import com.google.gson.reflect.TypeToken;
import com.welsavo.entities.usercenter.NetRNAStep1Obj;
import com.welsavo.net.ReqResult;

/**
 * A separate subclass, though SendMobileCodeTypeToken captures the same ReqResult<NetRNAStep1Obj>
 * type.
 */
class SaveCustInfoTypeToken extends TypeToken<ReqResult<NetRNAStep1Obj>> {

	final SaveCustInfoRequest request;

	SaveCustInfoTypeToken(SaveCustInfoRequest request) {
		super();
		this.request = request;
	}

}
