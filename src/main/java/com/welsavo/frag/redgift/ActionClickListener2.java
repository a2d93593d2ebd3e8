/*
 * Click handler that MyUnopenedRedGiftFragment creates; it returns at once when the fragment has
 * no listener, then switches on the clicked view's id.
 */
package com.welsavo.frag.redgift;

import android.view.View;

class ActionClickListener2 implements View.OnClickListener {
    final MyUnopenedRedGiftFragment fragment;

    ActionClickListener2(final MyUnopenedRedGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.listener == null) {
            return;
        }

        switch (v.getId()) {
        }
    }
}
