package com.welsavo.frag;

import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.entities.Product;
import com.welsavo.view.RoundProgress;

/**
 * Row views injected by id. product is the item last bound, which ProductItemClickListener reads.
 * type remembers the last icon type so bindView can skip reloading the icon.
 */
class ProductViewHolder implements ViewHolder {
	final ProductAdapter2 adapter;

	@ViewInject(2131230806)
	public TextView amount;

	@ViewInject(2131230807)
	public TextView deadline;

	@ViewInject(2131231032)
	public ImageView icon;

	@ViewInject(2131230785)
	public TextView name;

	@ViewInject(2131231332)
	public RoundProgress progress;

	@ViewInject(2131230812)
	public TextView rate;

	@ViewInject(2131231331)
	public TextView statusText;

	public Product product;
	public int type;

	ProductViewHolder(ProductAdapter2 adapter) {
		this.adapter = adapter;
	}
}
