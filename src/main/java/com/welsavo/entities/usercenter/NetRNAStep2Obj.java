/*
 * Result of the second step, adding a string pass flag to state and message.
 */
package com.welsavo.entities.usercenter;

public class NetRNAStep2Obj {
	
	public String		state;				//状态
	public String		resultMes;			//失败提示消息
	public String		isPass;				//是否验证通过
}
