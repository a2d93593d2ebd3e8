/*
 * Checks the `MyAssets` money screens for the logged-in seed user: the balance overview with its
 * buttons and help dialog, funds detail by type, and the unpaid-principal list. The `type` intent
 * extra picks the first fragment, and clicks on the balance screen push other fragments into
 * `main_content`. `top` reads whichever of them is current. Lists are read by asking the adapter
 * to build a row, and the list's count includes a header and a footer.
 */
package com.welsavo.money;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.MyAssets;
import com.welsavo.R;
import com.welsavo.RechargeAndWithdraw;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.frag.bankauth.BalanceFragment;
import com.welsavo.frag.bankauth.FundsDetailFragment;
import com.welsavo.frag.bankauth.UnpaidPrincipalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

import static com.welsavo.TestSupport.*;
import static com.welsavo.money.MoneyTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    /**
     * The seed user returned by `login()`. Each test starts logged in as this user.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        user = login();
    }

    /**
     * Builds the row view from the adapter with no recycled view, so it works even for rows the
     * list never laid out. Position 0 is the list header.
     */
    private static String row(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceOverviewAndItsButtons() throws Exception {
        MyAssets assets = Robolectric.buildActivity(MyAssets.class).setup().get();
        Fragment f = top(assets, R.id.main_content);
        assertTrue(f instanceof BalanceFragment);
        assertEquals("10,000.00元", text(f, R.id.balance_amount));
        assertEquals("500.00元", text(f, R.id.balance_amount_frozen));
        // The seed's 5000 in 华利宝002期 is still to be repaid, and counts in the total.
        assertEquals("5,000.00元", text(f, R.id.balance_no_corpus_text));
        // The total is balance, frozen and to-be-repaid added together: 10,000 + 500 + 5,000 =
        // 15,500.
        assertEquals("15,500.00", text(f, R.id.balance_account_total));

        click(f, R.id.balance_recharge);
        // Recharge and withdraw start the same screen with `type` set to 1 and 2.
        assertEquals(1, shadowOf(assets).getNextStartedActivity().getIntExtra("type", -1));
        click(f, R.id.balance_withdraw);
        Intent w = shadowOf(assets).getNextStartedActivity();
        assertEquals(RechargeAndWithdraw.class.getName(), w.getComponent().getClassName());
        assertEquals(2, w.getIntExtra("type", -1));

        // The refresh button reloads the amounts: investing 200 moves it from balance to principal.
        String buyId = call("portal/proInfoTrans/checkcustInvest.html", "projId=1001&investmentShare=2&investmentAmount=200")
                .getAsJsonObject("results").get("resultMes").getAsString().substring(4);
        call("portal/proInfoTrans/orderBuy.html", "buyId=" + buyId + "&transPass=" + State.SEED_TRADE_PASSWORD);
        click(f, R.id.balance_refresh_button);
        // After buying 200, the total holds steady: 9,800 + 500 frozen + 5,200 principal = 15,500.
        waitUntil(() -> text(f, R.id.balance_amount).equals("9,800.00元"));
        assertEquals("5,200.00元", text(f, R.id.balance_no_corpus_text));
        assertEquals("15,500.00", text(f, R.id.balance_account_total));

        click(f, R.id.balance_help_button);
        // `dialog` idles the main looper first, so the dialog added by the click is among the
        // manager's fragments.
        MessageDialog help = dialog(assets.getSupportFragmentManager());
        assertTrue(((TextView) help.getView().findViewById(R.id.dialogMessage)).getText().toString().startsWith("总资产"));
    }

    @Test
    public void fundsDetailOfBalanceFrozenAndAll() throws Exception {
        // Type 3 opens the balance detail directly, in place of the balance overview.
        Intent i = new Intent().putExtra("type", 3);
        i.setClassName("com.welsavo", MyAssets.class.getName());
        MyAssets assets = Robolectric.buildActivity(MyAssets.class, i).setup().get();
        Fragment f = top(assets, R.id.main_content);
        assertTrue(f instanceof FundsDetailFragment);
        assertEquals("余额明细", text(f, R.id.title));
        ListView list = view(f, android.R.id.list);
        waitUntil(() -> list.getAdapter().getCount() == 5); // header, 3 rows, footer
        assertEquals("投资冻结", row(list, 1, R.id.detail_name));
        // The frozen row shows the balance next to it, as an unsigned amount without a thousands
        // separator.
        assertEquals("-500.00元", row(list, 1, R.id.detail_value));
        assertEquals("余额：10000.00元", row(list, 1, R.id.detail_others));
        assertEquals("+15500.00元", row(list, 3, R.id.detail_value));

        // The same intent is reused with type 4, which opens the frozen detail: a header, one row
        // and a footer, for a count of 3.
        i.putExtra("type", 4);
        MyAssets frozen = Robolectric.buildActivity(MyAssets.class, i).setup().get();
        Fragment g = top(frozen, R.id.main_content);
        assertEquals("冻结明细", text(g, R.id.title));
        ListView list2 = view(g, android.R.id.list);
        waitUntil(() -> list2.getAdapter().getCount() == 3);
        assertEquals("冻结：500.00元", row(list2, 1, R.id.detail_others));

        // All transactions: from the balance screen's 资金记录; back returns to the balance screen.
        MyAssets all = Robolectric.buildActivity(MyAssets.class).setup().get();
        click(top(all, R.id.main_content), R.id.balance_account_total_detail);
        Fragment h = top(all, R.id.main_content);
        assertEquals("资金明细", text(h, R.id.title));
        ListView list3 = view(h, android.R.id.list);
        waitUntil(() -> list3.getAdapter().getCount() == 5);
        click(h, R.id.icon_left);
        assertTrue(top(all, R.id.main_content) instanceof BalanceFragment);
    }

    @Test
    public void unpaidPrincipalList() throws Exception {
        MyAssets assets = Robolectric.buildActivity(MyAssets.class).setup().get();
        click(top(assets, R.id.main_content), R.id.uncorpus_layout);
        Fragment f = top(assets, R.id.main_content);
        assertTrue(f instanceof UnpaidPrincipalFragment);
        ListView list = view(f, android.R.id.list);
        // The seed order: 5000 in 华利宝002期, 6 months, principal at the end.
        waitUntil(() -> list.getAdapter().getCount() == 8);
        assertEquals("项目：华利宝002期", row(list, 1, R.id.textDate));
        assertEquals("本金：0.00元", row(list, 1, R.id.textAmount));
        // Each month's interest is 5000 × 9% / 12 = 37.50, with no principal until the last
        // period.
        assertEquals("利息：37.50元", row(list, 1, R.id.textInterest));
        assertEquals("本金：5000.00元", row(list, 6, R.id.textAmount));
        assertEquals(View.GONE, view(f, R.id.noDataView).getVisibility());

        // `btnRefresh` on this list returns to the balance fragment.
        click(f, R.id.btnRefresh);
        assertTrue(top(assets, R.id.main_content) instanceof BalanceFragment);
    }
}
