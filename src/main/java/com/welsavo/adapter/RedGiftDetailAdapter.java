/*
 * Lists RedGiftMyGiveDetail records as item_red_gift_detail rows showing customer name, gift
 * amount with a 元 suffix, and creation time. Each inflated row keeps its four views in a
 * RedGiftDetailViewHolder tag so it can be recycled. The layout's extra text view, which
 * RedGiftHistoryAdapter2 fills with a claimed count, is hidden on every bind. setDetails only
 * swaps the list.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.RedGiftMyGiveDetail;

import java.util.List;

/** 
 * 类描述：红包领取明细适配器
 */
public class RedGiftDetailAdapter extends BaseAdapter {
	/**
	 * Must be non-null before the list is shown.
	 */
	private List<RedGiftMyGiveDetail> details = null;
    private LayoutInflater inflater;
    private Context context;
    RedGiftDetailViewHolder holder;
    public RedGiftDetailAdapter(List<RedGiftMyGiveDetail> details, Context context) {
		this.details = details;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	/**
	 * 设置数据列表
	 */
	public void setDetails(List<RedGiftMyGiveDetail> details)
	{
		this.details = details;
	}
	
	@Override
	public int getCount() {
		return details.size();
	}

	@Override
	public Object getItem(int position) {
		return details.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row gets id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Discarded in favour of the tagged holder when a row is recycled.
		holder = new RedGiftDetailViewHolder();
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_red_gift_detail, null);
			holder.custNameText = (TextView) convertView.findViewById(R.id.item_name_text);
			holder.giftAmountText = (TextView) convertView.findViewById(R.id.item_amount_text);
			holder.createTimeText = (TextView) convertView.findViewById(R.id.item_time_text);
			// Looked up only so it can be hidden, because RedGiftHistoryAdapter2 shows it in the
			// same layout.
			holder.hiddenView = (TextView) convertView.findViewById(R.id.item_extra_text);
			convertView.setTag(holder);
		}
		else
		{
			holder = (RedGiftDetailViewHolder) convertView.getTag();
		}
		
		if (convertView != null)
		{
			RedGiftMyGiveDetail detail = details.get(position);
			holder.custNameText.setText(detail.custName);
			// String concatenation turns a null giftAmount into the text "null元".
			holder.giftAmountText.setText(detail.giftAmount + "元");
			holder.createTimeText.setText(detail.createTime);
			// 明细条目不需要此文本，隐藏
			holder.hiddenView.setVisibility(View.GONE);
		}
		
		return convertView;
	}
}
