/*
 * Caches one transfer row's views. On a tap it opens TransferDetailActivity through the adapter's
 * static context with the record's project id, order id and product type, and with isCanTransfer
 * false.
 */
package com.welsavo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.entities.TransferListInfo;
import com.welsavo.frag.transferdetail.TransferDetailActivity;
import com.welsavo.util.ActivityUtils;

final class TransferListViewHolder implements View.OnClickListener {

  public ImageView iconView;
  public TextView nameView;
  public TextView principalView;
  public TextView createTimeView;
  public TextView startTimeView;
  public TextView endTimeView;

  TransferListInfo info;

  @Override
  public void onClick(View arg0) {
    Intent intent = new Intent();
    intent.setClass(TransferListAdapter.context, TransferDetailActivity.class);
    intent.putExtra("productId", info.projInfoId);
    intent.putExtra("orderId", info.id);
    intent.putExtra("productType", info.productType);
    intent.putExtra("isCanTransfer", false);
    // The principal is sent under the investmentAmount key, the same key the transferable list
    // fills with its investment amount.
    intent.putExtra("investmentAmount", info.principal);
    ActivityUtils.startActivityForward(TransferListAdapter.context, intent);
  }

}
