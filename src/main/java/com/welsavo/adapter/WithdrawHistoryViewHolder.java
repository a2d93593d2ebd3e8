/*
 * Caches the five text views of one withdrawal history row for reuse.
 */
package com.welsavo.adapter;

import android.widget.TextView;

final class WithdrawHistoryViewHolder {
  public TextView extractAmountView;
  public TextView feeView;
  public TextView bankView;
  public TextView statusView;
  public TextView timeView;
}
