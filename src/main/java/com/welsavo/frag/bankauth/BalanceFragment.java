/*
 * Shows the current user's money totals from App's user info and forwards every tap on the screen
 * to a BalanceCallback given at creation. newInstance stores the callback. onCreateView inflates
 * the layout, injects the annotated views with xUtils, sets the title and fills the amounts
 * through refreshAmounts. Each click handler only calls its matching callback method and does
 * nothing when no callback is set.
 */
package com.welsavo.frag.bankauth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.MoneyPack;
import com.welsavo.entities.UserInfo;
import com.welsavo.frag.BaseFragment;
import com.welsavo.util.FormatUtils;

/**
 * description: 余额页面
 */
public class BalanceFragment extends BaseFragment {
    public static final String TAG = BalanceFragment.class.getSimpleName();

    /**
     * Kept only in this field, so a fragment rebuilt by the system through the no-argument
     * constructor has a null callback and ignores taps.
     */
    BalanceCallback callback;

    @ViewInject(R.id.balance_account_total)
    private TextView totalText;
    @ViewInject(R.id.balance_amount)
    private TextView balanceText;
    @ViewInject(R.id.balance_amount_frozen)
    private TextView frozenText;
    @ViewInject(R.id.balance_no_corpus_text)
    private TextView noCorpusText;

    public static BalanceFragment newInstance(BalanceCallback callback) {
        BalanceFragment fragment = new BalanceFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.sub_fund_balance, container, false);
        // Injection must come before refreshAmounts, which writes into the injected text views.
        ViewUtils.inject(this, v);

        // 设置顶部栏
        setupTitle(v, getString(R.string.slide_title_balance), true, false);
        // 刷新数据
        refreshAmounts();

        return v;
    }

    /**
     * Needs onCreateView to have run, since it writes to the injected views; it can be called
     * again later to redraw the amounts.
     */
    public void refreshAmounts() {
        UserInfo userInfo = App.getUserInfo();
        MoneyPack pack = userInfo != null ? userInfo.moneyPack : null;
        // With no user or no money pack, the fields keep their layout text.
        if (pack != null) {
            // The total is shown bare, while the balance, frozen and no-corpus amounts get the 元
            // unit through the same pattern.
            totalText.setText(FormatUtils.formatMoney(pack.totalAmount));
            String balance = String.format("%1$s元", FormatUtils.formatMoney(pack.balanceAmount));
            balanceText.setText(balance);
            balance = String.format("%1$s元", FormatUtils.formatMoney(pack.frozenAmount));
            frozenText.setText(balance);
            balance = String.format("%1$s元", FormatUtils.formatMoney(pack.noCorpus));
            noCorpusText.setText(balance);
        }
    }

    @OnClick(R.id.icon_left)
    public void onBackClick(View v) {
        if (callback != null) {
            callback.onBack();
        }
    }

    /**
     * The balance, frozen and total-detail areas map to the second, third and first records
     * callbacks.
     */
    @OnClick(R.id.balance_layout)
    public void onBalanceClick(View v) {
        if (callback != null) {
            callback.onSecondRecordsClick();
        }
    }

    @OnClick(R.id.balance_frozen_layout)
    public void onFrozenClick(View v) {
        if (callback != null) {
            callback.onThirdRecordsClick();
        }
    }

    @OnClick(R.id.uncorpus_layout)
    public void onNoCorpusClick(View v) {
        if (callback != null) {
            callback.onAssetDetailClick();
        }
    }

    @OnClick(R.id.balance_account_total_detail)
    public void onDetailClick(View v) {
        if (callback != null) {
            callback.onFirstRecordsClick();
        }
    }

    @OnClick(R.id.balance_help_button)
    public void onHelpClick(View v) {
        if (callback != null) {
            callback.onHelpClick();
        }
    }

    @OnClick(R.id.balance_refresh_button)
    public void onRefreshClick(View v) {
        if (callback != null) {
            callback.onRefreshClick();
        }
    }

    /**
     * Recharge and withdraw go through the callback, which opens RechargeAndWithdraw as recharge (1)
     * or withdraw (2) after the auth check.
     */
    @OnClick(R.id.balance_recharge)
    public void openRecharge(View view) {
        if (callback != null) {
            callback.onRecharge();
        }
    }

    @OnClick(R.id.balance_withdraw)
    public void openWithdraw(View view) {
        if (callback != null) {
            callback.onWithdraw();
        }
    }
}
