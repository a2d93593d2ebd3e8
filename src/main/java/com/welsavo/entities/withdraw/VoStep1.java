package com.welsavo.entities.withdraw;

public class VoStep1 {
	//#结果码
	public String code;

	public String bankName;
	public String bankCard;
	public String bankCode;
	//可提现余额
	public String left;
	//#手续费率
	public String sxRate;
    
	public String	province;			//省
	public String	city;				//市
	public String	bankSubName;		//分行名称
	/**
	 * This is a primitive, so it defaults to false rather than null.
	 */
	public boolean 	isBankSub;			//是否绑定分行
	
	public String	imgUrl;				//图片路径
}
