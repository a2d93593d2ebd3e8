/*
 * Holds the injected views of one product row along with the Product last bound to it.
 * ProductItemClickListener reads that product from the row's tag.
 */
package com.welsavo.frag;

import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;
import com.welsavo.entities.Product;
import com.welsavo.view.RoundProgress;

class ProductViewHolder implements ViewHolder {
	final ProductAdapter2 adapter;

	@ViewInject(R.id.text1)
	public TextView amount;

	@ViewInject(R.id.text2)
	public TextView deadline;

	@ViewInject(R.id.img)
	public ImageView icon;

	@ViewInject(R.id.title)
	public TextView name;

	@ViewInject(R.id.rp)
	public RoundProgress progress;

	@ViewInject(R.id.text3)
	public TextView rate;

	@ViewInject(R.id.btn01)
	public TextView statusText;

	/**
	 * Replaced on every bind.
	 */
	public Product product;
	/**
	 * The product type whose icon the row shows now. It starts at 0, and ProductAdapter2 reloads
	 * the icon only when the new type differs.
	 */
	public int type;

	ProductViewHolder(ProductAdapter2 adapter) {
		this.adapter = adapter;
	}
}
