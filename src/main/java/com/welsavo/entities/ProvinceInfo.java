/*
 * A province option with its id, name and code, all strings.
 */
package com.welsavo.entities;

/**贷款计算器
 */
public class ProvinceInfo {
	
	public String id;
	
	public String provinceName;
	
	public String code;
	
}
