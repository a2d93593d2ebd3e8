/*
 * Caches a detail row's four text views and its order entry; as the row's click listener it takes
 * no action on click.
 */
package com.welsavo.adapter;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.welsavo.entities.ExepOderDetailInfo;

final class OrderDetailViewHolder implements OnClickListener{
	public TextView codeView;
	public TextView timeView;
	public TextView numberView;
	public TextView amountView;
	ExepOderDetailInfo order;

	@Override
	public void onClick(View v) {
	
	}

}
