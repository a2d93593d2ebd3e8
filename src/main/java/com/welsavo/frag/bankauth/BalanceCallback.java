/*
 * Every method takes no argument and returns nothing, so the host reads any amounts or state it
 * needs on its own.
 */
package com.welsavo.frag.bankauth;

/**
 * 余额页面的回调：返回、充值、提现、三种资金记录、未收本金明细、帮助和刷新
 */
public interface BalanceCallback {
    void onBack();

    void onRecharge();

    void onWithdraw();

    /** 全部资金记录 */
    void onFirstRecordsClick();

    /** 余额明细 */
    void onSecondRecordsClick();

    /** 冻结明细 */
    void onThirdRecordsClick();

    /** 未收本金明细 */
    void onAssetDetailClick();

    void onHelpClick();

    void onRefreshClick();
}
