/*
 * Callbacks the password form uses to report close, back, and the verify request's success or
 * failure.
 */
package com.welsavo.frag.regestlogin;

public interface RegisterFragmentListener {
    /**
     * 点击"关闭"
     */
    void onCloseClick();

    /**
     * 提交成功
     */
    void onVerifySuccess();

    /**
     * 点击返回
     */
    void onBackClick();

    void onVerifyFailed();
}
