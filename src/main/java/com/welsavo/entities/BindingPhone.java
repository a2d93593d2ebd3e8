/*
 * Both flags are strings, so "true" and "false" arrive as text.
 */
package com.welsavo.entities;

/**
 * true//已经绑定手机号	
 * false//没有绑定T手机号
 */
public class BindingPhone {
	public String isOkay;
	//true	
	public String processControl;
}
