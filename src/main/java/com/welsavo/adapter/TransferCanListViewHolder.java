/*
 * Caches one transferable row's views. On a tap it starts TransferDetailActivity through the
 * adapter's static context, passing the bound info's project id, order id, product type and
 * investment amount.
 */
package com.welsavo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.entities.TransferCanListInfo;
import com.welsavo.frag.transferdetail.TransferDetailActivity;
import com.welsavo.util.ActivityUtils;

final class TransferCanListViewHolder implements View.OnClickListener {

  public ImageView iconView;
  public TextView nameView;
  public TextView investmentView;
  public TextView rateTimeView;
  public TextView collectionDateView;

  TransferCanListInfo info;

  @Override
  public void onClick(View arg0) {
    Intent intent = new Intent();
    intent.setClass(TransferCanListAdapter.context, TransferDetailActivity.class);
    intent.putExtra("productId", info.projInfoId);
    intent.putExtra("orderId", info.id);
    intent.putExtra("productType", info.productType);
    // True here separates this path from the plain transfer list, whose holder passes false.
    intent.putExtra("isCanTransfer", true);
    intent.putExtra("investmentAmount", info.investmentAmount);
    ActivityUtils.startActivityForward(TransferCanListAdapter.context, intent);

  }

}
