package com.welsavo.frag;

import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

/**
 * Caches the views of one product row for ProductAdapter. type records the product type whose icon
 * is shown, so bindView can skip resetting an unchanged icon.
 */
class ProductHolder implements ViewHolder
{
	final ProductAdapter owner;

	ProductHolder(ProductAdapter owner)
	{
		this.owner = owner;
		return;
	}
	
	@ViewInject(R.id.product_icon)
	ImageView icon;
	@ViewInject(R.id.item_title)
	TextView title;
	@ViewInject(R.id.title_text)
	TextView valueDate;
	@ViewInject(R.id.amount_text)
	TextView deadline;
	@ViewInject(R.id.time_text)
	TextView transferable;
	@ViewInject(R.id.detail_text)
	TextView investment;

	int type;
}
