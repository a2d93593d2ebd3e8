package com.welsavo.frag.recharge;

/**
 * Host hooks for the amount page. onSuccess receives the server string, onCancel fires on back,
 * onForgot fires from the forgot link, onHistory from the title button.
 */
public interface RechargeAmountCallback {
    void onSuccess(String data);

    void onCancel();

    void onForgot();

    void onHistory();
}
