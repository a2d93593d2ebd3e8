package com.welsavo.frag.e;

/** 身份验证回调接口*/
public interface AuthCallback {

	/** 前置对界面进行了拦截 */
	public void onAuthBlocked(int errCode);
}
