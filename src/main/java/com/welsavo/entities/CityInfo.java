/*
 * A city option with its id and name, both strings.
 */
package com.welsavo.entities;

/**贷款计算器-所在城市
 */
public class CityInfo {
	
	public String cityId;
	
	public String cityName;
}
