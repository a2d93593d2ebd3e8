/*
 * Routes taps on the product detail fragment's record row to the host callback. Outside hold mode
 * a tap triggers the auction-record action; in hold mode it triggers the invest-record action.
 */
package com.welsavo.frag.moneylist;

import android.view.View;

import com.welsavo.R;

class ActionClickListener implements View.OnClickListener {

    final ProductDetailFragment fragment;

    ActionClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.record_layout:
                // isHold is fixed when the fragment is built in newInstance. Taps on any other
                // view id fall through to the default branch and do nothing.
                if (!fragment.isHold) {
                    fragment.callback.onAuctionRecordClick();
                } else {
                    fragment.callback.onInvestRecordClick();
                }
                break;
            default:
                break;
        }
    }
}
