/*
 * Acts both as the view holder for a loan row and as that row's click handler.
 */
package com.welsavo.frag.apply;

import android.view.View;
import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class FinanceClickListener implements View.OnClickListener, ViewHolder {
    final LoanListAdapter owner;

    @ViewInject(R.id.financingloan_value)
    TextView valueView;

    @ViewInject(R.id.indicator)
    TextView titleView;

    @ViewInject(R.id.rownview_4)
    TextView nameView;

    @ViewInject(R.id.rownview_5)
    TextView phoneView;

    @ViewInject(R.id.text3_3)
    TextView registerView;

    FinanceClickListener(LoanListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A tap sends the text currently shown in valueView, together with projId from the
        // adapter's owner, to that owner's listener through onSelectWithIndex.
        if (owner.owner.listener != null) {
            owner.owner.listener.onSelectWithIndex(valueView.getText().toString(), owner.owner.projId);
        }
    }
}
