/*
 * Holds a user's account data, flags and balances as public fields. The string fields stay null
 * and the boolean flags stay false until something assigns them.
 */
package com.welsavo.entities;

import com.utils.Md5Util;

public class UserInfo {

	public final static String TAG = UserInfo.class.getSimpleName();

	public String code;
	public String mes;
	public String email;
	public String iphone;
	public String userId;
	public String custId;
	public String userName;
	public String custName;
	public String refereeName;
	public String bankCard;
	public String sessionId;
	public String regId;
	public String isReferee;
	public boolean isBindCard;
	public boolean isOpenShop;
	public boolean isTransPwd;
	public String frozen;
	public String inInstead;
	public String outInstead;
	public String earnest;
	public String earnestPool;
	public String totle;
	public boolean bankVali;
	public boolean isPassQuestion;
	public boolean isValid;
	public String custType;
	public String left;
	public String vacode;
	public String saveLeve;
	
	/**
	 * On the first call this builds the code with Md5Util.encrypt(regId, sessionId) and caches it.
	 * Later calls return the cached value even if regId or sessionId change, so reset vacode to
	 * null to recompute it.
	 */
	public String vacode(){
		if(vacode==null){
			vacode = Md5Util.encrypt(regId, sessionId);
		}
		return vacode;
	}

	public MoneyPack moneyPack;
}
