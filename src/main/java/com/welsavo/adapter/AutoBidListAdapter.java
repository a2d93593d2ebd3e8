/*
 * Binds AutoList tasks to item_auto_bid_list rows with labeled fields and three handlers per row:
 * the row click goes to its AutoBidViewHolder, the rule text to an AutoBidRuleClickListener and
 * the switch to an AutoBidCheckedChangeListener. The public checkedStates list is shared by
 * position with every holder and switch listener. It must hold an entry for each item before
 * getView runs, because getView reads it with get(position).
 */
package com.welsavo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.entities.AutoList;
import com.welsavo.frag.autobid.AutoBidCallback;
import com.welsavo.util.FormatUtils;
import com.welsavo.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class AutoBidListAdapter extends BaseAdapter {
  /**
   * AutoBidRuleClickListener reads this static field to start the rules page, and constructing
   * another adapter overwrites it for all of them.
   */
  static Context context;
  private int selectedIndex;
  List<AutoList> autoLists = null;
  AutoBidCallback listener;
  /**
   * The switch listener writes these entries, and the holders read them to decide whether a row
   * may be edited.
   */
  public List<Boolean> checkedStates = new ArrayList<Boolean>();

  private LayoutInflater inflater;

  public AutoBidListAdapter(List<AutoList> autoLists, Context context, AutoBidCallback listener) {
    this.autoLists = autoLists;
    inflater = LayoutInflater.from(context);
    AutoBidListAdapter.context = context;
    this.listener = listener;

  }

  /**
   * Only swaps the list; the caller has to call notifyDataSetChanged and keep checkedStates at
   * least as long as the new list.
   */
  public void setAutoLists(List<AutoList> autolists) {
    this.autoLists = autolists;
  }

  public int getCount() {
    return autoLists.size();
  }

  public Object getItem(int position) {
    return autoLists.get(position);
  }

  public long getItemId(int position) {
    return 0;
  }

  AutoBidViewHolder holder;

  public View getView(final int position, View convertView, ViewGroup parent) {
    // A fresh holder is made on every call, but it is kept only when a new row is inflated; a
    // recycled row takes the holder stored in its tag instead.
    holder = new AutoBidViewHolder();
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_auto_bid_list, null);
      holder.noDescView = (TextView) convertView.findViewById(R.id.tv_name);
      holder.projTypeView = (TextView) convertView.findViewById(R.id.tv_best);
      holder.payTypeView = (TextView) convertView.findViewById(R.id.tv_pay_type);
      holder.minKeepView = (TextView) convertView.findViewById(R.id.tv_min_keep);
      holder.rateView = (TextView) convertView.findViewById(R.id.tv_rate);
      holder.termView = (TextView) convertView.findViewById(R.id.tv_term);
      holder.validTimeView = (TextView) convertView.findViewById(R.id.tv_valid_time);
      holder.createTimeView = (TextView) convertView.findViewById(R.id.create_time);
      holder.ruleView = (TextView) convertView.findViewById(R.id.tv_rule);
      convertView.setTag(holder);
      holder.switchButton = (SwitchButton) convertView.findViewById(R.id.iv_bottom);

    } else {
      holder = (AutoBidViewHolder) convertView.getTag();
    }
    if (convertView != null) {
      convertView.setOnClickListener(holder);
      AutoList item = autoLists.get(position);
      holder.listener = listener;
      holder.item = item;
      holder.position = position;
      holder.checkedStates = checkedStates;
      holder.switchButton.setTag(R.id.tag_item, item);
      // The switch listener is replaced on each bind, so a recycled switch reports to the position
      // it now shows.
      holder.switchButton.setOnCheckedChangeListener(new AutoBidCheckedChangeListener(this,
          position, checkedStates));
      // Restores the stored state for this position, so a recycled row doesn't keep the previous
      // item's switch state.
      holder.switchButton.setChecked(checkedStates.get(position));
      holder.ruleView.setOnClickListener(new AutoBidRuleClickListener(this, position));

      convertView.setOnClickListener(holder);
      holder.noDescView.setText(item.noDesc);
      holder.projTypeView.setText("项目类型:" + item.projType);
      holder.payTypeView.setText("还款方式:" + item.payType);
      holder.minKeepView.setText("最小保留金额:" + FormatUtils.toIntegerString(item.investAmount));
      holder.rateView.setText("投资年利率:" + item.investRate);
      holder.termView.setText("项目期限:" + item.term);
      holder.validTimeView.setText("有效时间:" + item.forverTime);
      holder.createTimeView.setText("创建时间:" + item.createTime);
    }
    return convertView;
  }

}
