/*
 * Keeps the three record-row text views found by ViewUtils.inject: title2 holds the user name,
 * title1 the amount and title3 the time.
 */
package com.welsavo.frag.transferdetail;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class TransferInvestRecordHolder implements ViewHolder {
    final TransferInvestRecordAdapter adapter;

    TransferInvestRecordHolder(TransferInvestRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @ViewInject(R.id.title2)
    TextView userNameView;
    @ViewInject(R.id.title1)
    TextView amountView;
    @ViewInject(R.id.title3)
    TextView timeView;
}
