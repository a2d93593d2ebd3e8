/*
 * Runs the MyFinance list mode against one application seeded into the server state for the
 * logged-in user, then opens its detail screen and withdraws it. setUp resets the server and app,
 * logs in, seeds the application with a fixed amount and launches the activity. The test waits for
 * each fragment in turn and checks the list row and the detail amount. It then tries the reason
 * check in the withdrawal popup and asserts that the server-side record now holds status "5" and
 * the typed reason.
 */
package com.welsavo.loans;

import static com.welsavo.TestSupport.popup;
import static com.welsavo.TestSupport.rowText;
import static com.welsavo.TestSupport.rows;
import static com.welsavo.TestSupport.tapRow;
import static com.welsavo.TestSupport.text;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.view;
import static com.welsavo.TestSupport.waitFor;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.welsavo.MyFinance;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.apply.ApplyDetailFragment;
import com.welsavo.frag.apply.FinancingListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/** 我的融资 (MyFinance, from the assets page): own applications, detail and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MyFinanceTest {
    /**
     * The server-side record that the test reads back after the withdrawal; the activity sees it
     * only through server replies.
     */
    private State.Application app;
    private MyFinance activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        State.User u = TestSupport.login();
        // Must come after login so the application belongs to the logged-in user u and appears in
        // their list.
        app = State.addApplication(u);
        app.name = "张三";
        app.mobilePhone = State.SEED_ACCOUNT;
        app.messageSource = "网络搜索";
        // An amount of 30000 shows with two decimals, "30000.00", in both the list row and the
        // detail screen.
        app.amount = 30000;
        app.applyTime = "2024-06-01";
        // MyFinance.start(activity, type): the action the manifest declares.
        activity = Robolectric.buildActivity(MyFinance.class,
                new Intent(MyFinance.START_ACTION).putExtra("frag_type", MyFinance.TYPE_LIST)).setup().get();
    }

    @Test
    public void withdrawAnApplication() throws Exception {
        FinancingListFragment list = waitFor(activity, FinancingListFragment.class);
        ListView rows = view(list, R.id.listView);
        // Waits for the list to load; exactly one row, because setUp seeds a single application
        // right after the reset.
        waitUntil(() -> rows(rows) == 1);
        assertTrue(rowText(rows, 0), rowText(rows, 0).contains("30000.00"));
        tapRow(rows, 0);
        ApplyDetailFragment detail = waitFor(activity, ApplyDetailFragment.class);
        waitUntil(() -> "30000.00".equals(text(detail, R.id.borrow_amount)));
        // The withdrawal button is visible because this is the user's own application; ShopTest
        // checks that it is gone for a customer's application.
        assertEquals(View.VISIBLE, view(detail, R.id.submit_btn).getVisibility());

        view(detail, R.id.submit_btn).performClick();
        View window = popup().getContentView();
        // Clicking before any reason is typed is refused with the "enter a reason" toast and
        // leaves the popup open, which the second click below relies on.
        window.findViewById(R.id.delete_btn).performClick();
        assertEquals("请输入申请原因", toast());
        ((EditText) window.findViewById(R.id.input_text)).setText("不需要了");
        window.findViewById(R.id.delete_btn).performClick();
        waitUntil(() -> "撤销成功".equals(toast()));
        // "5" is the status the server state records for a withdrawn application, and the typed
        // reason is stored with it.
        assertEquals("5", app.statusCode);
        assertEquals("不需要了", app.repealReason);
        // Back to the list.
        waitFor(activity, FinancingListFragment.class);
    }
}
