/*
 * Holds one project row for the home list. Most fields are strings, while state, type, progress,
 * contract_amount and release_time are numeric.
 */
package com.welsavo.entities.home;

public class Proj {

	public final static String TAG = Proj.class.getSimpleName();

	public String id;
	public String proj_name; // String
	public String expect_rate; // String
	public String promotion_proj_count; // String
	public String repayType; // String
	public String productType; // String
	public String projStatusInfo; // String(融资中)
	public String release_time_str; // String(发布时间)
	public int state; // int(1:融资中;2:即将开始;其他:正常)
	public String loanDeadline; // String
	public String deadline_type; // String(mu:个月，其他:日)
	public String average_share_amount; // String
	public int type; // int(0:秒杀标;其他:正常)
	public float progress; // float
	public String contractmount; // String
	public float contract_amount; // float(募集金额)
	/**
	 * This is a boxed Long, so it is null when unset, and unboxing it then throws a
	 * NullPointerException.
	 */
	public Long release_time; // long

	/**
	 * Returns a label for a type number. 1 gives the first label, 2 the second and 3 the third;
	 * every other number, such as 0 or 7, falls through to the fourth.
	 */
	public static String type(int typeNumber) {
		return typeNumber == 1 ? "华快宝" : typeNumber == 2 ? "华利宝" : typeNumber == 3 ? "小货宝" : "小票宝";
	}

}
