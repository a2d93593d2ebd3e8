/*
 * Lists UserProduct items for one tab of ProductTabFragment and reports item taps to the
 * fragment's ProductTabCallback. bindView sets a state icon from the item type, plus formatted
 * value date, deadline, transferable and investment texts.
 */
package com.welsavo.frag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.UserProduct;

class ProductAdapter extends BaseListAdapter<UserProduct> implements AdapterView.OnItemClickListener
{
	final ProductTabFragment fragment;

	ProductAdapter(ProductTabFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@Override
	protected View createView(ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
		return inflater.inflate(R.layout.layout_list_item_product, parent, false);
	}

	@Override
	protected ViewHolder createHolder(View convertView)
	{
		ProductHolder holder = new ProductHolder(this);
		ViewUtils.inject(holder, convertView);
		return holder;
	}

	@Override
	protected void bindView(int index, View convertView, ViewHolder holder)
	{
		UserProduct item = this.getItem(index);
		ProductHolder realHolder = null;

		if (holder != null && holder instanceof ProductHolder)
		{
			realHolder = (ProductHolder) holder;
		}

		if (item != null && realHolder != null)
		{
			// The holder remembers the type it last drew, so the icon is set only when a recycled
			// row changes type. A new holder starts at 0, so an item of type 0 keeps the layout's
			// icon.
			if (realHolder.type != item.type)
			{
				realHolder.type = item.type;
				// Types 2, 3 and 4 pick the bidding, winning and payback icons; any other type,
				// such as 1, gets the transfer icon.
				int iconRes = R.drawable.icon_transfer_state;
				
				switch(item.type)
				{
					case 2:
						iconRes = R.drawable.icon_bidding_state;
						break;
						
					case 3:
						iconRes = R.drawable.icon_winning_state;
						break;
						
					case 4:
						iconRes = R.drawable.icon_payback_state;
						break;
				}
				realHolder.icon.setImageResource(iconRes);
			}
			realHolder.title.setText(item.title);
			realHolder.valueDate.setText(App.getFormattedString(R.string.value_date_fmt, item.valueDate));
			realHolder.deadline.setText(App.getFormattedString(R.string.deadline_fmt, item.deadline));
			realHolder.transferable.setText(App.getFormattedString(R.string.transferable_fmt, item.transferable));
			realHolder.investment.setText(App.getHtmlStringById(R.string.investment_amount_fmt, item.investmentAmount));
		}
		return;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id)
	{
		// The tapped position is looked up in this adapter, and the item is handed to the listener
		// if one is set.
		UserProduct item = this.getItem(index);
		
		if (fragment.listener != null)
			fragment.listener.onProductClick(item);
		return;
	}
}
