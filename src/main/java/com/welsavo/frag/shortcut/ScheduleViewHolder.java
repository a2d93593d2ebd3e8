/*
 * Holds the views of one schedule row, filled by ViewUtils.inject from the @ViewInject ids,
 * together with the row position set by ScheduleAdapter.bindView. accumulateRate uses that
 * position to add the row's interest to the static ScheduleFragment.totalRate.
 */
package com.welsavo.frag.shortcut;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;
import com.welsavo.entities.CalculatorDetail;

class ScheduleViewHolder implements ViewHolder {

    final ScheduleAdapter adapter;
    ScheduleViewHolder(ScheduleAdapter adapter){
        this.adapter = adapter;
    }

    public int position;
    @ViewInject(R.id.period_text) TextView periodText;
    /**
     * Inside the row layout, the principal, interest and balance texts reuse the ids sameRepay,
     * period_interest and paybackExpire.
     */
    @ViewInject(R.id.sameRepay) TextView principalText;
    @ViewInject(R.id.period_interest) TextView interestText;
    @ViewInject(R.id.paybackExpire) TextView balanceText;
    @ViewInject(R.id.time_text) TextView dateText;
    @ViewInject(R.id.principal_label) TextView principalLabel;
    @ViewInject(R.id.interest_label) TextView interestLabel;
    @ViewInject(R.id.item_period_label) TextView periodLabel;
    @ViewInject(R.id.divider) TextView divider;

    /**
     * repaymentRate must parse as a number, e.g. "12.50" adds 12.5 to the total. Each call adds
     * the value again.
     */
    public void accumulateRate() {
        CalculatorDetail detail = adapter.getItem(position);
        ScheduleFragment.totalRate += Float.valueOf(detail.repaymentRate);
    }
}
