/*
 * Holds the name TextView of one recycled building row, tagged onto that row's view.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class BuildingViewHolder {
	TextView nameView;
	final BuildingAdapter adapter;

	public BuildingViewHolder(BuildingAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
