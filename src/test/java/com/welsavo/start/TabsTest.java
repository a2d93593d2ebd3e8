/*
 * Covers MainActivity tabs 2 to 5, logging in first where a tab needs it. rows counts the data
 * items of a page_list, unwrapping HeaderViewListAdapter so header and footer views are not
 * counted. child picks the nth child fragment of a given type. Each test waits on such counts or
 * on text filled in from the server. It then checks a started intent, builds the activity it
 * names, or reads server State, such as the buyer's balance after a transfer purchase.
 */
package com.welsavo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorroria.RefreshListener;
import com.welsavo.App;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.frag.home.TransferZoneActivity;
import com.welsavo.frag.leon.ActivityLeon;
import com.welsavo.frag.myexepgift.ActivityMyGift;
import com.welsavo.frag.product.ProductListFragment;
import com.welsavo.frag.product.RepayListFragment;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.util.LoginPrefs;
import com.welsavo.view.TTJEditTextNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import stubserver.State;

/** Jobs 8 to 11: product lists, financing application, transfer zone, my account. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
    }

    /**
     * The cast assumes the list wraps its adapter for header or footer views; a plain adapter
     * would throw ClassCastException.
     */
    private static int rows(Fragment f) {
        ListView list = f.getView().findViewById(R.id.page_list);
        // Counting the wrapped adapter excludes the header and the load-more footer; a list of 10
        // items plus one header still gives 10.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /**
     * index counts only fragments of the given type, in manager order; because of the
     * short-circuit, i grows only on a match, so index 1 returns the second RepayListFragment.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type, int index) {
        int i = 0;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // A null entry in the manager's list fails isInstance and is skipped.
            if (type.isInstance(f) && i++ == index) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + index);
    }

    @Test
    public void productListsLoadFilteredAndOpenProducts() throws Exception {
        MainActivity a = StartSupport.main(2).get();
        // 全部 holds the 12 seed products: the first page shows 10.
        RepayListFragment all = child(StartSupport.shown(a), RepayListFragment.class, 0);
        // 12 seed products with a first page of 10 leaves 2 for the next page.
        TestSupport.waitUntil(() -> rows(all) == 10);
        ListView list = all.getView().findViewById(R.id.page_list);
        // Lays out the list so its child views exist before one is read by position.
        ShadowLooper.idleMainLooper();
        // Skips the header views, so this is the first data row.
        View row = list.getChildAt(list.getHeaderViewsCount());
        // 华快宝001期: 500000 contract, 40% sold; the row and the detail show the same amount left
        assertEquals("可投金额:300,000.00元", TestSupport.text(row, R.id.cppt_item_surplus_text));
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(Activityproduct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("productId"));
        Activityproduct product = Robolectric.buildActivity(Activityproduct.class, detail).setup().get();
        TextView surplus = product.findViewById(R.id.tvSurplusAmount);
        TestSupport.waitUntil(() -> surplus.getText().toString().endsWith("元"));
        assertEquals("剩余金额:\u00a0\u00a0300,000.00元", surplus.getText().toString());
        // The red tab switches to the lists by product type; 小贷宝 (10002) has three products.
        StartSupport.shown(a).getView().findViewById(R.id.tab2).performClick();
        ProductListFragment type = child(StartSupport.shown(a), ProductListFragment.class, 0);
        TestSupport.waitUntil(() -> rows(type) == 3);
    }

    /** A pull-up that fails leaves the page where it was, so the next one still gets page 1. */
    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        MainActivity a = StartSupport.main(2).get();
        RepayListFragment all = child(StartSupport.shown(a), RepayListFragment.class, 0);
        TestSupport.waitUntil(() -> rows(all) == 10);
        // pageListener is private, so it is read by reflection.
        RefreshListener pages = ReflectionHelpers.getField(all, "pageListener");
        // The first load-more fails while the server is out of reach; the second must fetch the
        // two remaining rows, 10 + 2 = 12, which happens only if it asks for the page the failed
        // call asked for.
        TestSupport.withTheServerOutOfReach(pages::onLoadMore);
        pages.onLoadMore();
        TestSupport.waitUntil(() -> rows(all) == 12);
    }

    @Test
    public void financingApplicationChecksThePhone() throws Exception {
        // Logging in before the tab opens lets the form fill in the name and phone from the
        // account.
        TestSupport.login();
        MainActivity a = StartSupport.main(3).get();
        View v = StartSupport.shown(a).getView();
        EditText phone = v.findViewById(R.id.phoneEdit);
        View submit = v.findViewById(R.id.submitButton);
        assertEquals(State.SEED_NAME, ((EditText) v.findViewById(R.id.nameEdit)).getText().toString());
        assertEquals(State.SEED_ACCOUNT, phone.getText().toString());
        submit.performClick();
        Intent leon = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityLeon.class.getName(), leon.getComponent().getClassName());
        assertEquals(State.SEED_ACCOUNT, leon.getStringExtra("phone"));

        // A 7-digit number disables submit.
        phone.setText("1380000");
        assertFalse(submit.isEnabled());
        // A well-formed 11-digit number is accepted by the field, but on submit nothing starts and
        // the toast shows leon_mobile_is_not_right.
        phone.setText("13912345678");
        submit.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.leon_mobile_is_not_right), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferZoneListsOpensDetailAndBuys() throws Exception {
        TestSupport.login();
        MainActivity a = StartSupport.main(4).get();
        Fragment zone = StartSupport.shown(a);
        // The seed data holds one transfer, so the zone lists a single row.
        TestSupport.waitUntil(() -> rows(zone) == 1);
        ListView list = zone.getView().findViewById(R.id.page_list);
        // Clicks the first data row below the headers; the view argument is null and the id is 0.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(TransferZoneActivity.class.getName(), open.getComponent().getClassName());

        TransferZoneActivity z = Robolectric.buildActivity(TransferZoneActivity.class, open).setup().get();
        TextView price = z.findViewById(R.id.zoneCurrentPrice);
        TestSupport.waitUntil(() -> price.getText().length() > 0);
        // The leading four spaces are part of the label text.
        assertEquals("    一口价：2900.00元", price.getText().toString());
        z.findViewById(R.id.zoneBuyNowButton).performClick();
        // Idling one second lets the pay view open before its password field is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((TTJEditTextNew) z.findViewById(R.id.payAmountEdit)).setInputText(State.SEED_TRADE_PASSWORD);
        z.findViewById(R.id.paySubmitButton).performClick();
        // The success button exists only after the purchase has gone through.
        TestSupport.waitUntil(() -> z.findViewById(R.id.buy_success_button) != null);
        // 10000 − 2900 = 7100 left on the seed buyer, within 0.001 for double rounding.
        assertEquals(10000 - 2900, State.findUser(State.SEED_ACCOUNT).balance, 0.001);
    }

    @Test
    public void accountShowsBalancesOpensRowsAndLogsOut() throws Exception {
        TestSupport.login();
        // Stores the account and password, so clearing them on logout can be checked at the end.
        LoginPrefs.saveLoginInfo(null, App.getPrefs(), State.SEED_ACCOUNT, State.SEED_PASSWORD, "1", "", true);
        MainActivity a = StartSupport.main(5).get();
        View v = StartSupport.shown(a).getView();
        TextView total = v.findViewById(R.id.totalAmountText);
        // The total is filled in from the server, so the test waits for "15,500.00" before reading
        // the other labels.
        TestSupport.waitUntil(() -> "15,500.00".contentEquals(total.getText()));
        assertEquals(State.SEED_NAME, ((TextView) v.findViewById(R.id.tv_name_account_page)).getText().toString());
        assertEquals("安全等级:高", ((TextView) v.findViewById(R.id.securityLevel)).getText().toString());
        v.findViewById(R.id.couponLayout).performClick();
        assertEquals(ActivityMyGift.class, StartSupport.next(a));

        // The top-left button asks to log out through a MessageDialog shown as a child fragment.
        v.findViewById(R.id.btn_top_left).performClick();
        ShadowLooper.idleMainLooper();
        MessageDialog ask = child(StartSupport.shown(a), MessageDialog.class, 0);
        // In this dialog the button with the cancel id is the one that confirms.
        ask.getView().findViewById(R.id.dialogButtonCancel).performClick(); // "确定"
        // After logout, Login is started with the same request code 2051 that the account tab
        // uses.
        assertEquals(2051, shadowOf(a).getNextStartedActivityForResult().requestCode);
        assertNull(App.currentUser);
        // Logout empties element 1 of the stored login info and clears App.currentUser.
        assertEquals("", LoginPrefs.getLoginInfo(App.getPrefs())[1]);
    }
}
