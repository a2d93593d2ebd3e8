/*
 * Close button handler for RedGiftResultDialog, doing the same teardown as DismissDialogTask.
 */
package com.welsavo.frag.redgift;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final RedGiftResultDialog dialog;

    DialogCloseListener(final RedGiftResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Because presenter is cleared after dismiss, whichever of this button or the timed auto
        // close comes second does nothing.
        if (dialog.gift.presenter != null) {
            dialog.gift.presenter.dismiss();

            dialog.gift.presenter = null;

            if (dialog.gift.resultFragment != null) {
                dialog.gift.resultFragment.loadFirstPage();
            }
        }
    }
}
