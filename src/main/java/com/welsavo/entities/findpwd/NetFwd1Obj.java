package com.welsavo.entities.findpwd;

/**
 * Both fields start as empty strings, so comparing isActual against a value cannot throw before it
 * is set.
 */
public class NetFwd1Obj {
	
	public String isActual = "";// 1存在,其它不存在
	public String phone = "";
}
