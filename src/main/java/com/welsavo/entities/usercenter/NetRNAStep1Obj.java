/*
 * Result of the first step: state, failure message and user id, all strings.
 */
package com.welsavo.entities.usercenter;

public class NetRNAStep1Obj {
   
	public String		state;				//状态
	public String		resultMes;			//失败提示消息
	public String		userId;				//#用户id
}
