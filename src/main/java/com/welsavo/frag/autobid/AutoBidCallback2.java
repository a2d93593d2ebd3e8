package com.welsavo.frag.autobid;

/**
 * 自动投标回调接口.
 */
public interface AutoBidCallback2 {
    /**
     * 成功回调
     */
    void onSuccess();

    /**
     * 失败回调
     */
    void onFailure();

}
