/*
 * Shows received red gifts, one item_red_gift_history row per entry, with its promotion name, its
 * amount followed by 元, and its receive time. A badge in the RedGiftFont color appears only for
 * entries marked best. Rows are recycled through a RedGiftHistoryViewHolder2 stored as the view's
 * tag, and setHistories swaps the list without notifying the view.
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

import java.util.List;

public class RedGiftHistoryAdapter extends BaseAdapter {

  private Context context;
  private int selectedIndex;
  private List<RedGiftMyReceiveHistory> histories = null;
  private LayoutInflater inflater;

  public RedGiftHistoryAdapter(List<RedGiftMyReceiveHistory> histories, Context context) {
    this.histories = histories;
    inflater = LayoutInflater.from(context);
    this.context = context;
  }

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

  RedGiftHistoryViewHolder2 holder;

  public View getView(final int position, View convertView, ViewGroup parent) {
    // A new holder is allocated on each call but used only when a row is inflated; otherwise the
    // holder from the tag replaces it.
    holder = new RedGiftHistoryViewHolder2();
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_red_gift_history, null);
      holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
      holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
      holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
      holder.bestView = (TextView) convertView.findViewById(R.id.tv_best);
      convertView.setTag(holder);
    } else {
      holder = (RedGiftHistoryViewHolder2) convertView.getTag();
    }
    if (convertView != null) {
      RedGiftMyReceiveHistory item = histories.get(position);
      holder.nameView.setText(item.promotionName);
      holder.amountView.setText(item.giftAmount + "元");
      holder.timeView.setText(item.getTime);
      // Visibility is set in both branches because a recycled row may still show the badge from an
      // earlier best entry.
      if (!item.isBest) {
        holder.bestView.setVisibility(View.GONE);
      } else {
        holder.bestView.setVisibility(View.VISIBLE);
        holder.bestView.setText("手气最佳");
        holder.bestView.setTextColor(context.getResources().getColor(R.color.RedGiftFont));
      }
    }
    return convertView;
  }
}
