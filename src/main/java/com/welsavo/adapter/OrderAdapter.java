/*
 * Fills the experience-fund order list, showing each order's name, amount, term, rate, expected
 * income, creation time and expected finish time. The holder is made the row's click listener and
 * receives the constructor's page callback along with the current order. Amount and term are
 * wrapped in a font tag so only the number shows in #F15C00.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.ExepOderInfo;
import com.welsavo.frag.exeporder.OrderPageCallback;
import com.welsavo.util.FormatUtils;

import java.util.List;

/**
 * 我的订单adapter
 * 
 * 
 */

public class OrderAdapter extends BaseAdapter {
	private static Context context;
	private List<ExepOderInfo> items = null;
	private LayoutInflater inflater;
	OrderViewHolder holder;
	private int index;
	private OrderPageCallback listener;
	public OrderAdapter(List<ExepOderInfo> items, Context context,OrderPageCallback listener) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.listener=listener;
	}

	public void setItems(List<ExepOderInfo> items) {
		this.items = items;
	}

	@Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);

	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Used only when inflating; a recycled view supplies its own holder from its tag.
		holder=new OrderViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.exep_order_item, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.coupon_name);
			holder.amountView = (TextView) convertView
					.findViewById(R.id.textview_amount);
			holder.periodView = (TextView) convertView
					.findViewById(R.id.period);
			holder.rateView = (TextView) convertView
					.findViewById(R.id.rate_item);
			holder.incomeView = (TextView) convertView
					.findViewById(R.id.income_item);
			holder.createTimeView = (TextView) convertView
					.findViewById(R.id.create_time);
			holder.preFinishTimeView = (TextView) convertView
					.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder=(OrderViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			//监听“点击”使用
			convertView.setOnClickListener(holder);
			ExepOderInfo info =  items.get(position);
			// Set on every bind so a recycled row's holder carries this row's order and the
			// callback.
			holder.listener = listener;
			holder.info = info;
			convertView.setOnClickListener(holder);
			// A null name shows as an empty string.
			holder.nameView.setText(((ExepOderInfo) items.get(position)).name != null ? items
					.get(position).name : "");
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setBackgroundResource(R.drawable.exp_orders);
				holder.amountView.setText(Html.fromHtml("体验金额:<font color='#F15C00'>"+FormatUtils.toIntegerString(info.ticketAmount)+"</font>"));
				// The term string is split before its last character: everything before it is
				// coloured and the last character stays plain, e.g. "30天" gives a coloured "30"
				// followed by 天. An empty orderPeriod makes substring throw, and a null one throws
				// too.
				holder.periodView.setText(Html.fromHtml("订单期限:<font color='#F15C00'>"+info.orderPeriod.substring(0, info.orderPeriod.length() - 1)+"</font>"+info.orderPeriod.substring(info.orderPeriod.length() - 1, info.orderPeriod.length())));
				// incomeRate is shown as stored with a percent sign appended.
				holder.rateView.setText("收益率:"+info.incomeRate + "%");
				holder.incomeView.setText("预计收益(元):"+info.orderIncome);
			holder.createTimeView.setText("申请时间:"+info.createTime);
			holder.preFinishTimeView.setText("预计到期日:"+info.preFinishTime);
		}
		return convertView;
	}
}
