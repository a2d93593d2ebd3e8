/*
 * Caches the name, amount and time views of one history row for reuse.
 */
package com.welsavo.adapter;

import android.widget.TextView;

final class ProductHistoryViewHolder {
	public TextView nameView;
	public TextView amountView;
	public TextView timeView;

}
