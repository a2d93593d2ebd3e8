/*
 * A phone-mask listener: back returns AccountAndSecurity to its main view, and choosing to change
 * the phone opens the pay fragment.
 */
package com.welsavo;

import com.welsavo.frag.PhoneMaskListener;

class VerifyListener implements PhoneMaskListener {
    final AccountAndSecurity security;

    VerifyListener(AccountAndSecurity security) {
        this.security = security;
    }

    @Override
    public void onBack() {
        security.returnToMain();
    }

    @Override
    public void onChangePhone() {
        security.showPayFragment();
    }
}
