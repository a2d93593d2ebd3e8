/*
 * Receives a funds detail type; FundsDetailFragment sends its own type on back.
 */
package com.welsavo.frag.bankauth;

/**
 * description: 切换类型回调函数
 */
public interface TypeSelectListener {
    void onTypeSelected(int type);
}
