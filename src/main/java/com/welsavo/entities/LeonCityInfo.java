/*
 * List of city options for the loan calculator's location choice.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**贷款计算器-所在城市
 */
public class LeonCityInfo {
	
	public ArrayList<CityInfo>	gridData;
	
}
