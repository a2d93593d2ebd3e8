/*
 * Shows ProductHistory entries as item_product_red_gift_history rows with a name, an investment
 * amount and an investment time. When no recycled view is passed in, a row is inflated and its
 * three text views are cached in a ProductHistoryViewHolder2 tag; otherwise that tag is reused.
 * setHistories replaces the list without refreshing the view.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.ProductHistory;

import java.util.List;

/** 
 * 类描述：投标历史适配器
 */
public class ProductHistoryAdapter2 extends BaseAdapter {
	/**
	 * Must be non-null before binding, because getCount and getView dereference it directly.
	 */
	private List<ProductHistory> histories = null;
    private LayoutInflater inflater;
    private Context context;
    ProductHistoryViewHolder2 holder;
    public ProductHistoryAdapter2(List<ProductHistory> histories, Context context) {
		this.histories = histories;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	/**
	 * 设置数据列表
	 */
	public void setHistories(List<ProductHistory> histories)
	{
		this.histories = histories;
	}
	
	@Override
	public int getCount() {
		return histories.size();
	}

	@Override
	public Object getItem(int position) {
		return histories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row gets id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// For a recycled row, the tagged holder replaces this one, so findViewById runs only for
		// newly inflated rows.
		holder = new ProductHistoryViewHolder2();
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_product_red_gift_history, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.item_product_red_gift_name_text);
			holder.amountText = (TextView) convertView.findViewById(R.id.item_amount_text);
			holder.timeText = (TextView) convertView.findViewById(R.id.item_time_text);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ProductHistoryViewHolder2) convertView.getTag();
		}
		
		if (convertView != null)
		{
			// These fields go to setText as they are, with no formatting.
			holder.nameText.setText(histories.get(position).name);
			holder.amountText.setText(histories.get(position).investmentAmount);
			holder.timeText.setText(histories.get(position).investmentTime);
		}
		
		return convertView;
	}
}
