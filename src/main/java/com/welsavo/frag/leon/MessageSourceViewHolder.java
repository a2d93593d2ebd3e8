/*
 * Caches a row's message TextView so that recycled rows skip a findViewById lookup.
 */
package com.welsavo.frag.leon;

import android.widget.TextView;

public class MessageSourceViewHolder {
	final MessageSourceAdapter adapter;
	public MessageSourceViewHolder(MessageSourceAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	TextView messageView;

}
