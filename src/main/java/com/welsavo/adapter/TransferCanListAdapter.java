/*
 * Lists transferable holdings in item_can_transfer_list rows. Each row shows the project name, an
 * icon chosen by product type, computeRateTime and collectionDate cut to ten characters, and the
 * investment amount in a fixed #F15C00 font rendered by Html.fromHtml. The holder is also the
 * row's click handler and opens the transfer detail screen for its bound item. The static context
 * is read by that holder to launch the screen, and each newer adapter instance replaces it.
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
import com.welsavo.entities.TransferCanListInfo;

import java.util.List;

/***
 * 
 * @description:可转让列表Adapter
 */
public class TransferCanListAdapter extends BaseAdapter {

  static Context context;
  private int textColor;
  private List<TransferCanListInfo> canTransfers = null;
  private LayoutInflater inflater;

  public TransferCanListAdapter(List<TransferCanListInfo> canTransfers, Context context) {
    this.canTransfers = canTransfers;
    inflater = LayoutInflater.from(context);
    TransferCanListAdapter.context = context;
  }

  /**
   * Replaces the list only; refreshing the view is left to the caller.
   */
  public void setCanTransfers(List<TransferCanListInfo> canTransfers) {
    this.canTransfers = canTransfers;
  }

  public int getCount() {
    return canTransfers.size();
  }

  public Object getItem(int position) {
    return canTransfers.get(position);
  }

  public long getItemId(int position) {
    return 0;
  }

  TransferCanListViewHolder holder;

  public View getView(final int position, View convertView, ViewGroup parent) {
    holder = new TransferCanListViewHolder();
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_can_transfer_list, null);
      holder.iconView = (ImageView) convertView.findViewById(R.id.iv_product_icon);
      holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
      holder.rateTimeView = (TextView) convertView.findViewById(R.id.tv_start_time);
      holder.collectionDateView = (TextView) convertView.findViewById(R.id.tv_end_time);
      holder.investmentView = (TextView) convertView.findViewById(R.id.tv_amount);
      convertView.setTag(holder);
    } else {
      holder = (TransferCanListViewHolder) convertView.getTag();
    }
    if (convertView != null) {
      convertView.setOnClickListener(holder);
      // 增加点击事件点击可以进入详情页
      TransferCanListInfo item = canTransfers.get(position);
      holder.info = item;
      // A null project name is shown as an empty string.
      holder.nameView.setText(item.projName != null ? canTransfers.get(position).projName : "");
      // The icon is made visible first because the last branch hides it, and a recycled row may
      // still carry that hidden state.
      holder.iconView.setVisibility(View.VISIBLE);
      // Each known productType code picks its icon, and any other code hides the icon. The literal
      // is the receiver of equals, so a null productType also falls through to the else branch.
      if ("10002".equals(canTransfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_bao_zhu);
      } else if ("10004".equals(canTransfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_xin_shou);
        textColor = App.getInstance().getResources().getColor(R.color.RedFont);
      } else if ("10003".equals(canTransfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_zijin);
        textColor = App.getInstance().getResources().getColor(R.color.OrangeFont);
      } else if ("10001".equals(canTransfers.get(position).productType)) {
        holder.iconView.setBackgroundResource(R.drawable.ic_diyu);
        textColor = App.getInstance().getResources().getColor(R.color.YellowFont);
      } else {
        holder.iconView.setVisibility(View.GONE);
        textColor = App.getInstance().getResources().getColor(R.color.YellowFont);
      }
      // 将rateTime , collectionDate的时分秒格式去掉只保留年月日
      holder.rateTimeView.setText("起息日:" + formatDate(item.computeRateTime));
      holder.collectionDateView.setText("预计到期日:" + formatDate(item.collectionDate));

      // 将投资金额:4000中的"4000"加上彩色字
      holder.investmentView.setText(Html.fromHtml("投资金额:" + "<font color=\'#F15C00\'>"
          + item.investmentAmount + "</font>" + "元"));
    }
    return convertView;
  }

  // 格式化时间，把时分秒截去
  public String formatDate(String date) {
    // Works by length alone: a 19-character value keeps characters 0 through 9, a value of exactly
    // 10 comes back as the same text, and shorter values pass through unchanged. A null value
    // throws at length().
    if (date.length() >= 10) {
      return date.substring(0, 10);
    }
    return date;
  }
}
