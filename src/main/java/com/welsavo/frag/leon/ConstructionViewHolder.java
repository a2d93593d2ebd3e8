/*
 * Holds the name TextView of one recycled construction row, tagged onto that row's view.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class ConstructionViewHolder {
	TextView nameView;
	final ConstructionAdapter adapter;

	public ConstructionViewHolder(ConstructionAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
