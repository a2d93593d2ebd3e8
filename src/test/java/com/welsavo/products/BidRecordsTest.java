/*
 * Opens TransferDetailActivity for a product and an order and checks the investment-record list it
 * shows after a tap on invest_layout. setUp resets state and logs in with a phone number. open
 * builds the activity with the extras it reads, taking productType from the server's own product
 * so both sides agree, and it waits until the project name has loaded. firstRow waits for at least
 * one data row and returns the first item after the headers. Rows are
 * TransferInvestRecordObj.TIRGridData for a transfer and ProductHistory for a project; the two
 * tests open different orders and check each type.
 */
package com.welsavo.products;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorroria.RefreshListener;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.entities.ProductHistory;
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.frag.transferdetail.TransferDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;

/** Issue 11 job 4: a transfer's bid records and a project's investment history. */
@RunWith(RobolectricTestRunner.class)
public class BidRecordsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        ProductTestSupport.loginWithPassword("13911112222");
    }

    /**
     * The activity is built directly from an Intent instead of being navigated to, so every extra
     * it needs is set here.
     */
    static TransferDetailActivity open(String productId, String orderId, boolean canTransfer) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("productType", State.product(productId).productType);
        intent.putExtra("isCanTransfer", canTransfer);
        final TransferDetailActivity a = Robolectric.buildActivity(TransferDetailActivity.class, intent).setup().get();
        // The name in projName matching the server's product name shows the detail answer has
        // arrived.
        TestSupport.waitUntil("the detail", () -> State.product(productId).name.equals(((TextView) a.findViewById(R.id.projName)).getText().toString()));
        return a;
    }

    static Object firstRow(final TransferDetailActivity a, final int listId) throws Exception {
        TestSupport.waitUntil("the records", () -> {
            ListView list = (ListView) a.findViewById(listId);
            // The adapter count includes header and footer views, so a data row exists only when
            // the count exceeds both together.
            return list != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
        });
        ListView list = (ListView) a.findViewById(listId);
        // With a header-wrapping adapter, position getHeaderViewsCount() is the first data item.
        return list.getAdapter().getItem(list.getHeaderViewsCount());
    }

    @Test
    public void aTransferShowsItsBidsInPagesOfTen() throws Exception {
        State.Tender t = State.tender("60003");
        // Twelve bids are added with amounts 2900 to 2911, more than the ten that fit on one page.
        for (int i = 0; i < 12; i++) t.bids.add(new String[] {"王**", String.valueOf(2900 + i), "2026-01-02 10:00:00"});
        final TransferDetailActivity a = open("1004", "60003", false);
        TestSupport.waitUntil("the bidder count", () -> "已投标12人".equals(((TextView) a.findViewById(R.id.invest_count)).getText().toString()));
        a.findViewById(R.id.invest_layout).performClick();
        TransferInvestRecordObj.TIRGridData row = (TransferInvestRecordObj.TIRGridData) firstRow(a, R.id.listView);
        // The first row shows 2911, the last bid added (i = 11).
        assertEquals("2911", row.tenderAmount);
        ListView list = (ListView) a.findViewById(R.id.listView);
        // Only the first page of 10 is loaded at first; headers and footers are left out of the
        // count.
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // a pull-up that fails leaves the page where it was, so the next one still gets page 1
        RefreshListener pages = ReflectionHelpers.getField(ReflectionHelpers.getField(list, "footerView"), "mRefreshListener");
        // The first load-more runs while the server is unreachable and fails.
        TestSupport.withTheServerOutOfReach(pages::onLoadMore);
        pages.onLoadMore();
        // 12 = 10 + the 2 left on page 1; had the failed load moved the page on, the retry would
        // fetch an empty page and stay at 10.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 12);
    }

    @Test
    public void aProjectShowsItsInvestmentHistory() throws Exception {
        // canTransfer true with order 50004 gives the project's investment history.
        TransferDetailActivity a = open("1001", "50004", true);
        a.findViewById(R.id.invest_layout).performClick();
        ProductHistory row = (ProductHistory) firstRow(a, R.id.listView);
        assertEquals("李**", row.name);
        assertEquals("2000.00", row.investmentAmount);
    }
}
