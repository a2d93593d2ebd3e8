/*
 * Covers the investment screens for the logged-in seed user. These are the tabbed
 * `MoneyListActivity` and its rows, keeping the selected tab when the activity is recreated, and
 * the income detail built from a row's extras. They also include the holding detail and the
 * `ManagerMoneyMatters` sample tabs. Data comes from the stub server's seed order of 5000 in
 * product 1002, and tests wait on adapter and child counts because lists fill asynchronously.
 * Where a test needs the server data in a particular state, it changes `stubserver.State` before
 * building the screen.
 */
package com.welsavo.money;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welsavo.ManagerMoneyMatters;
import com.welsavo.R;
import com.welsavo.frag.ManageMoneyFragment;
import com.welsavo.frag.ProductTabFragment;
import com.welsavo.frag.moneylist.MoenyHoldDetailActivity;
import com.welsavo.frag.moneylist.MoneyDetailActivity;
import com.welsavo.frag.moneylist.MoneyListActivity;
import com.welsavo.frag.moneylist.MoneyListFragment;
import com.welsavo.frag.moneylist.ProductDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.welsavo.TestSupport.*;
import static com.welsavo.money.MoneyTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvestmentsTest {

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        login();
    }

    @Test
    public void myInvestmentsByTypeAndARowOpensItsDetail() throws Exception {
        MoneyListActivity act = Robolectric.buildActivity(MoneyListActivity.class).setup().get();
        ViewPager pager = act.findViewById(R.id.viewPager);
        // The pager's adapter is set only after loading, so the null check comes before the count
        // of 4 tabs.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals("投标中", pager.getAdapter().getPageTitle(0).toString().trim());
        assertEquals("已结清", pager.getAdapter().getPageTitle(3).toString().trim());

        Fragment first = null;
        // Takes the first list fragment, in the manager's order, that already has a view.
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoneyListFragment && f.getView() != null && first == null) first = f;
        }
        ListView list = first.getView().findViewById(R.id.lv_manage_money);
        waitUntil(() -> list.getAdapter().getCount() == 3); // header, the seed order, footer
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("华利宝002期", text(row, R.id.coupon_name));
        assertEquals("利率:9.00%", text(row, R.id.rateView));
        // A row click starts the holding detail and passes the row's project id as a string.
        row.performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(MoenyHoldDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("projId"));
    }

    @Test
    public void aTabOtherThanTheFirstKeepsItsRowsWhenTheScreenIsRecreated() throws Exception {
        stubserver.State.product("1002").statusInfo = "还款中"; // the seed order moves to 回款中 (type "1")
        ActivityController<MoneyListActivity> c = Robolectric.buildActivity(MoneyListActivity.class).setup();
        ViewPager before = c.get().findViewById(R.id.viewPager);
        waitUntil(() -> before.getAdapter() != null);
        // Selects tab 1 before recreating, so the restored pager must come back on that tab.
        before.setCurrentItem(1);
        c.recreate();
        ViewPager pager = c.get().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getCurrentItem());
        // Finds the tab by the tag `FragmentPagerAdapter` gives its pages, "android:switcher:"
        // plus the pager id and the position.
        Fragment tab = c.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        ListView list = tab.getView().findViewById(R.id.lv_manage_money);
        waitUntil("the 回款中 row", () -> rows(list) == 1);
        assertEquals("是否可转让:是", text(row(list, 0), R.id.rateView));
    }

    @Test
    public void incomeDetailOfOneInvestment() throws Exception {
        // The extras a row of the other tabs sets (MoneyListViewHolder).
        Intent i = new Intent().putExtra("orderId", stubserver.State.orders().get(0).id).putExtra("projId", "1002")
                .putExtra("projName", "华利宝002期").putExtra("productType", "10003")
                .putExtra("promotion_proj_count", "0").putExtra("type", "1");
        i.setClassName("com.welsavo", MoneyDetailActivity.class.getName());
        MoneyDetailActivity act = Robolectric.buildActivity(MoneyDetailActivity.class, i).setup().get();
        LinearLayout periods = act.findViewById(R.id.detail_container);
        // Six child views, one for each monthly period of the six-month order.
        waitUntil(() -> periods.getChildCount() == 6);
        assertEquals("应收本金:5000.00", text(act.getWindow().getDecorView(), R.id.tv_corpus_2));
        assertEquals("未收本金:5000.00", text(act.getWindow().getDecorView(), R.id.uncollected_corpus));
        // The expected interest is six periods of 37.50 each, 225.00 in all, for 5000 at 9%.
        assertEquals("应收利息:225.00", text(act.getWindow().getDecorView(), R.id.tv_rate_2));
        assertEquals("第一期", text(periods.getChildAt(0), R.id.tv_num_1));
        // Only the last period carries the 5000 principal.
        assertEquals("本金:5000.00", text(periods.getChildAt(5), R.id.tv_corpus_2));
    }

    @Test
    public void holdingDetail() throws Exception {
        // `investmentAmount` is passed as text with two decimals, like the other amount extras.
        Intent i = new Intent().putExtra("projId", "1002").putExtra("investmentAmount", "5000.00");
        i.setClassName("com.welsavo", MoenyHoldDetailActivity.class.getName());
        MoenyHoldDetailActivity act = Robolectric.buildActivity(MoenyHoldDetailActivity.class, i).setup().get();
        Fragment f = top(act, R.id.container);
        assertTrue(f instanceof ProductDetailFragment);
        // The fragment fills in after loading, so the project name is awaited before the other
        // fields are read.
        waitUntil(() -> "华利宝002期".equals(text(f, R.id.proj_name)));
        assertEquals("9.00%", text(f, R.id.expect_rate));
        assertEquals("项目详情", text(f, R.id.title));
    }

    @Test
    public void manageMoneySampleScreens() throws Exception {
        ManagerMoneyMatters act = Robolectric.buildActivity(ManagerMoneyMatters.class).setup().get();
        Fragment tabs = top(act, R.id.main_content);
        assertTrue(tabs instanceof ProductTabFragment);
        ViewPager pager = view(tabs, R.id.list_pager);
        // The product tabs hold four pages, and the first page's list is read once the pager has
        // children.
        assertEquals(4, pager.getAdapter().getCount());
        waitUntil(() -> pager.getChildCount() > 0);
        ListView list = (ListView) pager.getChildAt(0);
        String row = rowText(list, 0);
        // The row text joins the fields with "|" and ends with one. Only the product digit and the
        // amount may vary.
        assertTrue(row, row.matches("华快宝\\d期\\|起息日：2014-12-01\\|到期日：2015-01-01\\|可转让：false\\|投资金额：\\d+\\.00元\\|"));
        list.performItemClick(null, 1, 1); // after the pull header
        Fragment income = top(act, R.id.main_content);
        assertTrue(income instanceof ManageMoneyFragment);
        assertEquals("理财详情", text(income, R.id.title));
    }
}
