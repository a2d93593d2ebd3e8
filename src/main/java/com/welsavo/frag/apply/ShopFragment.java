/*
 * Shows the user's shop home: a balance, recharge and order sums, a white code, and six entry
 * tiles. onCreateView copies the session values, sends a ShopHomeRequest carrying the root view so
 * the response can retitle the page and fill the figures, then gives each tile its fixed title and
 * icon. Taps on the balance, a tile or back are forwarded to the ShopFragmentListener, and nothing
 * happens when it is null.
 */
package com.welsavo.frag.apply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.frag.BaseFragment;
import com.welsavo.view.MyShopView;

public class ShopFragment extends BaseFragment {

    public static final String TAG11 = ShopFragment.class.getSimpleName();

    private ShopFragmentListener listener;

    /**
     * Package-visible so ShopHomeRequest can read sessionId and vaCode when it is constructed.
     */
    String sessionId;

    String vaCode;

    @ViewInject(R.id.header_icon)
    private ImageView headerIcon;

    @ViewInject(R.id.banner_image)
    private ImageView bannerImage;

    /**
     * These text views and four of the tiles are package-visible because ShopHomeRequest writes
     * the home data into them.
     */
    @ViewInject(R.id.shop_balance_view)
    TextView shopBalanceView;

    @ViewInject(R.id.recharge_sum_view)
    TextView rechargeSumView;

    @ViewInject(R.id.order_sum_view)
    TextView orderSumView;

    @ViewInject(R.id.shop_whitecode_view)
    TextView whiteCodeView;

    /**
     * customerEntry and shopRuleEntry stay private: the home response gives them no subtitle, only
     * their fixed title and icon.
     */
    @ViewInject(R.id.customer_entry)
    private MyShopView customerEntry;

    @ViewInject(R.id.referred_entry)
    MyShopView referredEntry;

    @ViewInject(R.id.certified_entry)
    MyShopView certifiedEntry;

    @ViewInject(R.id.recharge_entry)
    MyShopView rechargeEntry;

    @ViewInject(R.id.finance_entry)
    MyShopView financeEntry;

    @ViewInject(R.id.shop_rule_entry)
    private MyShopView shopRuleEntry;

    public static ShopFragment newInstance(ShopFragmentListener listener) {
        ShopFragment frag = new ShopFragment();
        frag.listener = listener;

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_shop, container, false);

        ViewUtils.inject(this, view);

        // Placeholder title; a 0000 home response replaces it with the shop name.
        setupTitle(view, "店铺", true, false);

        // Must come before the request below, which copies both values in its constructor.
        if (App.currentUser != null) {
            sessionId = App.currentUser.sessionId;
            vaCode = App.currentUser.vacode();
        }

        ShopHomeRequest homePageRequest = new ShopHomeRequest(ShopFragment.this, getFragmentManager(), getActivity(), view);
        homePageRequest.execute();

        // Tile titles and icons are fixed here; only the subtitles of the referred, certified,
        // recharge and finance tiles come from the server.
        customerEntry.setTitle("客户融资");
        referredEntry.setTitle("我的客户数");
        certifiedEntry.setTitle("认证人数");
        rechargeEntry.setTitle("充值人数");
        financeEntry.setTitle("理财人数");
        shopRuleEntry.setTitle("店铺规则");

        customerEntry.setIconResource(R.drawable.illustration10);
        referredEntry.setIconResource(R.drawable.illustration9);
        certifiedEntry.setIconResource(R.drawable.illustration4);
        rechargeEntry.setIconResource(R.drawable.illustration6);
        financeEntry.setIconResource(R.drawable.illustration7);
        shopRuleEntry.setIconResource(R.drawable.illustration11);

        return view;
    }

    @OnClick(R.id.shop_balance_view)
    public void onBalanceClick(View v) {
        if (listener != null) {
            listener.onShopBalance();
        }
    }

    /**
     * customer_entry, titled 客户融资, forwards to onCustFinance.
     */
    @OnClick(R.id.customer_entry)
    public void onShopClick(View v) {
        if (listener != null) {
            listener.onCustFinance();
        }
    }

    /**
     * referred_entry, the customer count tile, forwards to onMyCustomers.
     */
    @OnClick(R.id.referred_entry)
    public void onCustomerClick(View v) {
        if (listener != null) {
            listener.onMyCustomers();
        }
    }

    /**
     * certified_entry forwards to onCertifiedCustomers.
     */
    @OnClick(R.id.certified_entry)
    public void onReferredClick(View v) {
        if (listener != null) {
            listener.onCertifiedCustomers();
        }
    }

    /**
     * recharge_entry forwards to onRechargedCustomers.
     */
    @OnClick(R.id.recharge_entry)
    public void onCertifiedClick(View v) {
        if (listener != null) {
            listener.onRechargedCustomers();
        }
    }

    /**
     * finance_entry forwards to onFinancedCustomers.
     */
    @OnClick(R.id.finance_entry)
    public void onRechargeClick(View v) {
        if (listener != null) {
            listener.onFinancedCustomers();
        }
    }

    @OnClick(R.id.shop_rule_entry)
    public void onRuleClick(View v) {
        if (listener != null) {
            listener.onShopRules();
        }
    }

    @OnClick(R.id.reset_back)
    public void onBackClick(View v) {
        if (listener != null) {
            listener.onBack();
        }
    }
}
