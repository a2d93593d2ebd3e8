package com.welsavo.adapter;

import android.content.Intent;
import android.view.View;

import com.welsavo.App;
import com.welsavo.WebViewActivity;
import com.welsavo.util.ActivityUtils;

/**
 * Opens the auto-bid rules page for one task. Nothing happens without a current user. The task
 * number is appended after App.buildUrl builds the base URL with vacode and sessionId.
 */
class AutoBidRuleClickListener implements View.OnClickListener {
  final AutoBidListAdapter adapter;
  private int position;

  public AutoBidRuleClickListener(AutoBidListAdapter autoBidListAdapter, int position) {
    this.adapter = autoBidListAdapter;
    this.position = position;

  }

  @Override
  public void onClick(View arg0) {
    if (null != App.currentUser) {
      Intent intent = new Intent();
      intent.setClass(AutoBidListAdapter.context, WebViewActivity.class);
      intent.putExtra("title", "自动投标规则");
      intent.putExtra(
          "url",
          App.buildUrl("vistuser/projauto/toTenderTaskList.html?vacode="
              + App.currentUser.vacode() + "&sessionId=" + App.currentUser.sessionId + "&taskNo=")
              + adapter.autoLists.get(position).taskNo);
      ActivityUtils.startActivityForward(AutoBidListAdapter.context, intent);
    }

  }

}
