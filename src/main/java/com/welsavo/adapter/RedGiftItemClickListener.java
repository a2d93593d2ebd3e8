/*
 * Serves as both view holder and click handler for a red gift row. A tap sends the bound item's
 * id, name and amount to createRedGift, but only when both an item and a listener are set.
 */
package com.welsavo.adapter;

import android.view.View;
import android.widget.TextView;

import com.welsavo.entities.RedGiftMyReceiveHistory;
import com.welsavo.frag.redgift.RedGiftListener;

final class RedGiftItemClickListener implements View.OnClickListener {
  public RedGiftListener listener;
  public TextView statusView;
  public RedGiftMyReceiveHistory item;
  public TextView nameView;
  public TextView timeView;
  public TextView badgeView;

  @Override
  public void onClick(View arg0) {
    if (null != item && listener != null) {
      listener.createRedGift(item.id, item.promotionName, item.giftAmount);
    }
  }
}
