/*
 * Lists RechargeHistory records as item_recharges_history rows showing order amount, fee, issuer,
 * status and send time. A row is inflated once, keeps its five text views in a
 * RechargeHistoryViewHolder tag, and is rebound on each getView call. The send time is split so
 * that its first ten characters and the rest appear on two lines. setRecharges swaps the list
 * without refreshing the view.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.RechargeHistory;

import java.util.List;

/** 
 * 类描述：充值记录适配器
 */
public class RechargeHistoryAdapter extends BaseAdapter {
	/**
	 * getCount and getView read this without a null check.
	 */
	private List<RechargeHistory> recharges = null;
    private LayoutInflater inflater;
    private Context context;
    RechargeHistoryViewHolder holder;
    public RechargeHistoryAdapter(List<RechargeHistory> recharges, Context context) {
		this.recharges = recharges;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	/**
	 * 设置数据列表
	 */
	public void setRecharges(List<RechargeHistory> recharges)
	{
		this.recharges = recharges;
	}
	
	@Override
	public int getCount() {
		return recharges.size();
	}

	@Override
	public Object getItem(int position) {
		return recharges.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row gets id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Replaced by the recycled row's tag whenever convertView is given.
		holder = new RechargeHistoryViewHolder();
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_recharges_history, null);
			holder.orderAmountText = (TextView) convertView.findViewById(R.id.item_amount_text);
			holder.feeText = (TextView) convertView.findViewById(R.id.irh_fee);
			holder.issuerText = (TextView) convertView.findViewById(R.id.irh_issuer);
			holder.statusText = (TextView) convertView.findViewById(R.id.irh_status);
			holder.timeText = (TextView) convertView.findViewById(R.id.item_time_text);
			convertView.setTag(holder);
		}
		else
		{
			holder = (RechargeHistoryViewHolder) convertView.getTag();
		}
		
		if (convertView != null)
		{
			// The record's strings are shown as they are, with no formatting or unit.
			holder.orderAmountText.setText(recharges.get(position).orderAmount);
			holder.feeText.setText(recharges.get(position).feeAmount);
			holder.issuerText.setText(recharges.get(position).issuerId);
			holder.statusText.setText(recharges.get(position).status);
			String str_time = recharges.get(position).sendTime;
			String time = "";
			// 日期与时间分两行显示
			if(str_time.length() > 10){
				// A 19-character time shows characters 0 to 9 on the first line and 10 to 18 on
				// the second, which starts with whatever sits at index 10. A time of ten
				// characters or fewer stays whole above an empty second line, and a null sendTime
				// throws.
				time = str_time.substring(10,str_time.length());
				str_time = str_time.substring(0,10);
			}
			holder.timeText.setText(str_time+"\n"+time);
		}
		
		return convertView;
	}
}
