package com.welsavo.frag.apply;

/**
 * Callbacks of the shop home page (ShopFragment), one per entry on the page.
 */
public interface ShopFragmentListener {
    /** The shop balance: opens the shop income. */
    void onShopBalance();

    /** 客户融资 */
    void onCustFinance();

    /** 我的客户数 */
    void onMyCustomers();

    /** 认证人数 */
    void onCertifiedCustomers();

    /** 充值人数 */
    void onRechargedCustomers();

    /** 理财人数 */
    void onFinancedCustomers();

    /** 店铺规则 */
    void onShopRules();

    void onBack();
}
