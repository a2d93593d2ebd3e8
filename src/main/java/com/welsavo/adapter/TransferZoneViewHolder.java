package com.welsavo.adapter;

import android.widget.TextView;

/**
 * Row views of the transfer zone list; TransferZoneListAdapter keeps one as each row's tag.
 */
final class TransferZoneViewHolder {

  public TextView bqlView;
  public TextView nameView;
  public TextView lnhView;
  public TextView leftDayView;
  public TextView progressView;
  public TextView leftAmountView;
  public TextView allAmountView;

}
