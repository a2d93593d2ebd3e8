/*
 * Transfer earnings forecast, held as a list of proFrocastItem rows.
 */
package com.welsavo.entities;

import java.util.ArrayList;

/**转让-计算收益
 */
public class ProFrocastList {
	public ArrayList<proFrocastItem>	gridData;
	
}
