/*
 * Routes clicks on the invest-record row to the fragment's callback, choosing the action by the
 * fragment's isProject flag.
 */
package com.welsavo.frag.transferdetail;

import android.view.View;
import android.view.View.OnClickListener;

import com.welsavo.R;

class InvestActionClickListener implements OnClickListener {
	final ProductTransferDetailFragment fragment;
	InvestActionClickListener(ProductTransferDetailFragment fragment) {
		this.fragment = fragment;
	}
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.invest_layout:
            // Only clicks from invest_layout act: transfers show their invest records, projects
            // show history.
            if(!fragment.isProject){
                fragment.listener.showInvestRecords();
            }else{
                fragment.listener.showHistory();
            }
            break;
        default:
            break;
        }
    }
}
