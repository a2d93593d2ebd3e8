/*
 * Keeps the share-count field from holding a number with a leading zero, and recomputes the invest
 * amount after every edit.
 */
package com.welsavo.frag.productdetail;

import android.text.Editable;
import android.text.TextWatcher;

class LeadingZeroWatcher implements TextWatcher {
	final ProductDetailFragment host;
    LeadingZeroWatcher(ProductDetailFragment fragment){
    	host = fragment;
    }
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		if(s.toString().length()>=2) {
			if("0".equals(s.toString().substring(0, 1))) {
				// "05" becomes "0"; this setText fires the watcher again, which sees one character
				// and stops, so updateInvestAmount(3) runs twice.
				host.etShareCount.setText("0");
				host.etShareCount.setSelection(1);
			};
			
		}
		host.updateInvestAmount(3);
	}
}
