/*
 * Runs the purchase of product 1001. setUp logs in with the seed account's password, opens the
 * detail page, taps invest and waits until the order page shows ￥100.00 to pay. pay ticks the
 * agreement, opens the trade-password popup and submits it. The tests then find the result
 * fragment or the message dialog through the fragment managers, and check the balance, the
 * progress and the orders in the server's State.
 */
package com.welsavo.products;

import static com.welsavo.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.frag.productdetail.ProductInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** Jobs 3 and 4: confirm the order, pay with the trade password, see the result. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * The product activity that setUp opens fresh for each test.
     */
    Activityproduct a;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        // Logging in first lets the order and payment requests carry a session.
        ProductTestSupport.loginWithPassword(State.SEED_ACCOUNT);
        a = ProductDetailTest.open("1001", "融资中");
        a.findViewById(R.id.btnInvest).performClick();
        // The order page fills in asynchronously, and the final pay figure shows it has loaded.
        TestSupport.waitUntil("the order page", () -> "￥100.00".equals(ProductDetailTest.text(a, R.id.tv_final_pay)));
    }

    /** Ticks the agreement, opens the password popup, types and submits. */
    View pay(String password) {
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.bt_purchase).performClick();
        // Robolectric keeps the most recently shown popup, which is the one the purchase button
        // has just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ((EditText) content.findViewById(R.id.et_trade_password)).setText(password);
        content.findViewById(R.id.bt_submit).performClick();
        // Returned so a caller can still reach the popup's views after submitting.
        return content;
    }

    @Test
    public void payingShowsTheResultAndTakesTheBalance() throws Exception {
        // The purchase button starts disabled, until pay ticks the agreement.
        assertFalse(a.findViewById(R.id.bt_purchase).isEnabled());
        pay(State.SEED_TRADE_PASSWORD);
        TestSupport.waitUntil("the result page", () -> result() != null);
        assertEquals("项目名称：" + State.product("1001").name, text(result(), R.id.tv_product_name));
        assertEquals("年化收益率：8.50%", text(result(), R.id.tv_product_rate));
        // The seed balance of 10000 minus the 100 paid leaves 9900.
        assertEquals(9900, State.findUser(State.SEED_ACCOUNT).balance, 0.001);
        // Progress grows by the amount over the contract amount: 0.40 + 100 / 500000 = 0.4002.
        assertEquals(0.40 + 100 / 500000d, State.product("1001").progress, 1e-9);
    }

    @Test
    public void shortAndWrongPasswordsAreRefused() throws Exception {
        // The toast is read at once, without waiting, so a three-digit password is refused
        // synchronously.
        pay("123");
        assertEquals("交易密码输入错误,请重新输入", TestSupport.toast());
        pay("654321");
        // A full-length wrong password goes to the server, and its refusal comes back
        // asynchronously as a dialog.
        TestSupport.waitUntil("the wrong password dialog", () -> dialog() != null);
        assertTrue(dialog(), dialog().contains("交易密码错误"));
        // Neither attempt charged the account or left a paid 100 order for product 1001.
        assertEquals(10000, State.findUser(State.SEED_ACCOUNT).balance, 0.001);
        assertTrue(State.orders().stream().noneMatch(o -> o.paid && o.productId.equals("1001") && o.amount == 100));
    }

    View result() {
        // The result page is a ProductInfoFragment in the activity's manager. The method returns
        // null until that fragment is added.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductInfoFragment) return f.getView();
        }
        return null;
    }

    /** The text of the MessageDialog shown by the purchase page, or null. */
    String dialog() {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The dialog is looked up by tag in each fragment's child manager, because it belongs
            // to the purchase page rather than to the activity.
            Fragment d = f.getChildFragmentManager().findFragmentByTag("default_alert_dialog");
            if (d instanceof DialogFragment && ((DialogFragment) d).getDialog() != null) {
                // The dialog window's decor view is handed to allTexts, so the assertion can
                // search the texts it returns.
                return TestSupport.allTexts(((DialogFragment) d).getDialog().getWindow().getDecorView());
            }
        }
        return null;
    }
}
