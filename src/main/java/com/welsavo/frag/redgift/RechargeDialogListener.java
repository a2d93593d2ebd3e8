/*
 * Positive-button handler for the low-balance dialog in RedGiftFragment.submit; it calls
 * RechargeAndWithdraw.start with arguments 1 and null.
 */
package com.welsavo.frag.redgift;

import android.content.DialogInterface;

import com.welsavo.RechargeAndWithdraw;

class RechargeDialogListener implements DialogInterface.OnClickListener {
    final RedGiftFragment fragment;

    RechargeDialogListener(RedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RechargeAndWithdraw.start(fragment.getActivity(), 1, null);
    }
}
