/*
 * Binds extra-profit rows for ProfitDetailFragment when its type is 1. createView inflates
 * item_shop_extra_profit_item, and createHolder injects an ExtraProfitHolder into that view.
 * bindView formats name, time and rate through string resources and copies status and amount
 * directly.
 */
package com.welsavo.frag.apply;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.myshop.ExtraProfitObj;

class ExtraProfitAdapter extends BaseListAdapter<ExtraProfitObj.ExtraProfitGridData> {

	final ProfitDetailFragment fragment;
	
	ExtraProfitAdapter(ProfitDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected View createView(ViewGroup parent) {
		Context ctx = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View v = inflater.inflate(R.layout.item_shop_extra_profit_item, parent, false);
		
		return v;
	}

	@Override
	protected ViewHolder createHolder(View v) {
		ExtraProfitHolder holder = new ExtraProfitHolder(this);
		ViewUtils.inject(holder, v);
		return holder;
	}

	@Override
	protected void bindView(int position, View v, ViewHolder holder) {
		ExtraProfitObj.ExtraProfitGridData item = getItem(position);
		// Binding is skipped when the item is null or the holder is another type, which leaves the
		// recycled row's previous text in place.
		if (item != null && holder != null && holder instanceof ExtraProfitHolder) {
			ExtraProfitHolder extraProfit = (ExtraProfitHolder) holder;
			
			String name = App.getFormattedString(R.string.invst_pro_name, item.userName);
			extraProfit.nameText.setText(name);
			
			String time;
			String strTime = item.incomeTime;
			// A null or empty incomeTime is formatted as an empty string, so the label keeps its
			// template with no time.
			if (TextUtils.isEmpty(strTime)) {
				time = App.getFormattedString(R.string.invst_pro_time, "");
			} else {
				time = App.getFormattedString(R.string.invst_pro_time, strTime);
			}
			extraProfit.timeText.setText(time);
			
			// A null status or amount shows as empty text.
			extraProfit.statusText.setText(item.status == null ? "" : item.status);
			
			String rate = App.getFormattedString(R.string.invst_pro_rate, item.incomeRate);
			extraProfit.rateText.setText(rate);
			
			extraProfit.amountText.setText(item.incomeAmount == null ? "" : item.incomeAmount);
		}
	}

}
