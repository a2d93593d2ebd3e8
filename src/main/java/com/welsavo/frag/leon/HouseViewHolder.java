/*
 * Holds the name TextView of one recycled house row, tagged onto that row's view.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class HouseViewHolder {
	TextView nameView;
	final HouseAdapter adapter;

	public HouseViewHolder(HouseAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
