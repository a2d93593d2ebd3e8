/*
 * Outcome callbacks for registration: one for success, one for failure.
 */
package com.welsavo.frag.regestlogin;

public interface RegisterCallback {
     void onSuccess();
     void onFailure();
}
