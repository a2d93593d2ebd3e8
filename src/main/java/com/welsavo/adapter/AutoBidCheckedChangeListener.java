/*
 * Handles a flip of one auto-bid row's switch. When the new state differs from the shared
 * checkedStates entry at its position, it stores the new state and passes the tagged item's task
 * number to the adapter's callback, with "0" for on and "1" for off.
 */
package com.welsavo.adapter;

import android.widget.CompoundButton;

import com.welsavo.R;
import com.welsavo.entities.AutoList;

import java.util.List;

public class AutoBidCheckedChangeListener implements
    android.widget.CompoundButton.OnCheckedChangeListener {
  final AutoBidListAdapter adapter;
  private int position;
  private List<Boolean> checkedStates;

  public AutoBidCheckedChangeListener(AutoBidListAdapter adapter, int position,
      List<Boolean> checkedStates) {
    this.adapter = adapter;
    this.position = position;
    this.checkedStates = checkedStates;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    AutoList item = (AutoList) buttonView.getTag(R.id.tag_item);
    // A flip to the value already stored sends nothing to the callback.
    if (isChecked != checkedStates.get(position)) {
      checkedStates.set(position, isChecked);

      if (isChecked) {
        adapter.listener.submitStatus("0", item.taskNo);
      } else {
        adapter.listener.submitStatus("1", item.taskNo);
      }
    }

    adapter.holder.checkedStates = adapter.checkedStates;
    if (adapter.listener == null) {

    }
  }

}
