/*
 * Buys transfers in the zone through TransferZoneActivity. open builds a TransferZoneList row by
 * hand, passes it as the intent's item extra and waits for the start amount to show. pay taps buy
 * now, types the trade password into the pay fragment and submits it. The tests then check the
 * success page, the tender's status, both users' balances and the order's owner in the server's
 * State. view returns only visible fragments, so a page that has been popped no longer counts.
 */
package com.welsavo.products;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.entities.TransferZoneList;
import com.welsavo.entities.transfer.TransferInvestRecordObj;
import com.welsavo.frag.home.TransferPayFragment;
import com.welsavo.frag.home.TransferSuccessFragment;
import com.welsavo.frag.home.TransferZoneActivity;
import com.welsavo.view.TTJEditTextNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

/** Issue 11 job 5: buying a transfer in the zone with the trade password: fixed price, auction bids. */
@RunWith(RobolectricTestRunner.class)
public class ZoneBuyTest {
    /**
     * Reassigned by open, since the auction test opens the activity twice.
     */
    TransferZoneActivity a;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        ProductTestSupport.loginWithPassword(State.SEED_ACCOUNT);
        // Tender 60003 of product 1004, listed at 2900.00 with transType "1".
        open("60003", "1004", "2900.00", "1");
    }

    /** Opens the zone detail with the zone list's row of the tender, as the list hands it over. */
    void open(String id, String productId, String currentAmount, String transType) throws Exception {
        TransferZoneList item = new TransferZoneList();
        item.id = id;
        item.projName = State.product(productId).name;
        item.currentAmount = currentAmount;
        item.transType = transType;
        item.isInvest = "5";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferZoneActivity.class);
        intent.putExtra("item", item);
        a = Robolectric.buildActivity(TransferZoneActivity.class, intent).setup().get();
        // The start amount is filled in only when the detail request answers, so empty text means
        // it is still loading.
        TestSupport.waitUntil("the zone detail", () -> a.findViewById(R.id.zoneStartAmount) != null
                && ((TextView) a.findViewById(R.id.zoneStartAmount)).getText().length() > 0);
    }

    void pay(String tradePassword) throws Exception {
        a.findViewById(R.id.zoneBuyNowButton).performClick();
        TestSupport.waitUntil("the pay page", () -> view(TransferPayFragment.class) != null);
        // TTJEditTextNew wraps an inner editText field, and the password is typed into that field.
        View pay = view(TransferPayFragment.class);
        ((TTJEditTextNew) pay.findViewById(R.id.payAmountEdit)).editText.setText(tradePassword);
        pay.findViewById(R.id.paySubmitButton).performClick();
    }

    @Test
    public void theTransferIsBoughtAndTheProjectNamed() throws Exception {
        pay(State.SEED_TRADE_PASSWORD);
        TestSupport.waitUntil("the success page", () -> view(TransferSuccessFragment.class) != null);
        assertEquals("项目名称：" + State.product("1004").name,
                ((TextView) view(TransferSuccessFragment.class).findViewById(R.id.tv_name_account_page)).getText().toString());
        // The status moves to "0". The wrong-password test shows that it stays "5" when nothing is
        // bought.
        assertEquals("0", State.tender("60003").status);
        // The buyer pays 10000 - 2900 = 7100. The seller's balance grows by the same 2900,
        // reaching 22900.
        assertEquals(7100, State.findUser(State.SEED_ACCOUNT).balance, 0.001);
        assertEquals(22900, State.findUser("13911112222").balance, 0.001);
        // Order 50002 is expected to belong to the buyer afterwards.
        assertEquals(State.findUser(State.SEED_ACCOUNT).userId, State.order("50002").userId);
    }

    @Test
    public void aFocusedPasswordFieldStillBuys() throws Exception {
        a.findViewById(R.id.zoneBuyNowButton).performClick();
        TestSupport.waitUntil("the pay page", () -> view(TransferPayFragment.class) != null);
        TTJEditTextNew field = (TTJEditTextNew) view(TransferPayFragment.class).findViewById(R.id.payAmountEdit);
        field.editText.requestFocus(); // payAmountEdit declares no validateType
        field.editText.setText(State.SEED_TRADE_PASSWORD);
        view(TransferPayFragment.class).findViewById(R.id.paySubmitButton).performClick();
        TestSupport.waitUntil("the success page", () -> view(TransferSuccessFragment.class) != null);
        assertEquals("0", State.tender("60003").status);
    }

    @Test
    public void aWrongPasswordBuysNothingAndTheRecordsStayEmpty() throws Exception {
        pay("654321");
        // This refusal is a toast, unlike the dialog on the product purchase page.
        TestSupport.waitUntil("the password message", () -> "交易密码错误".equals(TestSupport.toast()));
        assertEquals("5", State.tender("60003").status);
        assertEquals(10000, State.findUser(State.SEED_ACCOUNT).balance, 0.001);
        // Back pops the pay fragment, and view then stops returning it.
        a.onBackPressed();
        TestSupport.waitUntil("the zone detail again", () -> view(TransferPayFragment.class) == null);
        // A bid added straight into State gives the records list a row to show once it is opened.
        State.tender("60003").bids.add(new String[] {"王**", "2900.00", "2026-01-02 10:00:00"});
        a.findViewById(R.id.zoneRecordButton).performClick();
        TestSupport.waitUntil("the bid records", () -> {
            ListView list = (ListView) a.findViewById(R.id.listView);
            return list != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
        });
        ListView list = (ListView) a.findViewById(R.id.listView);
        // The first row after the headers holds the added bid's masked name.
        assertEquals("王**", ((TransferInvestRecordObj.TIRGridData) list.getAdapter().getItem(list.getHeaderViewsCount())).tendeUserName);
    }

    @Test
    public void aSecondAuctionBidPaysTheLeastTheDetailShows() throws Exception {
        // 李四 auctions his 2000 in product 1001 from 1800; the row keeps its listed current amount
        State.Tender t = State.addTender(State.order("50004"), "0", 1800, "2026-01-01 10:00:00", "2099-12-31 10:00:00");
        // Each pass reopens the tender with the row's listed 1800.00, so the least amount shown
        // must come from the detail request: 1800.00 at first, 1900.00 after one bid.
        for (String least : new String[] {"1800.00", "1900.00"}) {
            open(t.id, "1001", "1800.00", "0");
            assertEquals("起投金额：" + least + "元", ((TextView) a.findViewById(R.id.zoneStartAmount)).getText().toString());
            pay(State.SEED_TRADE_PASSWORD);
            TestSupport.waitUntil("the success page", () -> view(TransferSuccessFragment.class) != null);
        }
        // Two bids are recorded, and the current amount is the second bid's 1900.
        assertEquals(2, t.bids.size());
        assertEquals(1900, t.currentAmount, 0.001);
        // Both bids are charged: 10000 - 1800 - 1900 = 6300.
        assertEquals(10000 - 1800 - 1900, State.findUser(State.SEED_ACCOUNT).balance, 0.001);
    }

    View view(Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // isVisible leaves out fragments that are still listed but have been hidden or taken
            // off the screen.
            if (type.isInstance(f) && f.isVisible()) return f.getView();
        }
        return null;
    }
}
