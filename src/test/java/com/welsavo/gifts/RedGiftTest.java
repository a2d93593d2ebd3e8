/*
 * Exercises the red-gift home activity against the stub server's seeded state. setUp logs in and
 * builds ActivityRedGift with type 2; top() is whatever fragment fills content_frame, and open()
 * taps a home entry and waits for the expected page to replace it. fillForm() writes amount, count
 * and trade password and then taps submit, so every sending test goes through the same checks.
 * Results are read from toasts, visible views and the server's State, where user.balance and a
 * red-gift count of 3 both stay unchanged when a send is refused.
 */
package com.welsavo.gifts;

import static com.welsavo.TestSupport.login;
import static com.welsavo.TestSupport.row;
import static com.welsavo.TestSupport.rows;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.view;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.WebViewActivity;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.frag.redgift.ActivityRedGift;
import com.welsavo.frag.redgift.GiftActionFragment;
import com.welsavo.frag.redgift.MyUnopenedRedGiftFragment;
import com.welsavo.frag.redgift.ReceivedGiftFragment;
import com.welsavo.frag.redgift.RedGiftDetailFragment;
import com.welsavo.frag.redgift.RedGiftFragment;
import com.welsavo.frag.redgift.SentRedGiftFragment;
import com.welsavo.frag.redgift.UnclaimedRedGiftFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class RedGiftTest {
    /**
     * The container holding each red-gift page; top() reads the fragment currently placed in it.
     */
    private static final int FRAME = R.id.content_frame;
    private State.User user;
    private ActivityRedGift activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        user = login();
        // HomeGridClickListener, badge 3
        activity = Robolectric.buildActivity(ActivityRedGift.class, new Intent().putExtra("type", 2)).setup().get();
    }

    private Fragment top() {
        return TestSupport.top(activity, FRAME);
    }

    private void click(int id) {
        view(top(), id).performClick();
    }

    private void open(int homeButton, Class<?> page) throws Exception {
        click(homeButton);
        // Pages are swapped after the tap, so the check polls until a fragment of the requested
        // class is on top.
        waitUntil(() -> page.isInstance(top()));
    }

    private void fillForm(String money, String count, String password) {
        ((EditText) view(top(), R.id.money_input)).setText(money);
        ((EditText) view(top(), R.id.count_input)).setText(count);
        ((EditText) view(top(), R.id.password_input)).setText(password);
        // Only the submit tap triggers validation; all three fields are set first, so one call
        // tests exactly one combination of inputs.
        click(R.id.submit_button);
    }

    @Test
    public void homeShowsItsEntriesAndRulesOpenTheRulesPage() {
        Button rules = view(top(), R.id.red_gift_rules_btn);
        assertEquals(View.VISIBLE, rules.getVisibility());
        rules.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("红包规则", next.getStringExtra("title"));
        // The expected URL is built through App.buildUrl, so the assertion follows whatever base
        // address the app is configured with.
        assertEquals(App.buildUrl("redBag/redBag_rule.htm"), next.getStringExtra("url"));
    }

    @Test
    public void faceGiftIsFilledSentAndShared() throws Exception {
        open(R.id.red_gift_face, RedGiftFragment.class);
        fillForm("10", "3", State.SEED_TRADE_PASSWORD);
        waitUntil(() -> top() instanceof GiftActionFragment);
        assertEquals("红包创建成功", toast());
        // The amount is per share: 10 x 3 = 30 is taken from the seeded balance of 10000, leaving
        // 9970.
        assertEquals(10000 - 30, user.balance, 0.001);

        // Shares the created gift from the action page; the result toast is posted, so the looper
        // is idled before reading it.
        click(R.id.red_gift_action_button);
        ShadowLooper.idleMainLooper();
        assertEquals("发送成功", toast());
    }

    @Test
    public void formChecksFieldsAndBalanceBeforeSending() throws Exception {
        open(R.id.red_gift_face, RedGiftFragment.class);
        // The empty fields are checked in the order amount, count, password, each with its own
        // toast.
        fillForm("", "3", "123456");
        assertEquals("金额不能为空", toast());
        fillForm("10", "", "123456");
        assertEquals("红包个数不能为空", toast());
        fillForm("10", "3", "");
        assertEquals("交易密码不能为空", toast());
        // 4000 x 3 is above the balance of 10000: the recharge question, and nothing is sent
        fillForm("4000", "3", "123456");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("您的余额不足,是否充值", shadowOf(dialog).getMessage().toString());
        // Still the 3 seeded gifts and the full balance: the recharge question stops the send.
        assertEquals(3, State.redGifts().size());
        assertEquals(10000, user.balance, 0.001);
    }

    @Test
    public void amountEditedToAnUnparsableTextIsNotCheckedOrSentWithTheOldTotal() throws Exception {
        open(R.id.red_gift_face, RedGiftFragment.class);
        ((EditText) view(top(), R.id.count_input)).setText("3");
        ((EditText) view(top(), R.id.money_input)).setText("4000"); // valid, 12000 in all: above the balance
        // Count 3 and amount 4000, 12000 in all, were set just before without submitting; "."
        // cannot be parsed as an amount, and the check must not fall back to the previous total.
        fillForm(".", "3", State.SEED_TRADE_PASSWORD);
        // checked against the old 12000 it would ask to recharge; nothing is asked and nothing sent
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, State.redGifts().size());
        assertEquals(10000, user.balance, 0.001);
    }

    @Test
    public void openPopuGiftShowsUnclaimedPageAndWrongPasswordOffersReset() throws Exception {
        // the seed user's popu gift still has 3 of 5 shares of 10 yuan
        open(R.id.popu_hongbao, UnclaimedRedGiftFragment.class);
        // Three shares left at 10 each give the remaining amount of 30.
        assertEquals("未领取红包 : 3个", ((TextView) view(top(), R.id.countText)).getText().toString());
        assertTrue(((TextView) view(top(), R.id.moneyText)).getText().toString().startsWith("红包剩余金额 : 30"));
        click(R.id.leftButton);
        waitUntil(() -> top() instanceof RedGiftFragment);
        Fragment form = top();
        fillForm("1", "2", "000000");
        // "0048": the retry / forgot-password dialog instead of a toast
        waitUntil(() -> form.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageDialog));
        // A refused trade password leaves both the balance and the gift count untouched.
        assertEquals(10000, user.balance, 0.001);
        assertEquals(3, State.redGifts().size());
    }

    @Test
    public void receivedGiftsListTheOpenedOnes() throws Exception {
        open(R.id.red_gift_record_view, ReceivedGiftFragment.class);
        ListView list = view(top(), R.id.red_gift_history_list);
        // The adapter is only set once the received list has loaded; one opened gift gives one
        // row, so the empty view stays GONE.
        waitUntil(() -> list.getAdapter() != null && rows(list) == 1);
        assertEquals("张三共收到", ((TextView) view(top(), R.id.red_gift_accept_username)).getText().toString());
        assertEquals("1", ((TextView) view(top(), R.id.red_gift_best_luck)).getText().toString());
        assertEquals(View.GONE, view(top(), R.id.red_gift_empty).getVisibility());
    }

    @Test
    public void sentGiftOpensItsClaimsAndIsSharedAgain() throws Exception {
        open(R.id.red_gift_share_view, SentRedGiftFragment.class);
        ListView list = view(top(), R.id.listView);
        waitUntil(() -> rows(list) == 1);
        View row = row(list, 0);
        // The seeded sent gift has 2 of its 5 shares claimed; its detail page lists those 2
        // claims, and the summary's 剩余3个 is 5 - 2.
        assertEquals("已领2/5个", ((TextView) row.findViewById(R.id.item_extra_text)).getText().toString());
        row.performClick();
        waitUntil(() -> top() instanceof RedGiftDetailFragment);
        ListView claims = view(top(), R.id.listView);
        waitUntil(() -> rows(claims) == 2);
        assertEquals("5个红包共50.00元     剩余3个", ((TextView) view(top(), R.id.summaryView)).getText().toString());
        assertEquals(View.VISIBLE, view(top(), R.id.red_bar).getVisibility());

        // btnFoot shares the gift again; the server's reply comes later, so the toast is polled.
        click(R.id.btnFoot);
        waitUntil(() -> "发送成功".equals(toast()));
    }

    @Test
    public void unopenedGiftOpensShowsItsAmountAndClosesItself() throws Exception {
        open(R.id.red_gift_publish_view, MyUnopenedRedGiftFragment.class);
        ListView list = view(top(), R.id.lvList);
        waitUntil(() -> rows(list) == 1);
        row(list, 0).performClick();
        // The dialog can exist before its layout is inflated, so the wait also needs tvTitle to be
        // found.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("王五的面对面红包", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("5.00元", ((TextView) dialog.findViewById(R.id.tvGiftCount)).getText().toString());
        // Opening credits the 5.00 right away, 10000 + 5 = 10005, before the opening animation has
        // finished.
        assertEquals(10005, user.balance, 0.001);

        // the turn ends, the amount shows, and 6 s later the dialog closes and the list reloads
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        // After seven seconds of looper time the hidden amount content is visible and the dialog
        // has dismissed itself.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_open_content).getVisibility());
        assertFalse(dialog.isShowing());
        // The reloaded list no longer contains the opened gift, so it is empty and tvEmpty shows.
        waitUntil(() -> rows(list) == 0);
        assertEquals(View.VISIBLE, view(top(), R.id.tvEmpty).getVisibility());
    }
}
