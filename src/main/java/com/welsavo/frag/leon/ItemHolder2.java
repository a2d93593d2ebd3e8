/*
 * Holds the name TextView of one province row, so ProvinceAdapter2 can rebind a recycled row
 * without another findViewById.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class ItemHolder2
{

	TextView nameText;
	final ProvinceAdapter2 a;
		
	public ItemHolder2(ProvinceAdapter2 provinceadapter2)
	{
		a = provinceadapter2;
	}
	
	
}
