/*
 * Describes a bound bank card by numeric id, bank name, tail digits and address.
 */
package com.welsavo.entities;

/** 解绑银行卡
 */
public class BindingBankCard {
	public static final String TAG = BindingBankCard.class.getSimpleName();
	public String addr;
	/**编号*/
	public int bankId;
	/**银行名称*/
	public String bankName;
	/**尾号*/
	public String cardTailNo;
	
}
