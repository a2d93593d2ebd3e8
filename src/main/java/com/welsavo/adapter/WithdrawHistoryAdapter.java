/*
 * Shows withdrawal records in item_withdraw_history rows with the amount, fee, bank, status and
 * send time taken from the record at that position. The send time is split after its tenth
 * character onto two lines. Rows reuse a WithdrawHistoryViewHolder stored in the view's tag, and
 * setWithdrawHistories replaces the list without notifying the view.
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.WithdrawHistory;

import java.util.List;

public class WithdrawHistoryAdapter extends BaseAdapter {

  private Context context;
  private int selectedIndex;
  private List<WithdrawHistory> withdrawHistories = null;
  private LayoutInflater inflater;

  public WithdrawHistoryAdapter(List<WithdrawHistory> withdrawHistories, Context context) {
    this.withdrawHistories = withdrawHistories;
    inflater = LayoutInflater.from(context);
    this.context = context;
  }

  public void setWithdrawHistories(List<WithdrawHistory> withdrawHistories) {
    this.withdrawHistories = withdrawHistories;
  }

  public int getCount() {
    return withdrawHistories.size();
  }

  public Object getItem(int position) {
    return withdrawHistories.get(position);
  }

  public long getItemId(int position) {
    return 0;
  }

  WithdrawHistoryViewHolder holder;

  public View getView(final int position, View convertView, ViewGroup parent) {
    // A new holder is made on each call but is kept only for a freshly inflated row.
    holder = new WithdrawHistoryViewHolder();
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_withdraw_history, null);
      holder.extractAmountView = (TextView) convertView.findViewById(R.id.tv_amount);
      holder.feeView = (TextView) convertView.findViewById(R.id.tv_fee);
      holder.bankView = (TextView) convertView.findViewById(R.id.tv_bank);
      holder.statusView = (TextView) convertView.findViewById(R.id.tv_status);
      holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
      convertView.setTag(holder);
    } else {
      holder = (WithdrawHistoryViewHolder) convertView.getTag();
    }
    if (convertView != null) {
      holder.extractAmountView.setText(withdrawHistories.get(position).extractAmount);
      holder.feeView.setText(withdrawHistories.get(position).feeAmount);
      holder.bankView.setText(withdrawHistories.get(position).accountBank);
      holder.statusView.setText(withdrawHistories.get(position).status);

      String time = withdrawHistories.get(position).sendTime;
      String end = "";
      // Only values longer than ten characters are split. For a 19-character time, characters 0-9
      // go on the first line and characters 10-18, including whatever sits at index 10, go on the
      // second. A value of ten or fewer characters stays whole, and the second line is empty. A
      // null sendTime throws here.
      if (time.length() > 10) {
        end = time.substring(10, time.length());
        time = time.substring(0, 10);
      }

      holder.timeView.setText(time + "\n" + end);
    }
    return convertView;
  }
}
