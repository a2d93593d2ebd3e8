/*
 * Account manager contact, with a numeric level, a mobile number and a name.
 */
package com.welsavo.entities;

/** 客户经理
 */
public class CusManager {
	public static final String TAG = CusManager.class.getSimpleName();
	/** 客户经理等级-1.甲级、2.乙级3.丙级4.丁级5.戊级*/
	public int level;
	/** 客户经理手机号*/
	public String mobile;
	/**客户经理姓名*/
	public String nameCn;
}
