package com.welsavo.entities;

import android.net.Uri;

/**
 * 联系人信息
 */
public class SMSSharedContact {
	/** 姓名-*/
	public String name;
	/** 电话-*/
	public String phoneNumber;
	/** 标识头像 是否 已经选中-*/
	public boolean isCheck;
	/** 头像-*/
	public Uri photoUri;
	/** 联系人id-*/
	public Long contactid;
}
