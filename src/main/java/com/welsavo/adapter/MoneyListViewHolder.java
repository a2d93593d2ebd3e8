/*
 * Holds one investment row's views, its item and its filter value, and acts as the row's click
 * listener that opens a detail screen. Filter "0" opens MoenyHoldDetailActivity with project and
 * amount extras. Every other value opens MoneyDetailActivity with the order id, promotion count
 * and the adapter's static filterType. Both routes use MoneyListAdapter.context, so an adapter
 * must have been built first.
 */
package com.welsavo.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.entities.MoneyListInfo;
import com.welsavo.frag.moneylist.MoenyHoldDetailActivity;
import com.welsavo.frag.moneylist.MoneyDetailActivity;
import com.welsavo.util.ActivityUtils;

final class MoneyListViewHolder implements OnClickListener {
	public ImageView iconView;
	public ImageView tagView;
	public TextView nameView;
	public TextView dateView;
	public TextView detailView;
	public TextView rateView;
	public TextView infoView;
	/**
	 * Set from the adapter's filter at bind time; decides which detail screen a click opens.
	 */
	public String type;
	MoneyListInfo info;

	@Override
	public void onClick(View v) {
		if ("0".equals(type)) {
			Intent intent = new Intent();
			intent.setClass(MoneyListAdapter.context, MoenyHoldDetailActivity.class);
			intent.putExtra("projId", info.projId);
			intent.putExtra("projName", info.projName);
			intent.putExtra("productType", info.productType);
			intent.putExtra("investmentAmount", info.investmentAmount);
			ActivityUtils.startActivityForward(MoneyListAdapter.context, intent);
		} else {
			Intent intent = new Intent();
			intent.setClass(MoneyListAdapter.context, MoneyDetailActivity.class);
			intent.putExtra("orderId", info.id);
			intent.putExtra("projId", info.projId);
			intent.putExtra("projName", info.projName);
			intent.putExtra("productType", info.productType);
			intent.putExtra("promotion_proj_count", info.promotion_proj_count);
			intent.putExtra("type", MoneyListAdapter.filterType);
			ActivityUtils.startActivityForward(MoneyListAdapter.context, intent);
		}

	}

}
