/*
 * Holds the TextView of one row of a ProvinceAdapter.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class LeonTextHolder {
	TextView textView;
	final ProvinceAdapter owner;

	public LeonTextHolder(ProvinceAdapter owner) {
		super();
		this.owner = owner;
	}
}
