/*
 * Robolectric tests, run against the server's seed state, of the coupon pager of ActivityMyGift
 * and of the order list of ActivityExepOrder with the ticket detail of an order. Before each test,
 * setUp resets the server and app state and logs the seed user in, so the counts asserted come
 * from that seed: 2 unused coupons, 3 used ones, and 1 order with 2 tickets.
 */
package com.welsavo.gifts;

import static com.welsavo.TestSupport.login;
import static com.welsavo.TestSupport.row;
import static com.welsavo.TestSupport.rows;
import static com.welsavo.TestSupport.view;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.exeporder.ActivityExepOrder;
import com.welsavo.frag.exeporder.DetailFragment;
import com.welsavo.frag.myexepgift.ActivityMyGift;
import com.welsavo.frag.myexepgift.GiftListFragment;
import com.welsavo.frag.productdetail.Activityproduct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My experience coupons, the experience-product orders and the tickets of one order. */
@RunWith(RobolectricTestRunner.class)
public class ExpGiftTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        login();
    }

    /** The list of the pager's page of that type, once it has been made. */
    private static ListView pageList(ActivityMyGift a, String type) {
        // Every added fragment is searched because the pager makes its pages only as needed. A
        // page counts only once its view exists, so callers poll until the result is not null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftListFragment && type.equals(((GiftListFragment) f).type) && f.getView() != null) {
                return view(f, R.id.lv_product);
            }
        }
        return null;
    }

    @Test
    public void couponsListUnusedAndHistoryAndAUsableOneOpensTheProduct() throws Exception {
        // HomeButtonListener, couponLayout
        ActivityMyGift a = Robolectric.buildActivity(ActivityMyGift.class, new Intent().putExtra("type", 2)).setup().get();
        ViewPager pager = a.findViewById(R.id.exp_view_pager);
        // Waits for both the page and its rows, since the list loads over HTTP after the page
        // appears.
        waitUntil(() -> pageList(a, "current") != null && rows(pageList(a, "current")) == 2);
        ListView current = pageList(a, "current");
        // Searched from the list's parent, so the tv_info of this page is read and not one from
        // the history page, which is also a GiftListFragment.
        TextView info = ((android.view.View) current.getParent()).findViewById(R.id.tv_info);
        assertEquals("您当前账户有2张体验券未使用", info.getText().toString());

        row(current, 0).performClick();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // activities started after this point.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Activityproduct.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));

        // The history tab moves the pager to page 1, whose list loads on its own; the wait below
        // covers both.
        a.findViewById(R.id.tv_history).performClick();
        waitUntil(() -> pager.getCurrentItem() == 1 && pageList(a, "history") != null && rows(pageList(a, "history")) == 3);
        ListView history = pageList(a, "history");
        // a used coupon opens nothing
        row(history, 0).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void orderListOpensTheTicketsOfAnOrder() throws Exception {
        // HomeButtonListener, frozenAssetLayout
        ActivityExepOrder a = Robolectric.buildActivity(ActivityExepOrder.class).setup().get();
        ListView orders = a.findViewById(R.id.listView);
        waitUntil(() -> rows(orders) == 1);
        android.view.View row = row(orders, 0);
        assertEquals("体验标001期", ((TextView) row.findViewById(R.id.coupon_name)).getText().toString());
        assertEquals("收益率:8.00%", ((TextView) row.findViewById(R.id.rate_item)).getText().toString());
        assertEquals("订单期限:30天", ((TextView) row.findViewById(R.id.period)).getText().toString());

        // A tap on the order puts a DetailFragment into R.id.content, which requests the tickets
        // of that order.
        row.performClick();
        waitUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DetailFragment);
        Fragment detail = a.getSupportFragmentManager().findFragmentById(R.id.content);
        ListView tickets = view(detail, R.id.listView);
        // Polled because the tickets come back from a separate request after the detail view is
        // shown.
        waitUntil(() -> rows(tickets) == 2);
        android.view.View t = row(tickets, 0);
        assertEquals("200", ((TextView) t.findViewById(R.id.textview_amount)).getText().toString());
    }
}
