/*
 * Lists transfer records in item_transfer_list rows. Each row shows the project name, an icon
 * chosen by product type, the create, start and end times cut to ten characters, and the principal
 * inside a #F15C00 font tag rendered by Html.fromHtml. Each row's holder is its click handler and
 * opens transfer details through the static context set by the newest adapter.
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
import com.welsavo.entities.TransferListInfo;

import java.util.List;

public class TransferListAdapter extends BaseAdapter {

  static Context context;
  private int textColor;
  private List<TransferListInfo> transfers = null;
  private LayoutInflater inflater;

  public TransferListAdapter(List<TransferListInfo> transfers, Context context) {
    this.transfers = transfers;
    inflater = LayoutInflater.from(context);
    TransferListAdapter.context = context;
  }

  /**
   * Replaces the list without notifying; call notifyDataSetChanged afterwards.
   */
  public void setTransfers(List<TransferListInfo> transfers) {
    this.transfers = transfers;
  }

  public int getCount() {
    return transfers.size();
  }

  public Object getItem(int position) {
    return transfers.get(position);
  }

  public long getItemId(int position) {
    return 0;
  }

  TransferListViewHolder holder;

  public View getView(final int position, View convertView, ViewGroup parent) {
    holder = new TransferListViewHolder();
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_transfer_list, null);
      holder.iconView = (ImageView) convertView.findViewById(R.id.iv_product_icon);
      holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
      holder.startTimeView = (TextView) convertView.findViewById(R.id.tv_start_time);
      holder.endTimeView = (TextView) convertView.findViewById(R.id.tv_end_time);
      holder.principalView = (TextView) convertView.findViewById(R.id.tv_amount);
      holder.createTimeView = (TextView) convertView.findViewById(R.id.create_time);
      convertView.setTag(holder);
    } else {
      holder = (TransferListViewHolder) convertView.getTag();
    }
    if (convertView != null) {
      // The info is rebound on every call, so a recycled row opens the record it now shows.
      TransferListInfo item = transfers.get(position);
      holder.info = item;
      convertView.setOnClickListener(holder);
      // A null proj_name is shown as empty text.
      holder.nameView.setText(item.proj_name != null ? transfers.get(position).proj_name : "");
      // The icon is reset to visible because the else branch hides it, and recycled rows keep that
      // state.
      holder.iconView.setVisibility(View.VISIBLE);
      // Known productType codes each pick a drawable, while any other value, null included, hides
      // the icon.
      if ("10002".equals(transfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_bao_zhu);
      } else if ("10004".equals(transfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_xin_shou);
        textColor = App.getInstance().getResources().getColor(R.color.RedFont);
      } else if ("10003".equals(transfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_zijin);
        textColor = App.getInstance().getResources().getColor(R.color.OrangeFont);
      } else if ("10001".equals(transfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_diyu);
        textColor = App.getInstance().getResources().getColor(R.color.YellowFont);
      } else {
        holder.iconView.setVisibility(View.GONE);
        textColor = App.getInstance().getResources().getColor(R.color.YellowFont);
      }

      // 将创建日期、开始日期和结束日期的时分秒进行截去只保留年月日
      holder.createTimeView.setText("创建时间:" + formatDate(item.create_time));
      holder.startTimeView.setText("开始时间:" + formatDate(item.start_time));
      holder.endTimeView.setText("结束时间:" + formatDate(item.end_time));

      // 将本金:50000中的"50000"加上彩色字
      holder.principalView.setText(Html.fromHtml("本金:" + "<font color=\'#F15C00\'>"
          + item.principal + "</font>" + "元"));

    }
    return convertView;
  }

  // 格式化时间，把时分秒截去
  public String formatDate(String date) {
    // A value of ten or more characters is cut to characters 0 through 9, and a shorter value is
    // returned unchanged. A null date throws at length().
    if (date.length() >= 10) {
      return date.substring(0, 10);
    }
    return date;
  }
}
