/*
 * Opens TransferListActivity and checks its ViewPager of transfer tabs and its list of holdings
 * that can be transferred. setUp resets state and logs in with the seed account. open waits until
 * the pager has three tabs, which a successful tabs answer and a cached one both give. The
 * network-error test opens once while the server is reachable, to cache the body. It then points
 * the base URL at an unreachable port and opens again, and it restores the URL afterwards.
 */
package com.welsavo.products;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.entities.TransferCanListInfo;
import com.welsavo.frag.transfer.TransferListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;
import stubserver.State;

/** Issue 11 job 1: my transfers, tabs from the server (or the cached body), the holdings list. */
@RunWith(RobolectricTestRunner.class)
public class MyTransfersTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        ProductTestSupport.loginWithPassword(State.SEED_ACCOUNT);
    }

    /**
     * Three tabs mark that the tab answer (or the cached body) has been applied.
     */
    static TransferListActivity open() throws Exception {
        final TransferListActivity a = Robolectric.buildActivity(TransferListActivity.class).setup().get();
        TestSupport.waitUntil("the tabs", () -> {
            ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
            return pager.getAdapter() != null && pager.getAdapter().getCount() == 3;
        });
        return a;
    }

    @Test
    public void theFirstTabListsTheTransferableHoldings() throws Exception {
        final TransferListActivity a = open();
        // The page title is padded with two spaces on each side, and the padding is part of the
        // expected value.
        assertEquals("  可转让  ", ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getPageTitle(0).toString());
        TestSupport.waitUntil("the holdings", () -> {
            ListView list = (ListView) a.findViewById(R.id.listView);
            return list != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
        });
        ListView list = (ListView) a.findViewById(R.id.listView);
        // The first data row follows the headers, so it is read at getHeaderViewsCount().
        TransferCanListInfo row = (TransferCanListInfo) list.getAdapter().getItem(list.getHeaderViewsCount());
        // The first holding belongs to product 1002 and shows 5000.00 invested.
        assertEquals(State.product("1002").name, row.projName);
        assertEquals("5000.00", row.investmentAmount);
    }

    @Test
    public void onANetworkErrorTheCachedTabsAreShown() throws Exception {
        // The first open must succeed, because its tab body is what the second open falls back on.
        open();
        // nothing listens on port 1: the tabs request fails and the body cached above is used
        System.setProperty(StandInServer.BASE_URL_PROPERTY, "http://127.0.0.1:1/app");
        try {
            // The only check is open's own wait for three tabs, which can pass only through the
            // cached body.
            open();
        } finally {
            // Restoring the base URL in finally keeps later tests talking to the real test server
            // even if this open fails.
            System.setProperty(StandInServer.BASE_URL_PROPERTY, StandInServer.baseUrl());
        }
    }
}
