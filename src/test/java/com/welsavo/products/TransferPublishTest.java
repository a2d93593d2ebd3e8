/*
 * Checks that a held investment can be published as a transfer from TransferDetailActivity. setUp
 * logs in and opens holding 50001 of product 1002. open builds the intent from the product, order,
 * type, transferable flag and amount, then waits until the project name matches State. Each test
 * taps invest to reach the transfer form, accepts a date in the latest AlertDialog, submits, and
 * reads the saved tender from State by its order id.
 */
package com.welsavo.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.transferdetail.TransferDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.State;

/** Issue 11 jobs 2 and 3: a holding's detail page, and publishing it as a transfer (我要转让). */
@RunWith(RobolectricTestRunner.class)
public class TransferPublishTest {
    /**
     * Reassigned by each call to open, so a test can reopen the activity on another holding.
     */
    TransferDetailActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        ProductTestSupport.loginWithPassword(State.SEED_ACCOUNT);
        open("1002", "50001", "10003", "5000.00");
    }

    /** Opens a holding's detail page as TransferCanListViewHolder opens a holding of the list. */
    void open(String productId, String orderId, String productType, String amount) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productType", productType);
        intent.putExtra("isCanTransfer", true);
        intent.putExtra("investmentAmount", amount);
        a = Robolectric.buildActivity(TransferDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously. A project name equal to the product's name in State
        // shows it has arrived.
        TestSupport.waitUntil("the detail", () -> State.product(productId).name.equals(text(R.id.projName)));
    }

    String text(int id) {
        TextView v = (TextView) a.findViewById(id);
        // Returns null when the view is absent, so waits can poll before the layout exists.
        return v == null ? null : v.getText().toString();
    }

    @Test
    public void theHoldingIsPublishedAtItsFixedPrice() throws Exception {
        // The label and the amount are separated by two no-break spaces.
        assertEquals("可转让本金:\u00a0\u00a05000.00元", text(R.id.transfer_principal));
        a.findViewById(R.id.invest).performClick();
        // The form fills its start time with the current date, so today's date in the same pattern
        // shows the form has appeared.
        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TestSupport.waitUntil("the transfer form", () -> today.equals(text(R.id.startTimeView18)));
        // product type 10003: fixed price, the amount locked to the principal
        assertEquals("5,000.00", text(R.id.transferAmountEdit18));
        // For this type the amount is shown with a thousands separator and cannot be edited.
        assertFalse(a.findViewById(R.id.transferAmountEdit18).isEnabled());
        a.findViewById(R.id.submitButton18).performClick();
        // Without an end date, submitting is refused with a toast and saves no tender.
        assertEquals("设置投标结束时间", TestSupport.toast());
        assertNull(State.openTenderOf("50001"));

        a.findViewById(R.id.endDateLayout18).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The picker's offered date is accepted as it is, so the wait below only checks that the
        // placeholder text has gone.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the end date", () -> !"设置投标结束时间".equals(text(R.id.endTimeView18)));
        a.findViewById(R.id.submitButton18).performClick();
        // The activity finishes once the transfer is saved, so finishing is the sign that the
        // request went through.
        TestSupport.waitUntil("the saved transfer", () -> a.isFinishing());
        State.Tender t = State.openTenderOf("50001");
        assertNotNull(t);
        // State records type "1" and a start amount equal to the 5000.00 principal.
        assertEquals("1", t.type);
        assertEquals(5000, t.startAmount, 0.001);
        assertTrue(t.startTime.startsWith(today));
    }

    @Test
    public void anAuctionStartAmountBelowOneIsKept() throws Exception {
        // Logging in again switches the session to another seeded user, whose holding is order
        // 50004.
        ProductTestSupport.loginWithPassword("13911112222"); // 李四's 2000 in product 1001 (华快宝: auction)
        // The product type is read from State, so the form takes the branch that fits product
        // 1001.
        open("1001", "50004", State.product("1001").productType, "2000.00");
        a.findViewById(R.id.invest).performClick();
        final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        TestSupport.waitUntil("the transfer form", () -> today.equals(text(R.id.startTimeView18)));
        ((EditText) a.findViewById(R.id.transferAmountEdit18)).setText("0.5");
        a.findViewById(R.id.endDateLayout18).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("the end date", () -> !"设置投标结束时间".equals(text(R.id.endTimeView18)));
        a.findViewById(R.id.submitButton18).performClick();
        TestSupport.waitUntil("the saved transfer", () -> a.isFinishing());
        // An auction start amount of 0.5, typed by hand, is stored as it is and not raised to one.
        assertEquals(0.5, State.openTenderOf("50004").startAmount, 0.001);
    }
}
