/*
 * Row holder for ProductListAdapter: xUtils injects the seven views from prod_item, and type
 * records the product type last bound, starting at 0, so the adapter can skip resetting the icon
 * when the type is unchanged.
 */
package com.welsavo.frag;

import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;
import com.welsavo.view.RoundProgress;

class ProductViewHolder2 implements ViewHolder {
	public @ViewInject(R.id.item_projName) TextView name;
	public @ViewInject(R.id.item_fundAmount) TextView amount;
	public @ViewInject(R.id.item_deadline) TextView deadline;
	public @ViewInject(R.id.item_expectRate) TextView rate;
	public @ViewInject(R.id.item_prodRage) TextView status;
	public @ViewInject(R.id.item_prodIcon) ImageView icon;
	public @ViewInject(R.id.item_progress) RoundProgress progress;

	public int type;
	final ProductListAdapter adapter;

	ProductViewHolder2(ProductListAdapter adapter) {
		this.adapter = adapter;
	}

}
