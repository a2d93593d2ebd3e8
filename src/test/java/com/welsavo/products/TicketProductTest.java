/*
 * Tests the experience-ticket product page of Activityproduct, opened with type 1 after a password
 * login. setUp keeps the ActivityController so one test can recreate the activity, and waits until
 * both the ticket tip and the product name have loaded. The tests go from the detail page to
 * ConfirmPurchaseFragment and ProductInfoFragment. They untick tickets in the detail fragment's
 * popup, which they reach by reflection, and open the investment history. view finds a page by its
 * fragment class.
 */
package com.welsavo.products;

import static com.welsavo.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.frag.productdetail.ConfirmPurchaseFragment;
import com.welsavo.frag.productdetail.ProductDetailFragment2;
import com.welsavo.frag.productdetail.ProductInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StandInServer;
import stubserver.State;

/** Job 6: the experience-ticket product, its order confirmation and its investment history. */
@RunWith(RobolectricTestRunner.class)
public class TicketProductTest {
    /**
     * Kept so that one test can rebuild the activity the way a rotation does.
     */
    ActivityController<Activityproduct> controller;
    Activityproduct a;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        ProductTestSupport.loginWithPassword(State.SEED_ACCOUNT);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activityproduct.class);
        // The type and ActivityName extras choose what Activityproduct shows. The waits below
        // expect the ticket product.
        intent.putExtra("type", 1);
        intent.putExtra("ActivityName", "MainActivity");
        controller = Robolectric.buildActivity(Activityproduct.class, intent).setup();
        a = controller.get();
        // The tip needs the ticket list and the name needs the product, so waiting on both means
        // every request has answered before any tap.
        TestSupport.waitUntil("the product and the tickets", () -> "150体验券".equals(ProductDetailTest.text(a, R.id.product_detail_tip))
                && "体验标".equals(ProductDetailTest.text(a, R.id.product_detail_proj_name)));
    }

    @Test
    public void buyingWithTheTicketsShowsTheOrderAndTheResult() throws Exception {
        a.findViewById(R.id.btn_product_detail_yes).performClick();
        TestSupport.waitUntil("the order page", () -> view(ConfirmPurchaseFragment.class) != null
                && "体验金额: 150.00".equals(text(view(ConfirmPurchaseFragment.class), R.id.text_investment_amount)));
        // The expected earnings for the 150 ticket amount, formatted to two decimals.
        assertEquals("预计收益: 0.23元", text(view(ConfirmPurchaseFragment.class), R.id.text_interest_earned));
        view(ConfirmPurchaseFragment.class).findViewById(R.id.text_service_agreement).performClick(); // 用户协议
        // The agreement link starts another activity, and its url extra is built from the server's
        // base url.
        assertEquals(StandInServer.baseUrl() + "/common/userAgreement.htm",
                shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        // Confirming spends the selected tickets. The last assertion checks that tickets 7001 and
        // 7002 are marked used in State.
        view(ConfirmPurchaseFragment.class).findViewById(R.id.btn_comfirm).performClick();
        TestSupport.waitUntil("the result page", () -> view(ProductInfoFragment.class) != null);
        assertEquals("项目名称：体验标", text(view(ProductInfoFragment.class), R.id.tv_product_name));
        assertTrue(State.tickets().stream().filter(t -> t.id.equals("7001") || t.id.equals("7002")).allMatch(t -> "已使用".equals(t.status)));
    }

    @Test
    public void untickingAllTicketsDisablesBuyingAndTheHistoryListsOrders() throws Exception {
        // The gift list sits in the detail fragment's popup, which shadowPopupContent finds.
        ListView gifts = (ListView) ((View) shadowPopupContent()).findViewById(R.id.record_content);
        gifts.performItemClick(gifts.getAdapter().getView(0, null, gifts), 0, 0);
        // Clicking rows 0 and 1 toggles both tickets off, so no ticket is left selected, as the
        // tip checked next shows.
        gifts.performItemClick(gifts.getAdapter().getView(1, null, gifts), 1, 0);
        assertEquals("  请选择体验券", ProductDetailTest.text(a, R.id.product_detail_tip));
        // With no ticket selected, the buy button is disabled.
        assertFalse(a.findViewById(R.id.btn_product_detail_yes).isEnabled());
        a.findViewById(R.id.record_typo).performClick();
        TestSupport.waitUntil("the history", () -> {
            ListView list = (ListView) a.findViewById(R.id.lv_record);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
        });
        ListView list = (ListView) a.findViewById(R.id.lv_record);
        com.welsavo.entities.ExepProductHistory row = (com.welsavo.entities.ExepProductHistory) list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("张**", row.name);
        // ExepProductHistory keeps the amount as a string, so the comparison is on text.
        assertEquals("300", row.amount);
    }

    /** After a rotation the page the system restores still closes the product screen. */
    @Test
    public void aRestoredPageStillClosesFromItsBottomButton() throws Exception {
        // recreate destroys and rebuilds the activity, with its fragments restored from saved
        // state. The field is pointed at the new instance.
        a = controller.recreate().get();
        TestSupport.waitUntil("the pages' tickets", () -> a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductDetailFragment2)
                .anyMatch(f -> "150体验券".equals(text(f.getView(), R.id.product_detail_tip))));
        // get(0) expects the restored detail fragment to come first in the manager's list.
        ProductDetailFragment2 restored = (ProductDetailFragment2) a.getSupportFragmentManager().getFragments().get(0);
        restored.getView().findViewById(R.id.btn_bottom_left).performClick();
        // The restored fragment's bottom-left button must still reach the new activity and finish
        // it.
        assertTrue(a.isFinishing());
    }

    View shadowPopupContent() {
        // the ticket popup is built when the list arrives; its content holds record_content
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            try {
                // getDeclaredField looks only at the fragment's own class, so a fragment without a
                // popupWindow field throws and is skipped.
                java.lang.reflect.Field w = f.getClass().getDeclaredField("popupWindow");
                w.setAccessible(true);
                return ((android.widget.PopupWindow) w.get(f)).getContentView();
            } catch (ReflectiveOperationException e) {
                // not the detail page
            }
        }
        // Null when no fragment declares a popupWindow field.
        return null;
    }

    View view(Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of that class, whether or not it is visible.
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }
}
