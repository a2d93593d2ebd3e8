/*
 * Drives ActProduct against the test server. Each test builds the activity from a Robolectric
 * intent, waits for the first page to arrive asynchronously in the list, then checks it against
 * what the server's State holds. One test renames a product in State and runs the list's refresh
 * to see it reload. Another calls the top fragment's refresh listener directly to append the next
 * page. The item helper skips header views, so index 0 is always the first product.
 */
package com.welsavo.products;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lorroria.RefreshListener;
import com.lorroria.XListView;
import com.welsavo.ActProduct;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.entities.Product;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;

/** Job 1 (the product-type shortcut): ActProduct lists the products the server sends. */
@RunWith(RobolectricTestRunner.class)
public class ProductShortcutTest {

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
    }

    @Test
    public void theListShowsTheServersFirstPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActProduct.class);
        intent.putExtra("product_type_extra", 2);
        final ActProduct a = Robolectric.buildActivity(ActProduct.class, intent).setup().get();
        assertEquals("华利宝", ((TextView) a.findViewById(R.id.title)).getText().toString());
        final String first = State.products().get(0).name;
        final ListView list = (ListView) a.findViewById(android.R.id.list);
        // The first page arrives asynchronously, so the test polls until row 0 names the first
        // product in State.
        TestSupport.waitUntil("the server's products", () -> first.equals(item(list, 0).proj_name));
        Product p = item(list, 0);
        // Floats are compared with tolerances: the contract amount within half a unit, the
        // progress within 0.01.
        assertEquals(500000f, p.contract_amount, 0.5f);
        assertEquals(40f, p.progress, 0.01f);
        // Taking headers and footers off the adapter count leaves only data rows. Ten rows is one
        // page, so two of the twelve products that loading more later shows are not there yet.
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** The same request again after the first answer goes out (the upload guard is cleared when it finishes). */
    @Test
    public void refreshingReloadsTheFirstPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActProduct.class);
        intent.putExtra("product_type_extra", 2);
        ActProduct a = Robolectric.buildActivity(ActProduct.class, intent).setup().get();
        final XListView list = (XListView) a.findViewById(android.R.id.list);
        final State.Product first = State.products().get(0);
        TestSupport.waitUntil("the server's products", () -> first.name.equals(item(list, 0).proj_name));
        // The rename happens only after the first page has shown, so the new name can appear only
        // through a second request.
        first.name = "华利宝新一期";
        list.stopRefresh(); // an idle header opens and runs the list's refresh, as a pull does
        TestSupport.waitUntil("the reloaded first page", () -> first.name.equals(item(list, 0).proj_name));
    }

    /** Pulling up puts page 1 under page 0: the 12 products come as 10 and 2. */
    @Test
    public void loadingMoreAppendsTheNextPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActProduct.class);
        ActProduct a = Robolectric.buildActivity(ActProduct.class, intent).setup().get();
        final ListView list = (ListView) a.findViewById(android.R.id.list);
        final String first = State.products().get(0).name;
        TestSupport.waitUntil("the server's products", () -> first.equals(item(list, 0).proj_name));
        // The listener is a field of the activity's top fragment. It is read by reflection so that
        // onLoadMore can be called without a scroll gesture.
        RefreshListener pages = ReflectionHelpers.getField(TestSupport.top(a), "refreshListener");
        pages.onLoadMore();
        // Twelve data rows means page 1 was appended rather than swapped in. The next assertion
        // checks that page 0 still leads.
        TestSupport.waitUntil("the second page under the first", () -> TestSupport.rows(list) == 12);
        assertEquals(first, item(list, 0).proj_name);
    }

    /**
     * Adds the header count to reach data row i. The cast expects the adapter to hold Product
     * items.
     */
    static Product item(ListView list, int i) {
        return (Product) list.getAdapter().getItem(list.getHeaderViewsCount() + i);
    }
}
