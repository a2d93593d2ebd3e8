/*
 * Builds the product type rows for HomeFragment's list using BaseListAdapter's create, holder and
 * bind steps. Each row inflates item_product_type. A ProductTypeViewHolder gets its views injected
 * by xUtils. Binding fills those views from the ProductType at that position.
 */
package com.welsavo.frag.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.R;
import com.welsavo.entities.ProductType;

public class ProductTypeAdapter extends BaseListAdapter<ProductType>{

	final HomeFragment fragment;
	
	public ProductTypeAdapter(HomeFragment homeFragment){
		this.fragment = homeFragment;
	}
	
	@Override
	protected View createView(ViewGroup viewGroup) {
		return LayoutInflater.from(fragment.getActivity())
	            .inflate(R.layout.item_product_type, viewGroup, false);
	}

	@Override
	protected ViewHolder createHolder(View convertView) {
		ProductTypeViewHolder holder = new ProductTypeViewHolder(ProductTypeAdapter.this);
		ViewUtils.inject(holder, convertView);
		return holder;
		
	}

	@Override
	protected void bindView(int position, View convertView, ViewHolder holder) {
		ProductType type = getItem(position);
		if (holder != null && type != null
				 && (holder instanceof ProductTypeViewHolder)) {
			ProductTypeViewHolder ptHolder = (ProductTypeViewHolder) holder;
			// The bound type is kept on the holder so HomeFragment.onListItemClick can read it
			// back from the row.
			ptHolder.productType = type;
			// icon2 becomes the title's background and icon1 the icon image. The count is shown as
			// plain decimal text.
			ptHolder.titleView.setBackgroundResource(type.icon2);
			ptHolder.countView.setText(String.valueOf(type.productCount));
			ptHolder.iconView.setImageResource(type.icon1);
			ptHolder.descriptionView.setText(type.description);
		}
	}

}
