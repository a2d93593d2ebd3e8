/*
 * Timed auto close queued by GiftAnimationListener: it dismisses and clears the activity's
 * presenter, then reloads the result fragment's first page.
 */
package com.welsavo.frag.redgift;

class DismissDialogTask implements Runnable {
    final GiftAnimationListener owner;

    DismissDialogTask(final GiftAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Skipped when the close button has already cleared presenter.
        if (owner.activity.presenter != null) {
            owner.activity.presenter.dismiss();

            owner.activity.presenter = null;

            if (owner.activity.resultFragment != null) {
                owner.activity.resultFragment.loadFirstPage();
            }
        }
    }
}
