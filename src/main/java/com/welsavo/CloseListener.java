/*
 * A verify callback that returns the owning AccountAndSecurity screen to its main view when the
 * user backs out.
 */
package com.welsavo;

import com.welsavo.frag.VerifyCallback;

class CloseListener implements VerifyCallback {
 final AccountAndSecurity security;

 CloseListener(AccountAndSecurity security) {
     this.security = security;
 }

 @Override
 public void onBack() {
     security.returnToMain();
 }
}
