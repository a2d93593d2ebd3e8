/*
 * A bank-card listener whose back action returns the AccountAndSecurity screen to its main view.
 */
package com.welsavo;

import com.welsavo.frag.BankCardListener;

class CancelListener implements BankCardListener {
 final AccountAndSecurity security;

 CancelListener(AccountAndSecurity security) {
     this.security = security;
 }

 @Override
 public void onBack() {
     security.returnToMain();
 }

}
