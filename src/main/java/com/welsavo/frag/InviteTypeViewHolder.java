/*
 * Caches the text view of one invite-type row so getView avoids repeated lookups.
 */
package com.welsavo.frag;

import android.widget.TextView;

public class InviteTypeViewHolder {
	final InviteTypeAdapter adapter;
	TextView textView;

	public InviteTypeViewHolder(InviteTypeAdapter adapter) {
		this.adapter = adapter;
	}
}
