/*
 * Caches a row's name TextView so that recycled rows skip findViewById.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class CityViewHolder{
	final CityAdapter2 adapter;
	public CityViewHolder(CityAdapter2 adapter) {
		super();
		this.adapter = adapter;
	}
	TextView nameView;
}
