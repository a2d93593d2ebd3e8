/*
 * Binds investment-profit rows for ProfitDetailFragment when its type is 0. createView inflates
 * item_shop_profit_item, and createHolder injects an InvestProfitHolder. bindView formats name,
 * project, time and rate through string resources and copies status, amount and id directly.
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
import com.welsavo.entities.myshop.InvestProfitObj;

class InvestProfitAdapter extends BaseListAdapter<InvestProfitObj.InvestProfitGridData> {

	final ProfitDetailFragment fragment;
	
	InvestProfitAdapter(ProfitDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected View createView(ViewGroup parent) {
		Context ctx = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(ctx);
		View view = inflater.inflate(R.layout.item_shop_profit_item, parent, false);
		return view;
	}

	@Override
	protected ViewHolder createHolder(View view) {
		InvestProfitHolder holder = new InvestProfitHolder(this);
		ViewUtils.inject(holder, view);
		return holder;
	}

	@Override
	protected void bindView(int position, View v, ViewHolder holder) {
		InvestProfitObj.InvestProfitGridData item = getItem(position);
		// A null item or a foreign holder type leaves the recycled row unchanged.
		if (item != null && holder != null && holder instanceof InvestProfitHolder) {
			InvestProfitHolder investProfit = (InvestProfitHolder) holder;
			
			String name = App.getFormattedString(R.string.invst_pro_name, item.name);
			String project = App.getFormattedString(R.string.invst_pro_project, item.proj_name);
			investProfit.nameText.setText(name);
			investProfit.projectText.setText(project);
			
			String time;
			String strTime = item.income_time;
			// A null or empty income_time is formatted as an empty string.
			if (TextUtils.isEmpty(strTime)) {
				time = App.getFormattedString(R.string.invst_pro_time, "");
			} else {
				// Longer values are cut to their first 10 characters: a 19-character timestamp
				// keeps characters 0 to 9, and a value of 10 or fewer characters is shown whole.
				if (strTime.length() > 10) {
					time = App.getFormattedString(R.string.invst_pro_time, strTime.substring(0, 10));
				} else {
					time = App.getFormattedString(R.string.invst_pro_time, strTime);
				}
			}
			investProfit.timeText.setText(time);
			
			// A null status or amount shows as empty text. The id is set without that
			// substitution.
			investProfit.statusText.setText(item.status == null ? "" : item.status);
			
			String rate = App.getFormattedString(R.string.invst_pro_rate, item.income_rate);
			investProfit.rateText.setText(rate);
			
			investProfit.amountText.setText(item.income_amount == null ? "" : item.income_amount);
			
			investProfit.idText.setText(item.id);
		}
	}
}
