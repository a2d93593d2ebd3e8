/*
 * Turns AmountDetail items into list rows for RecordListFragment. createView inflates a row,
 * createHolder fills an AmountHolder's annotated fields from that row, and bindView copies one
 * item into the holder. The row layout depends on the fragment's current filterType, which is read
 * on every bind.
 */
package com.welsavo.frag;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.AmountDetail;

public class AmountAdapter extends BaseListAdapter<AmountDetail>
{
	/**
	 * Supplies the inflater's context and the filterType that decides the row layout.
	 */
	final RecordListFragment fragment;

	public AmountAdapter(RecordListFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@Override
	protected View createView(ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
		return inflater.inflate(R.layout.layout_list_item_amount, parent, false);
	}

	@Override
	protected ViewHolder createHolder(View convertView)
	{
		// ViewUtils.inject sets each @ViewInject field of the holder to the view with that id
		// under convertView.
		AmountHolder holder = new AmountHolder(this);
		ViewUtils.inject(holder, convertView);
		return holder;
	}

	@Override
	protected void bindView(int index, View convertView, ViewHolder holder)
	{
		AmountDetail item = this.getItem(index);
		AmountHolder realHolder = null;

		// A holder of any other type leaves the row untouched.
		if (holder != null && holder instanceof AmountHolder)
		{
			realHolder = (AmountHolder) holder;
		}

		if (realHolder != null)
		{
			String balanceText = App.getFormattedString(
			        R.string.amount_balance_fmt, item.balance);

			realHolder.title.setText(item.title);
			realHolder.amount.setText(String.valueOf(item.amount));
			realHolder.time.setText(item.time);
			realHolder.detail.setText(item.detail);
			
			// Zero and negative amounts both show in red; only positive ones are green.
			if (item.amount > 0)
			{
				realHolder.amount.setTextColor(Color.GREEN);
			}
			else
			{
				realHolder.amount.setTextColor(Color.RED);
			}

			// The all-records filter hides the detail block and the balance. The pending and done
			// filters show them, with the balance rendered from its HTML format string.
			if (fragment.filterType == RecordListFragment.TYPE_ALL)
			{
				realHolder.detailContainer.setVisibility(View.GONE);
				realHolder.balanceText.setVisibility(View.GONE);
			}
			else
			{
				realHolder.detailContainer.setVisibility(View.VISIBLE);
				realHolder.balanceText.setVisibility(View.VISIBLE);
				realHolder.balanceText
				        .setText(Html.fromHtml(balanceText));
			}
		}
		return;
	}
}
