/*
 * Opens product 1001's detail page, taps the bidder count and waits until the investment-records
 * list has a data row, then checks that row's masked name and amount against the server's seed
 * records. setUp resets the server and the app before the test, so it always sees the seed data.
 */
package com.welsavo.products;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.productdetail.Activityproduct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/** Job 5: the bidder count on the detail page opens the product's investment records. */
@RunWith(RobolectricTestRunner.class)
public class ProductRecordsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
    }

    @Test
    public void theBidderCountOpensTheRecords() throws Exception {
        final Activityproduct a = ProductDetailTest.open("1001", "融资中");
        a.findViewById(R.id.tvInvestorCount).performClick();
        TestSupport.waitUntil("the records", () -> {
            ListView list = (ListView) a.findViewById(R.id.id_listview);
            // The adapter count includes header and footer views, so the list holds real rows only
            // when the count is larger than their sum.
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
        });
        ListView list = (ListView) a.findViewById(R.id.id_listview);
        // Adapter positions list the header views first, so the first data row comes right after
        // them.
        Object row = list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("李**", ((com.welsavo.entities.ProductHistory) row).name);
        assertEquals("2000.00", ((com.welsavo.entities.ProductHistory) row).investmentAmount);
    }
}
