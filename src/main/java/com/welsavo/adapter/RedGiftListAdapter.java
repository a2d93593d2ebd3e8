/*
 * Lists red gift entries in the same item_red_gift_history layout as the history list. Here the
 * tv_amount slot shows the status name, and the best badge is hidden on every bind. Each row's
 * holder is also its click listener, so a tap hands the row's item to the RedGiftListener. The
 * item is rebound on every getView, so a recycled row reports the entry it now shows.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.RedGiftMyReceiveHistory;
import com.welsavo.frag.redgift.RedGiftListener;

import java.util.List;

public class RedGiftListAdapter extends BaseAdapter {
  private int selectedIndex;
  private Context context;
  public RedGiftListener listener;
  public List<RedGiftMyReceiveHistory> histories = null;
  private LayoutInflater inflater;

  public RedGiftListAdapter(List<RedGiftMyReceiveHistory> histories, Context context,
      RedGiftListener listener) {
    this.histories = histories;
    inflater = LayoutInflater.from(context);
    this.context = context;
    this.listener = listener;
  }

  /**
   * Swaps the data only; the caller must notify the view afterwards.
   */
  public void setHistories(List<RedGiftMyReceiveHistory> histories) {
    this.histories = histories;
  }

  public int getCount() {
    return histories.size();
  }

  public Object getItem(int position) {
    return histories.get(position);
  }

  public long getItemId(int position) {
    return 0;
  }

  RedGiftItemClickListener holder;

  public View getView(final int position, View convertView, ViewGroup parent) {
    holder = new RedGiftItemClickListener();
    // This is set before the branch, but a recycled row takes its tagged holder, which keeps the
    // listener assigned when that row was first inflated.
    holder.listener = listener;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_red_gift_history, null);
      holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
      // The tv_amount view is reused here to show the status text.
      holder.statusView = (TextView) convertView.findViewById(R.id.tv_amount);
      holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
      holder.badgeView = (TextView) convertView.findViewById(R.id.tv_best);
      convertView.setTag(holder);
    } else {
      holder = (RedGiftItemClickListener) convertView.getTag();
    }
    if (convertView != null) {
      convertView.setOnClickListener(holder);
      RedGiftMyReceiveHistory item = histories.get(position);
      holder.item = item;
      holder.nameView.setText(item.promotionName);
      holder.statusView.setText(item.statusName);
      holder.timeView.setText(item.getTime);
      holder.badgeView.setVisibility(View.GONE);
    }
    return convertView;
  }
}
