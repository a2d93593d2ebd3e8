/*
 * Holds the seven text views of one customer row; ViewUtils.inject in CustListAdapter.createHolder
 * fills the annotated fields, and CustListAdapter.bindView writes into them.
 */
package com.welsavo.frag.apply;

import android.widget.TextView;

import com.adapter.ViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.welsavo.R;

class CustListHolder implements ViewHolder {

    final CustListAdapter adapter;

    /**
     * indicator carries the display name; the numbered rownview ids carry phone, registration
     * time, real name and the three flags.
     */
    @ViewInject(R.id.indicator)
    TextView nameView;

    @ViewInject(R.id.rownview_2)
    TextView phoneView;

    @ViewInject(R.id.rownview_3)
    TextView registerTimeView;

    @ViewInject(R.id.rownview_4)
    TextView realNameView;

    @ViewInject(R.id.rownview_5)
    TextView certifiedView;

    @ViewInject(R.id.rownview_6)
    TextView rechargeFlagView;

    @ViewInject(R.id.rownview_7)
    TextView financeFlagView;

    CustListHolder(CustListAdapter adapter) {
        this.adapter = adapter;
    }
}
