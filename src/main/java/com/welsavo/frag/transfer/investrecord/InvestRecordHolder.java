/*
 * Holds the three text views of one record row, filled by ViewUtils.inject: title2 shows the user
 * name, title1 the amount and title3 the time.
 */
package com.welsavo.frag.transfer.investrecord;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class InvestRecordHolder implements ViewHolder {
    final InvestRecordAdapter adapter;

    InvestRecordHolder(InvestRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @ViewInject(R.id.title2)
    TextView userNameView;
    @ViewInject(R.id.title1)
    TextView amountView;
    @ViewInject(R.id.title3)
    TextView timeView;
}
