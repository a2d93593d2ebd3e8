/*
 * Lists RedGiftMyGiveHistory records in the item_red_gift_detail layout, showing the description,
 * total amount, creation time and a claimed/total count. Each row's RedGiftHistoryViewHolder is
 * also its click listener. Before binding, getView copies the record's id, counts, amount and
 * description, plus the adapter's RedGiftShareListener, into the holder, so a tap on a recycled
 * row uses the record it now shows. setHistories only swaps the list.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.RedGiftMyGiveHistory;
import com.welsavo.frag.redgift.RedGiftShareListener;
import com.welsavo.util.FormatUtils;

import java.util.List;

/** 
 * 类描述：红包发放记录适配器
 */
public class RedGiftHistoryAdapter2 extends BaseAdapter {
	private List<RedGiftMyGiveHistory> histories = null;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Received once and handed to every row holder on each bind.
     */
    private RedGiftShareListener listener;
    RedGiftHistoryViewHolder holder;
    public RedGiftHistoryAdapter2(List<RedGiftMyGiveHistory> histories, Context context, RedGiftShareListener listener) {
		this.histories = histories;
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 设置数据列表
	 */
	public void setHistories(List<RedGiftMyGiveHistory> histories)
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Replaced by the tagged holder when convertView is recycled.
		holder = new RedGiftHistoryViewHolder();
		if (convertView == null)
		{
			// Same layout as the detail list, but here the extra text view shows the claimed count
			// rather than being hidden.
			convertView = inflater.inflate(R.layout.item_red_gift_detail, null);
			holder.titleText =(TextView) convertView.findViewById(R.id.item_name_text);
			holder.countText =(TextView) convertView.findViewById(R.id.item_amount_text);
			holder.timeText =(TextView) convertView.findViewById(R.id.item_time_text);
			holder.amountText =(TextView) convertView.findViewById(R.id.item_extra_text);
			convertView.setTag(holder);
		}
		else
		{
			holder = (RedGiftHistoryViewHolder) convertView.getTag();
		}
		
		if (convertView != null)
		{
			RedGiftMyGiveHistory history = histories.get(position);
			// Copied on every bind because a recycled row keeps its holder, and otherwise the
			// values from the previous record would stay.
			holder.id = history.id;
			holder.surplusNum = history.surplusNum;
			holder.totalNum = history.totalNum;
			holder.totalAmount = history.totalAmount;
			holder.promotionCodeDesc = history.promotionCodeDesc;
			holder.listener = listener;
			convertView.setOnClickListener(holder);
			holder.titleText.setText(history.promotionCodeDesc);
			holder.countText.setText(history.totalAmount + "元");
			holder.timeText.setText(history.createTime);
			
			// With totalNum "10" and surplusNum "3", head is 10 and tail is 3, giving 已领7/10个; the
			// figure after the slash is the raw totalNum string, not head.
			int head = FormatUtils.parseIntOrZero(history.totalNum);
			int tail = FormatUtils.parseIntOrZero(history.surplusNum);
			
			// 已领数量 = 总数 - 剩余数
			holder.amountText.setText("已领" + (head - tail) + "/" + history.totalNum + "个");
		}
		
		return convertView;
	}
}
