/*
 * Caches the four text views of one red gift history row.
 */
package com.welsavo.adapter;

import android.widget.TextView;

final class RedGiftHistoryViewHolder2 {
  public TextView nameView;
  public TextView amountView;
  public TextView timeView;
  public TextView bestView;
}
