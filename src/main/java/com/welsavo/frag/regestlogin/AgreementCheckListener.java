/*
 * Re-runs RegisterFragment.updateSubmitState whenever the protocol checkbox changes, so the
 * register button follows the agreement as well as the field checks.
 */
package com.welsavo.frag.regestlogin;

import android.widget.CompoundButton;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RegisterFragment fragment;

    AgreementCheckListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.updateSubmitState();
    }
}
