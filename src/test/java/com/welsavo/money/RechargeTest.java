/*
 * Drives the recharge flow of RechargeAndWithdraw under Robolectric, starting from the balance
 * screen in MyAssets. setUp resets server and app state and logs in before each test, so every
 * test starts from the same seeded user. openRecharge builds the recharge screen from the Intent
 * that MyAssets recorded and waits for its limits. pay then types the amount and the trade
 * password into the popup and submits, and it returns once the payment has started or a dialog has
 * appeared. Each test then checks the outcome through the activity's finishing state, dialogs,
 * toasts, App.needRefresh or the server's own recharge records.
 */
package com.welsavo.money;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.unionpay.UPPayAssistEx;
import com.welsavo.App;
import com.welsavo.MyAssets;
import com.welsavo.R;
import com.welsavo.RechargeAndWithdraw;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.frag.recharge.RechargeAmountFragment;
import com.welsavo.frag.recharge.RechargeHistoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welsavo.TestSupport.*;
import static com.welsavo.money.MoneyTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() throws Exception {
        // The reset runs first so that the login below works against freshly seeded state and not
        // against leftovers from an earlier test.
        resetServerAndApp();
        login();
    }

    /** The balance screen's 充值 button opens the recharge screen (type 1), which loads its limits. */
    private RechargeAndWithdraw openRecharge() throws Exception {
        // setup() takes MyAssets through its lifecycle up to resume, so its fragment already sits
        // in main_content before the button is clicked.
        MyAssets assets = Robolectric.buildActivity(MyAssets.class).setup().get();
        click(top(assets, R.id.main_content), R.id.balance_recharge);
        // The click only records the Intent; Robolectric does not start the next activity, so the
        // test builds RechargeAndWithdraw itself from that Intent below.
        Intent next = shadowOf(assets).getNextStartedActivity();
        assertEquals(RechargeAndWithdraw.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing "type" extra fail the check instead of matching by
        // chance.
        assertEquals(1, next.getIntExtra("type", -1));
        // Passing the recorded Intent gives the activity the same type 1 extra, which makes it
        // show RechargeAmountFragment.
        RechargeAndWithdraw act = Robolectric.buildActivity(RechargeAndWithdraw.class, next).setup().get();
        Fragment f = top(act, R.id.act_content);
        assertTrue(f instanceof RechargeAmountFragment);
        // tv_limit becomes visible only after the limits answer arrives, so reading its text
        // before this wait could race the request.
        waitUntil(() -> view(f, R.id.tv_limit).getVisibility() == View.VISIBLE);
        return act;
    }

    /** Types the amount, confirms with the trade password and waits for the answer. */
    private void pay(RechargeAndWithdraw act, String amount, String password) throws Exception {
        Fragment f = top(act, R.id.act_content);
        ((EditText) view(f, R.id.amount_input)).setText(amount);
        // 下一步 opens the trade-password popup only when the amount passes its checks;
        // amountRulesAndEmptyAmount shows the refused cases.
        click(f, R.id.next);
        // The password prompt is a PopupWindow and not part of the fragment's views, so it is
        // taken from the application shadow's latest popup.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.pwdedit)).setText(password);
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        // Two outcomes end the wait: payStarted for an accepted password, or a MessageDialog on
        // the fragment's child manager, for example after a wrong password.
        waitUntil(() -> payStarted(act)
                || dialog(f.getChildFragmentManager()) != null);
    }

    @Test
    public void rechargeGoesToUnionPayAndClosesWhenNotPaid() throws Exception {
        RechargeAndWithdraw act = openRecharge();
        Fragment f = top(act, R.id.act_content);
        // These limits (100.00 and 50000.00) are the same bounds that amountRulesAndEmptyAmount
        // sees enforced while typing.
        assertEquals("最低充值100.00元，单笔最高充值50000.00元", text(f, R.id.tv_limit));
        assertEquals("充值手续费率：0%", text(f, R.id.tv_rate));

        pay(act, "200", "123456");
        finishPayment(act); // the stand-in answers "cancel"
        // A cancelled payment closes the screen straight away, with no dialog.
        assertTrue(act.isFinishing());
        // The server's recharge history is read directly; page 0 with size 10 is expected to hold
        // the 200 order as its first gridData entry.
        String order = call("portal/fundmanage/queryRechargeDetail.html", "page=0&pagesize=10")
                .getAsJsonObject("results").getAsJsonArray("gridData").get(0).toString();
        // Passing the order JSON as the message prints it on failure; 处理中 shows the unpaid order
        // stays open on the server.
        assertTrue(order, order.contains("\"orderAmount\":\"200.00\"") && order.contains("处理中"));
    }

    @Test
    public void paidRefreshesTheBalanceAndFailedShowsTheDialog() throws Exception {
        RechargeAndWithdraw act = openRecharge();
        UPPayAssistEx.setNextResult("fail"); // what the pay screen answers this time
        pay(act, "300", "123456");
        finishPayment(act);
        // The payment-failure dialog sits on the activity's fragment manager, whereas the
        // wrong-password dialog sits on the amount fragment's child manager.
        MessageDialog d = dialog(act.getSupportFragmentManager());
        assertEquals("充值失败，请稍后再试", ((android.widget.TextView) d.getView().findViewById(R.id.dialogMessage)).getText().toString());
        assertFalse(act.isFinishing());

        // Dismissing first keeps this dialog from satisfying pay's dialog check on the retry.
        d.dismissAllowingStateLoss();
        UPPayAssistEx.setNextResult("success");
        pay(act, "300", "123456");
        finishPayment(act);
        // After success the activity finishes asynchronously, so the test waits for it rather than
        // asserting at once.
        waitUntil(act::isFinishing);
        assertTrue(App.needRefresh);
        // The stand-in bank never credits the account, so the balance did not rise.
        assertEquals("充值成功，到账可能稍有延迟", toast());
    }

    @Test
    public void amountRulesAndEmptyAmount() throws Exception {
        RechargeAndWithdraw act = openRecharge();
        Fragment f = top(act, R.id.act_content);
        // With the field still empty, 下一步 is refused with a toast.
        click(f, R.id.next);
        assertEquals("充值金额必须大于0", toast());

        EditText amount = view(f, R.id.amount_input);
        amount.setText("5"); // the first digit of 500 is kept; the minimum waits for 下一步
        assertEquals("5", amount.getText().toString());
        amount.setText("50");
        click(f, R.id.next);
        // 50 is below the 100 minimum, so the check happens before the password step and no popup
        // opens.
        assertEquals("单笔最低充值100元", toast());
        assertNull(popup());
        // Typing past the 50000 maximum is clipped in the field itself: 60000 becomes 50000.
        amount.setText("60000");
        assertEquals("50000", amount.getText().toString());
        // A third decimal is cut while typing: 12.345 becomes 12.34, and a toast explains why.
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
        assertEquals("金额最多保留两位小数", toast());
        // A leading dot gets a zero in front: .5 becomes 0.5.
        amount.setText(".5");
        assertEquals("0.5", amount.getText().toString());
    }

    @Test
    public void wrongTradePasswordOffersReentryOrRecovery() throws Exception {
        RechargeAndWithdraw act = openRecharge();
        // 000000 is not the seeded trade password, so the server refuses it and a dialog appears
        // instead of the payment.
        pay(act, "200", "000000");
        Fragment f = top(act, R.id.act_content);
        MessageDialog d = dialog(f.getChildFragmentManager());
        assertEquals("交易密码错误，请重新输入", ((android.widget.TextView) d.getView().findViewById(R.id.dialogMessage)).getText().toString());
        // 重新输入 asks for the password again; 忘记密码 opens the trade-password recovery.
        assertEquals("重新输入", ((android.widget.Button) d.getView().findViewById(R.id.dialogButtonCancel)).getText().toString());
        // 重新输入 is the cancel button here, and pressing it shows the password popup again for a
        // second try.
        d.getView().findViewById(R.id.dialogButtonCancel).performClick();
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.pwdedit)).setText("000000");
        popup.getContentView().findViewById(R.id.btn_ok).performClick();
        // The second wrong password brings a new dialog, so it is looked up again rather than
        // reusing d.
        waitUntil(() -> dialog(f.getChildFragmentManager()) != null);
        d = dialog(f.getChildFragmentManager());
        assertEquals("忘记密码", ((android.widget.Button) d.getView().findViewById(R.id.dialogButtonConfirm)).getText().toString());
        d.getView().findViewById(R.id.dialogButtonConfirm).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        // ManagerPassword is checked by its class name string, with type 1 as its extra.
        assertEquals("com.welsavo.ManagerPassword", next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", -1));
    }

    @Test
    public void historyFromTheTitleButtonAndBack() throws Exception {
        RechargeAndWithdraw act = openRecharge();
        // The title's right button replaces the amount fragment with the history in the same
        // act_content container.
        click(top(act, R.id.act_content), R.id.btn_title_right);
        Fragment h = top(act, R.id.act_content);
        assertTrue(h instanceof RechargeHistoryFragment);
        ListView list = view(h, R.id.listview);
        // More than two rows are needed because position 0 is the pull header and a record must
        // follow it.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        View row = list.getAdapter().getView(1, null, list); // after the pull header
        assertEquals("15500.00", ((android.widget.TextView) row.findViewById(R.id.item_amount_text)).getText().toString());

        // The history's back button pops back to the amount fragment and leaves the activity
        // running.
        click(h, R.id.iv_top_back);
        assertTrue(top(act, R.id.act_content) instanceof RechargeAmountFragment);
        assertFalse(act.isFinishing());
    }
}
