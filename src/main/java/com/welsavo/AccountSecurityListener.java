/*
 * Forwards the back event from a fragment to the account-and-security screen, which then returns
 * to its main view.
 */
package com.welsavo;

import com.welsavo.frag.BackListener;

class AccountSecurityListener implements BackListener {

    final AccountAndSecurity security;

    AccountSecurityListener(AccountAndSecurity security) {
        this.security = security;
    }

    @Override
    public void onBack() {
        this.security.returnToMain();
    }
}
