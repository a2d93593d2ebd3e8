/*
 * Exercises the MyShop home page and the pages reached from its entries. setUp resets the server,
 * opens a shop for the seeded account and logs in. openShop launches MyShop with no extras and
 * waits until the shop title has loaded; open taps an entry on the current ShopFragment and waits
 * for the target page; loaded waits for a list to hold an exact row count. The figures asserted
 * (balance, order sum, customer counts, income rows) come from the server state prepared in setUp
 * and are read only through what the screens show.
 */
package com.welsavo.loans;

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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.welsavo.MyShop;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.WebViewActivity;
import com.welsavo.frag.apply.ApplyDetailFragment;
import com.welsavo.frag.apply.CustFinanceFragment;
import com.welsavo.frag.apply.CustListFragment;
import com.welsavo.frag.apply.FinancingListFragment;
import com.welsavo.frag.apply.ProfitDetailFragment;
import com.welsavo.frag.apply.ShopFragment;
import com.welsavo.frag.apply.ShopProfitFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StandInServer;
import stubserver.State;

/** 店铺: home page and the pages it opens (customers, income, rules, customers' financing). */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private State.User user;
    private MyShop activity;
    /**
     * Set only by openShop; tests that never call openShop must not use it.
     */
    private ShopFragment home;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        user = State.findUser(State.SEED_ACCOUNT);
        // withoutAShopTheHomePageCloses undoes this by clearing user.openShop after the login.
        State.openShop(user, State.SEED_ACCOUNT);
        TestSupport.login(user);
    }

    /** frag/home/MyShopRequest opens MyShop with no extras when the shop exists (0000). */
    private void openShop() throws Exception {
        activity = Robolectric.buildActivity(MyShop.class, new Intent()).setup().get();
        home = waitFor(activity, ShopFragment.class);
        // Waiting for the title means waiting for the shop reply; the title is the owner's name
        // followed by "的店铺".
        waitUntil(() -> "张三的店铺".equals(text(home, R.id.title)));
    }

    private <T extends Fragment> T open(int entry, Class<T> page) throws Exception {
        // Looks ShopFragment up again on every call, so the helper also works after back
        // navigation, as customersByTab relies on.
        view(waitFor(activity, ShopFragment.class), entry).performClick();
        return waitFor(activity, page);
    }

    private ListView loaded(Fragment page, int listId, int count) throws Exception {
        ListView list = view(page, listId);
        // The count is exact: a list with more rows than expected never satisfies the wait.
        waitUntil(() -> rows(list) == count);
        return list;
    }

    @Test
    public void homeShowsTheShopFigures() throws Exception {
        openShop();
        // 0.5% of 4000 + 8000 + 12000 invested, plus 10 for each of 6 certified customers.
        assertEquals("180.00", text(home, R.id.shop_balance_view));
        assertEquals(user.whiteCode, text(home, R.id.shop_whitecode_view));
        // 4000 + 8000 + 12000 = 24000, shown with two decimals.
        assertEquals("24000.00", text(home, R.id.order_sum_view));
        View referred = view(home, R.id.referred_entry);
        // 12 referred customers in all; the customer list loads them 10 to a page.
        assertEquals("12", text(referred, R.id.SubtitlyText));
    }

    @Test
    public void withoutAShopTheHomePageCloses() throws Exception {
        // Cleared on the server record after the setUp login; the toast shows the page reads the
        // flag when it loads.
        user.openShop = false;
        ActivityController<MyShop> c = Robolectric.buildActivity(MyShop.class, new Intent()).setup();
        waitUntil(() -> "您还没有开通店铺".equals(toast()));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void customersByTab() throws Exception {
        openShop();
        CustListFragment all = open(R.id.referred_entry, CustListFragment.class);
        // 12 customers span two pages of 10, so only the first 10 rows load.
        ListView list = loaded(all, R.id.cust_listview, 10); // the first of two pages
        assertTrue(rowText(list, 0), rowText(list, 0).startsWith("客户1|电话:13900000001|"));
        // Row 4 is the fifth customer, which has no name, so its row starts with the phone number
        // instead.
        assertTrue(rowText(list, 4), rowText(list, 4).startsWith("13900000005|")); // no name: the phone
        // Back returns to the shop home page so open() can tap the next entry.
        activity.onBackPressed();
        CustListFragment certified = open(R.id.certified_entry, CustListFragment.class);
        // 6 certified customers, matching the 6 × 10 in the home balance.
        ListView rz = loaded(certified, R.id.cust_listview, 6);
        for (int i = 0; i < 6; i++) assertTrue(rowText(rz, i).contains("是否认证:是"));
    }

    @Test
    public void incomeTabs() throws Exception {
        openShop();
        ShopProfitFragment profit = open(R.id.shop_balance_view, ShopProfitFragment.class);
        // The income page holds two child pages, invest income first and extra income second; both
        // must be attached before they are cast and read.
        waitUntil(() -> profit.getChildFragmentManager().getFragments().size() == 2);
        ProfitDetailFragment invest = (ProfitDetailFragment) profit.getChildFragmentManager().getFragments().get(0);
        ProfitDetailFragment extra = (ProfitDetailFragment) profit.getChildFragmentManager().getFragments().get(1);
        // 120.00 is 0.5% of the 24000 invested and 60.00 is 10 for each of the 6 certified
        // customers; together they make the 180.00 on the home page.
        waitUntil(() -> "120.00".equals(text(invest, R.id.projectText)) && "60.00".equals(text(extra, R.id.projectText)));
        ListView rows = loaded(invest, R.id.listView, 3);
        // 20.00 is 0.5% of the 4000 order.
        assertTrue(rowText(rows, 0), rowText(rows, 0).contains("20.00"));
        // One extra-income row for each of the 6 certified customers.
        loaded(extra, R.id.listView, 6);
    }

    @Test
    public void rulesOpenTheWebPage() throws Exception {
        openShop();
        view(home, R.id.shop_rule_entry).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The rules URL is built from the server base URL plus /shopRule.jsp.
        assertEquals(StandInServer.baseUrl() + "/shopRule.jsp", next.getStringExtra("url"));
    }

    @Test
    public void customersFinancingListAndDetail() throws Exception {
        State.User customer = State.addUser("13900000007", "a123456", "李四");
        State.Application a = State.addApplication(customer);
        a.name = "李四";
        a.mobilePhone = "13900000007";
        a.messageSource = "店铺推荐";
        // The only link between this application and the shop is an investCode equal to the
        // owner's whiteCode.
        a.investCode = user.whiteCode;
        a.amount = 50000;
        a.applyTime = "2024-05-01";
        openShop();
        CustFinanceFragment finance = open(R.id.customer_entry, CustFinanceFragment.class);
        // The customers' financing total, 50000, is shown with two decimals and the 元 suffix.
        waitUntil(() -> "50000.00元".equals(text(finance, R.id.indicator)));
        view(finance, R.id.btn_details).performClick();
        FinancingListFragment apps = waitFor(activity, FinancingListFragment.class);
        ListView list = loaded(apps, R.id.listView, 1);
        assertTrue(rowText(list, 0), rowText(list, 0).contains("李四"));
        tapRow(list, 0);
        ApplyDetailFragment detail = waitFor(activity, ApplyDetailFragment.class);
        waitUntil(() -> "李四".equals(text(detail, R.id.project_name)));
        // A new, unhandled application shows the status "申请中" in this view.
        assertEquals("申请中", text(detail, R.id.invest_rate));
        // The shop only reads its customers' applications: no withdrawal button.
        assertEquals(View.GONE, view(detail, R.id.submit_btn).getVisibility());
    }
}
