/*
 * Holder for one bid-record row; its three TextViews are filled by xUtils injection in
 * InvestRecordAdapter.createHolder and then written in bindView.
 */
package com.welsavo.frag.moneylist;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class InvestRecordViewHolder implements ViewHolder {
    final InvestRecordAdapter adapter;
    @ViewInject(R.id.tender_user_name)
    TextView userNameView;
    @ViewInject(R.id.tender_amount)
    TextView amountView;
    @ViewInject(R.id.tender_time)
    TextView timeView;

    InvestRecordViewHolder(InvestRecordAdapter adapter) {
        this.adapter = adapter;
    }
}
