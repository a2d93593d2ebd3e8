/*
 * Holds the views of one auto-bid row and handles a tap on it. When the shared state at the row's
 * position is on, the callback opens an input dialog for the item's task number; otherwise a toast
 * is shown.
 */
package com.welsavo.adapter;

import android.view.View;
import android.widget.TextView;

import com.welsavo.entities.AutoList;
import com.welsavo.frag.autobid.AutoBidCallback;
import com.welsavo.util.ToastUtils;
import com.welsavo.view.SwitchButton;

import java.util.ArrayList;
import java.util.List;

final class AutoBidViewHolder implements View.OnClickListener {
  public AutoBidCallback listener;
  public TextView noDescView;
  public TextView projTypeView;
  public TextView payTypeView;
  public TextView minKeepView;
  public TextView rateView;
  public TextView termView;
  public TextView validTimeView;
  public TextView createTimeView;
  public TextView ruleView;
  public SwitchButton switchButton;
  public List<Boolean> checkedStates = new ArrayList<Boolean>();
  AutoList item;
  /**
   * Stays -1 until getView binds a position; item is null until then, and the click checks item
   * first.
   */
  int position = -1;

  @Override
  public void onClick(View arg0) {
    if (null != item) {
      if (checkedStates.get(position)) {

        listener.showInputDialog(item.taskNo);
      } else {
        ToastUtils.showToast("请停用后才能进行修改");
      }

    }
  }

}
