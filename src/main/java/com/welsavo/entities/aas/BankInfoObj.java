/*
 * Bank account details, such as card, holder, bank, province and city codes, and an image URL, all
 * as strings.
 */
package com.welsavo.entities.aas;

public class BankInfoObj {
	public String areaCode;
	public String provCode;
	public String bankName;
	public String city;
	public String bankUserName;
	public String bankCard;
	public String bankCode;
	public String province;
	public String imgUrl;
	public String ubankName;
	public String ubankCode;
}
