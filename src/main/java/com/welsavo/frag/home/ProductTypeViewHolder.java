/*
 * Holds one product type row's views, which xUtils fills from the @ViewInject ids. It also holds
 * the ProductType last bound to the row, which HomeFragment reads when the row is tapped.
 */
package com.welsavo.frag.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;
import com.welsavo.entities.ProductType;

class ProductTypeViewHolder implements ViewHolder {

	@ViewInject(R.id.typeTitleView)
	TextView titleView;
	@ViewInject(R.id.typeCountView)
	TextView countView;
	@ViewInject(R.id.typeIconView)
	ImageView iconView;
	@ViewInject(R.id.typeDescriptionView)
	TextView descriptionView;
	
	final ProductTypeAdapter adapter;
	
	ProductType productType;
	
	ProductTypeViewHolder(ProductTypeAdapter adapter) {
		this.adapter = adapter;
	}
	
}
