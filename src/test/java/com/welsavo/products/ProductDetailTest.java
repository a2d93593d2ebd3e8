/*
 * Exercises Activityproduct, a product's detail page, and the loan calculator it opens. open
 * builds the page from productId and productState extras and waits for the product's name. After
 * that, tests step the share count with the + and − controls or type it, press invest, and check
 * toasts, the button's state and the server's orders. A passed check opens the purchase page and
 * sets the static PurchaseConfirmFragment.buyId, which setUp clears, because a static value would
 * otherwise carry over between tests. The calculator test follows the recorded Intent into
 * LoanCalculatorActivity and reads its form and schedule fragments.
 */
package com.welsavo.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.frag.productdetail.PurchaseConfirmFragment;
import com.welsavo.frag.shortcut.LoanCalculatorActivity;
import com.welsavo.frag.shortcut.LoanFormFragment;
import com.welsavo.frag.shortcut.ScheduleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;
import stubserver.State;

/** Job 2: a product's detail page, shares by + and -, the purchase check; its calculator. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        ProductTestSupport.loginWithPassword(State.SEED_ACCOUNT);
        // buyId is static, so it is cleared here; otherwise the assertNotNull in the purchase test
        // could pass on a value left by an earlier test.
        PurchaseConfirmFragment.buyId = null;
    }

    static Activityproduct open(String productId, String state) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activityproduct.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productState", state);
        final Activityproduct a = Robolectric.buildActivity(Activityproduct.class, intent).setup().get();
        final String name = State.product(productId).name;
        // The name matching the server's product shows the detail answer has been applied.
        TestSupport.waitUntil("the product's name", () -> name.equals(text(a, R.id.tvProjectName)));
        return a;
    }

    /**
     * Returns null for a missing view rather than throwing, which the purchase wait relies on
     * before tv_money exists.
     */
    static String text(Activityproduct a, int id) {
        TextView v = (TextView) a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    @Test
    public void twoSharesPassTheCheckAndOpenThePurchasePage() throws Exception {
        final Activityproduct a = open("1001", "融资中");
        // One press of + takes the count from 1 to 2.
        a.findViewById(R.id.ivIncrease).performClick();
        assertEquals("2", text(a, R.id.etShareCount));
        a.findViewById(R.id.btnInvest).performClick();
        // Two shares of 100 make 200, so the purchase page shows an amount containing 200.
        TestSupport.waitUntil("the purchase page", () -> text(a, R.id.tv_money) != null && text(a, R.id.tv_money).contains("200"));
        assertNotNull(PurchaseConfirmFragment.buyId);
        // The server holds an unpaid order of 200 under buyId, created by the check.
        State.Order o = State.order(PurchaseConfirmFragment.buyId);
        assertEquals(200, o.amount, 0.001);
        assertFalse(o.paid);
        a.findViewById(R.id.tv_agreement).performClick(); // 用户协议
        assertEquals(StandInServer.baseUrl() + "/common/userAgreement.htm",
                shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void zeroSharesAndTooLargeAmountsAreRefused() throws Exception {
        final Activityproduct a = open("1001", "融资中");
        EditText shares = (EditText) a.findViewById(R.id.etShareCount);
        // An empty share count is refused as zero shares.
        shares.setText("");
        a.findViewById(R.id.btnInvest).performClick();
        assertEquals("购买份数需大于0", TestSupport.toast());
        a.findViewById(R.id.ivDecrease).performClick();
        // surplus of 1001 is 300000; 3001 shares of 100 exceed it
        shares.setText("3001");
        // The message comes as the number is typed, and the invest button is disabled.
        assertEquals("投资金额大于剩余可投金额", TestSupport.toast());
        assertFalse(a.findViewById(R.id.btnInvest).isEnabled());
        // 150 shares (15000) fit the product but not the balance of 10000
        shares.setText("150");
        a.findViewById(R.id.btnInvest).performClick();
        // The balance check happens after the press and comes back as a toast, which is why the
        // test waits for it.
        TestSupport.waitUntil("the balance message", () -> "您的账户余额不足,请充值!".equals(TestSupport.toast()));
        // No refused attempt leaves an unpaid order on the server.
        assertEquals(0, State.orders().stream().filter(o -> !o.paid).count());
    }

    @Test
    public void theCalculatorOpensWithTheProductsRepayTypeAndDays() throws Exception {
        Activityproduct a = open("1004", "融资中"); // 小票宝004期: 30 days, 到期还本付息
        a.findViewById(R.id.ivLoanCalculator).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        LoanCalculatorActivity calculator = Robolectric.buildActivity(LoanCalculatorActivity.class, next).setup().get();
        Fragment form = TestSupport.waitFor(calculator, LoanFormFragment.class);
        // The form takes the product's repayment type and its day-based term (30) from the
        // product.
        assertEquals("到期本息", TestSupport.text(form, R.id.repaytype_text));
        assertTrue(((RadioButton) TestSupport.view(form, R.id.day_radio)).isChecked());
        assertEquals("30", TestSupport.text(form, R.id.period));
        TestSupport.view(form, R.id.submit_button).performClick();
        Fragment schedule = TestSupport.waitFor(calculator, ScheduleFragment.class);
        TestSupport.waitUntil(() -> !TestSupport.text(schedule, R.id.total_rate).isEmpty());
        ListView rows = TestSupport.view(schedule, R.id.list);
        // A single repayment at maturity gives one schedule row.
        assertEquals(1, TestSupport.rows(rows));
        // That row's date is today plus the 30 days of the term.
        String day = java.time.LocalDate.now().plusDays(30).toString();
        assertTrue(TestSupport.rowText(rows, 0), TestSupport.rowText(rows, 0).contains("收款日 " + day));
    }

    @Test
    public void aRefusedCheckLetsTheUserTryAgain() throws Exception {
        final Activityproduct a = open("1001", "融资中");
        State.product("1001").statusInfo = "已满标"; // closed while the page is open: "13_该项目不可投资"
        a.findViewById(R.id.btnInvest).performClick();
        // The server's refusal message appears as a toast.
        TestSupport.waitUntil("the refusal", () -> "该项目不可投资".equals(TestSupport.toast()));
        // After a refusal the invest button is usable again, so the user can retry.
        assertTrue(a.findViewById(R.id.btnInvest).isEnabled());
    }

    @Test
    public void aClosedProductCannotBeBought() throws Exception {
        // Opened with state 已满标, the page disables the invest button and shows that state as its
        // text.
        Activityproduct a = open("1003", "已满标");
        Button invest = (Button) a.findViewById(R.id.btnInvest);
        assertFalse(invest.isEnabled());
        assertEquals("已满标", invest.getText().toString());
    }
}
