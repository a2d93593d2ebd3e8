/*
 * Binds a phone number for the owning VerifyPhoneFragment by extending BindingPhoneRequest and
 * handling its reply. The parent's handleSuccess runs first, and then the result code decides what
 * happens next.
 */
package com.welsavo.frag;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.util.ToastUtils;
import com.welsavo.entities.BindingPhone;
import com.welsavo.net.ReqResult;
import com.welsavo.net.identity.BindingPhoneRequest;

class BindPhoneRequest extends BindingPhoneRequest {

  /**
   * Fragment that supplies the listener to notify; that listener may be null, so it is checked
   * before onBack is called.
   */
  final VerifyPhoneFragment owner;
    public BindPhoneRequest(VerifyPhoneFragment owner, FragmentManager fm, Activity activity, String phone, String verifyCode, String userDesc) {
    super(fm, activity, phone, verifyCode, userDesc);
    this.owner = owner;
  }

  @Override
  protected void handleSuccess(final FragmentManager fm, final Activity activity, ReqResult<BindingPhone> result) {
    super.handleSuccess(fm, activity, result);
    // Only "0000" counts as success, which sets App.refreshUserOnBack and notifies the listener. Any
    // other code just shows the server message.
    if (result.code.equals("0000")) { //成功
      App.refreshUserOnBack = true;
      ToastUtils.showToast("修改成功");
      if (owner.listener != null) {
        owner.listener.onBack();
      }
    } else { //处理失败的情况
      ToastUtils.showToast(result.mes);
    }
  }
}
