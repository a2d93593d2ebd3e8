/*
 * Fills the rows of the user's investment list, picking each row's text by the adapter's filter
 * value and its icon by the item's productType. setFilter must be called before rows are drawn,
 * because getView calls filter.equals and throws on null. Each bound row gets its
 * MoneyListViewHolder as click listener. That holder reads the static context and filterType set
 * here to start a detail screen, so these reflect the most recently built adapter and the most
 * recently bound row.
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

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.MoneyListInfo;
import com.welsavo.util.FormatUtils;

import java.util.List;

/**
 * 我的理财产品 持有中，处理中，已回款，已失败
 * 
 * 
 */

public class MoneyListAdapter extends BaseAdapter {
	/**
	 * Static and written by every constructor, so it holds the latest adapter's context;
	 * MoneyListViewHolder uses it to start activities.
	 */
	static Context context;
	private List<MoneyListInfo> items = null;
	private LayoutInflater inflater;
	MoneyListViewHolder holder;
	private String filter;
	private int index;
	/**
	 * Static copy of filter, refreshed on each bind and read by MoneyListViewHolder as the type
	 * extra.
	 */
	static String filterType;
	private String deadline;// 期限

	public MoneyListAdapter(List<MoneyListInfo> items, Context context) {
		this.items = items;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setItems(List<MoneyListInfo> items) {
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
		holder = new MoneyListViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.my_money_item, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.tagView = (ImageView) convertView.findViewById(R.id.tag);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.coupon_name);
			holder.dateView = (TextView) convertView.findViewById(R.id.date);
			holder.detailView = (TextView) convertView.findViewById(R.id.detail);
			holder.rateView = (TextView) convertView.findViewById(R.id.rateView);
			holder.infoView = (TextView) convertView.findViewById(R.id.textview_amount);
			convertView.setTag(holder);
		} else {
			holder = (MoneyListViewHolder) convertView.getTag();
		}
		if (convertView != null) {
			// The holder doubles as click listener; its item is rebound on each call so a recycled
			// row opens its current item.
			convertView.setOnClickListener(holder);
			holder.info = items.get(position);
			MoneyListInfo info = items.get(position);
			holder.nameView.setText(((MoneyListInfo) items.get(position)).projName != null ? items
					.get(position).projName : "");
			// A deadline that already contains 天 or 月 is shown as is; otherwise deadlineType is
			// appended, so "90" is followed by that unit. A null loanDeadline throws here.
			if (info.loanDeadline.contains("天")) {
				deadline = info.loanDeadline;// 天
			} else if (info.loanDeadline.contains("月")) {
				deadline = info.loanDeadline;// 月
			} else {
				deadline =

				info.loanDeadline + info.deadlineType;
			}

			// promotion_proj_count is parsed as a number and only a value above zero shows the
			// tag, so "0" or "0.0" hides it; a non-numeric value throws.
			if (Double.parseDouble(info.promotion_proj_count) > 0) {
				holder.tagView.setVisibility(View.VISIBLE);
			} else {
				holder.tagView.setVisibility(View.GONE);
			}
			// Codes 10001 to 10004 each pick an icon and a colour into index, and any other code
			// hides the icon. Every branch makes rateView visible again because the filter 2, 3
			// and fallback branches below may have hidden it on a recycled row.
			if ("10002".equals(((MoneyListInfo) items.get(position)).productType)) {
				holder.iconView.setVisibility(View.VISIBLE);
				holder.rateView.setVisibility(View.VISIBLE);
				holder.iconView.setBackgroundResource(R.drawable.product_third_receivables);
				index = App.getInstance().getResources()
						.getColor(R.color.recieveable);
			} else if ("10004"
					.equals(((MoneyListInfo) items.get(position)).productType)) {
				holder.iconView.setVisibility(View.VISIBLE);
				holder.rateView.setVisibility(View.VISIBLE);
				holder.iconView
						.setBackgroundResource(R.drawable.product_transfer);
				index = App.getInstance().getResources()
						.getColor(R.color.transfer);
			} else if ("10003"
					.equals(((MoneyListInfo) items.get(position)).productType)) {
				holder.iconView.setVisibility(View.VISIBLE);
				holder.rateView.setVisibility(View.VISIBLE);
				holder.iconView
						.setBackgroundResource(R.drawable.product_automatic_tender);
				index = App.getInstance().getResources()
						.getColor(R.color.automatic);
			} else if ("10001"
					.equals(((MoneyListInfo) items.get(position)).productType)) {
				holder.iconView.setVisibility(View.VISIBLE);
				holder.rateView.setVisibility(View.VISIBLE);
				holder.iconView
						.setBackgroundResource(R.drawable.product_newbie);
				index = App.getInstance().getResources()
						.getColor(R.color.fixed);
			} else {
				holder.rateView.setVisibility(View.VISIBLE);
				holder.iconView.setVisibility(View.GONE);
				index = App.getInstance().getResources()
						.getColor(R.color.fixed);
			}

			filterType = filter;

			holder.type = filter;

			// Filter "0" shows application time, amount, rate and term; the rate goes through
			// FormatUtils.formatMoneyOrZero before the percent sign is added.
			if (filter.equals("0")) {
				holder.dateView.setText("申请时间:" + info.investmentTime);
				// The font tag colours only the amount in #F15C00, and the 元 unit stays in the
				// default colour.
				holder.detailView.setText(Html
						.fromHtml("投资金额:<font color='#F15C00'>" + info.investmentAmount
								+"</font>元"));
				holder.rateView.setText("利率:"
						+ FormatUtils.formatMoneyOrZero(info.expectRate)+"%");
				holder.infoView.setText("期限:"+deadline);

			} else if (filter.equals("1")) {
				holder.dateView.setText("起息日:" + info.computeRateTime);
				holder.detailView.setText("预计到期日:" + info.collectionDate);
				// isTender "0" reads as not transferable and any other value as transferable; a
				// null isTender throws.
				if(info.isTender.equals("0")){
					holder.rateView.setText("是否可转让:否");
				}else{
					holder.rateView.setText("是否可转让:是");
				}
				holder.infoView.setText(Html
						.fromHtml("投资金额:<font color='#F15C00'>" + info.investmentAmount+"</font>元"));
			} else if (filter.equals("3") || filter.equals("2")) {
				// Filters "2" and "3" share one layout: value date, end date and amount, with the
				// rate line hidden but still taking its space.
				holder.dateView.setText("起息日:" + info.computeRateTime);
				holder.detailView.setText("到期日:" + info.projEndTime);
				holder.rateView.setVisibility(View.INVISIBLE);
				holder.infoView.setText(Html
						.fromHtml("投资金额:<font color='#F15C00'>" + info.investmentAmount
								+"</font>元"));
			} else {
				// Any other filter value lands here and shows the failure reason in infoView;
				// rateView gets the same text but is made invisible.
				holder.dateView.setText("申请时间:" + info.investmentTime);
				holder.detailView.setText(Html
						.fromHtml("投资金额:<font color='#F15C00'>"
								+ info.investmentAmount + "</font>元"));
				holder.infoView.setText("失败原因:" + info.reason);
				holder.rateView.setText("失败原因:" + info.reason);
				holder.rateView.setVisibility(View.INVISIBLE);
			}

			holder.nameView.setText(((MoneyListInfo) items.get(position)).projName != null ? items
					.get(position).projName : "");

		}
		return convertView;
	}
}
