package com.welsavo.entities;

/**接口2  - 支付密码
 */
public class PaywdVo {
	/** 0-已经设置过,-2-没有设置,-1-未进行交易密码设置*/
	public String processControl;
	/** 问题1-*/
	public String questionText1;	
	/** 问题2-*/
	public String questionText2;	
	/** 问题3-*/
	public String questionText3;
	/** 问题id1-*/
	public String question1;
	/** 问题id2-*/
	public String question2;
	/** 问题id3-*/
	public String question3;
	/** 手机绑定号码-*/
	public String iphone;
	
}
