/*
 * Result of the third step, with only a state and a message as strings.
 */
package com.welsavo.entities.usercenter;

public class NetRNAStep3Obj {
    public String		state;				//状态
	public String		resultMes;
}
