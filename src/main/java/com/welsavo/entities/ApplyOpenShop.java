package com.welsavo.entities;

/**个人开店
 */
public class ApplyOpenShop {

	/**
	 * All fields are plain Strings, even age and income, so nothing here checks their format or
	 * turns them into numbers.
	 */
	public String userName;                 //姓名
	public String userPhone;                //手机号
	public String userSex;                  //性别
	public String IDCard;                   //身份证号
	public String age;                      //年龄
	public String profession;               //职业
	public String liveProvince;             //居住地所在的省
	public String liveCity;                 //居住地所在的市
	public String address;                  //居住地详细地址
	public String email;                    //电子邮箱
	public String education;                //学历
	public String position;                 //职位
	public String company;                  //单位名称
	public String marriage;                 //婚姻状况
	public String income;                   //月收入
	public String contact;                  //紧急联系人
	public String contact_phone;            //紧急联系人手机
	public String district;                 //所在地区
	public String shopName;                 //店铺名称
}
