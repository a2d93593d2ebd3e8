/*
 * Renders IncomeDetail items as rows for ManageMoneyFragment's list, using an IncomeHolder to keep
 * each row's views. Most values go through App format strings; capital and residue principal use
 * the HTML variant.
 */
package com.welsavo.frag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.lidroid.xutils.ViewUtils;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.IncomeDetail;

class IncomeAdapter extends BaseListAdapter<IncomeDetail>
{
	final ManageMoneyFragment fragment;

	IncomeAdapter(ManageMoneyFragment fragment)
	{
		this.fragment = fragment;
		return;
	}

	@Override
	protected View createView(ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
		return inflater.inflate(R.layout.layout_list_item_income, parent, false);
	}

	@Override
	protected ViewHolder createHolder(View convertView)
	{
		IncomeHolder holder = new IncomeHolder(this);
		ViewUtils.inject(holder, convertView);
		// getTextSize returns pixels. The size plus 3 goes through App.pxToDp, and
		// setTextSize(float) treats the result as scaled pixels. This runs once per holder, so
		// recycled rows are not enlarged again.
		holder.periods.setTextSize(App.pxToDp(holder.periods.getTextSize() + 3));
		return holder;
	}

	@Override
	protected void bindView(int index, View convertView, ViewHolder holder)
	{
		IncomeDetail item = this.getItem(index);
		IncomeHolder realHolder = null;

		if (holder != null && holder instanceof IncomeHolder)
			realHolder = (IncomeHolder) holder;

		// Rows with a null item, or with a holder of another type, keep whatever they showed
		// before.
		if (item != null && realHolder != null)
		{
			realHolder.periods.setText(item.periods);
			realHolder.state.setText(item.state);
			realHolder.expiryDate.setText(App.getFormattedString(
			        R.string.expiry_date_fmt, item.expiry_date));
			realHolder.capital.setText(App.getHtmlStringById(
			        R.string.capital_fmt, item.capital));
			realHolder.projectedPayment.setText(App.getFormattedString(
			        R.string.projected_payment_fmt, item.projected_payment));
			realHolder.interest.setText(App.getFormattedString(
			        R.string.interest_fmt, item.interest));
			realHolder.piPerMonth.setText(App.getFormattedString(
			        R.string.pi_per_month_fmt, item.PI_per_mothon));
			realHolder.residuePrincipal.setText(App.getHtmlStringById(
			        R.string.residue_principal_fmt, item.residue_principal));
		}
		return;
	}
}
