/*
 * Drives the withdraw flow of RechargeAndWithdraw under Robolectric, from the balance screen
 * through the form, the SMS-and-password step and the result page. setUp resets server and app
 * state and keeps the logged-in State.User, whose balance, frozen and bank fields the tests read
 * or set directly. openWithdraw builds the type 2 screen from the Intent recorded by MyAssets and
 * waits for the balance. pickBranch then fills province, city and branch through a popup and
 * BankSearchFragment. That has to happen before submitting, because a form with no branch is
 * refused. The history test makes its withdrawal through direct server calls instead of the UI.
 */
package com.welsavo.money;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.MyAssets;
import com.welsavo.R;
import com.welsavo.RechargeAndWithdraw;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.frag.withdraw.BankSearchFragment;
import com.welsavo.frag.withdraw.WithdrawFormFragment;
import com.welsavo.frag.withdraw.WithdrawHistoryFragment;
import com.welsavo.frag.withdraw.WithdrawResultFragment;
import com.welsavo.frag.withdraw.WithdrawStep2Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

import static com.welsavo.TestSupport.*;
import static com.welsavo.money.MoneyTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * This is the seeded user returned by login. Its fields are the server's live state, so
     * asserts on balance and frozen show what the server booked.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        user = login();
    }

    /** The balance screen's 提现 button opens the withdraw form (type 2), which loads card and balance. */
    private RechargeAndWithdraw openWithdraw() throws Exception {
        MyAssets assets = Robolectric.buildActivity(MyAssets.class).setup().get();
        click(top(assets, R.id.main_content), R.id.balance_withdraw);
        Intent next = shadowOf(assets).getNextStartedActivity();
        // Type 2 selects the withdraw form; RechargeTest checks type 1 for recharge.
        assertEquals(2, next.getIntExtra("type", -1));
        RechargeAndWithdraw act = Robolectric.buildActivity(RechargeAndWithdraw.class, next).setup().get();
        Fragment f = top(act, R.id.act_content);
        assertTrue(f instanceof WithdrawFormFragment);
        // The surplus text gains 余额 only once card and balance have loaded, so later reads of the
        // form are not racing the request.
        waitUntil(() -> text(f, R.id.withdraw_tv_surplus).contains("余额"));
        return act;
    }

    /**
     * Uses the laid-out child at position when there is one, otherwise null, because Robolectric
     * lists may have no children yet; the position also serves as the id, so tap(provinces, 1)
     * with no children calls performItemClick(null, 1, 1).
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getChildCount() > position ? list.getChildAt(position) : null, position, position);
    }

    /** Picks 上海市 (popup) and its first branch (search page) for a card without a branch; returns the branch. */
    private String pickBranch(RechargeAndWithdraw act) throws Exception {
        Fragment form = top(act, R.id.act_content);
        click(form, R.id.withdraw_tv_bank_sub); // no city yet: message, and the picker opens
        assertEquals("请先选择开户行所在省市", toast());
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView provinces = popup.getContentView().findViewById(R.id.lv_bank);
        ListView cities = popup.getContentView().findViewById(R.id.lv_branch);
        waitUntil(() -> provinces.getAdapter().getCount() > 0);
        // Position 1 of the province list is the one that gives 上海市, as checked below.
        tap(provinces, 1);
        waitUntil(() -> cities.getAdapter().getCount() > 0);
        tap(cities, 0);
        // Choosing a city closes the popup and writes 上海市-上海市 into the region field.
        assertFalse(popup.isShowing());
        assertEquals("上海市-上海市", text(form, R.id.withdraw_tv_sub_region));

        // With the city now set, the same field opens BankSearchFragment instead of the picker.
        click(form, R.id.withdraw_tv_bank_sub);
        Fragment search = top(act, R.id.act_content);
        assertTrue(search instanceof BankSearchFragment);
        ListView branches = view(search, R.id.fm_withdraw_bankcard_bank_name_list);
        waitUntil(() -> branches.getAdapter().getCount() > 0);
        // The branch name is read from the adapter before tapping, so it can be compared with the
        // form afterwards and returned.
        String branch = (String) branches.getAdapter().getItem(0);
        tap(branches, 0);
        // assertSame proves the search page pops back to the same form instance, so the amount and
        // region typed earlier are kept.
        assertSame(form, top(act, R.id.act_content));
        assertEquals(branch, text(form, R.id.withdraw_tv_bank_sub));
        return branch;
    }

    @Test
    public void withdrawInThreeSteps() throws Exception {
        RechargeAndWithdraw act = openWithdraw();
        Fragment form = top(act, R.id.act_content);
        // Only the card's last four digits are shown, after a mask.
        assertEquals("****4567", text(form, R.id.withdraw_tv_card_number));
        assertTrue(text(form, R.id.withdraw_tv_surplus).contains("余额：10000.00元"));
        // The 0.5% rate gives the fee on step 2: 100 × 0.5% = 0.50.
        assertEquals("手续费率：0.5%", text(form, R.id.withdraw_tv_fee_rate));
        String branch = pickBranch(act);

        ((EditText) view(form, R.id.withdraw_et_amount)).setText("100");
        // Submitting with the branch set and an amount of 100 replaces the form with
        // WithdrawStep2Fragment.
        click(form, R.id.withdraw_btn_submit);
        waitUntil(() -> top(act, R.id.act_content) instanceof WithdrawStep2Fragment);
        Fragment step2 = top(act, R.id.act_content);
        // The step 2 view can still be null right after the replace, so the wait checks it before
        // reading the fee text.
        waitUntil(() -> step2.getView() != null && text(step2, R.id.fm_withdraw_step2_transfer_fee).length() > 0);
        assertEquals("100.00元", text(step2, R.id.fm_withdraw_step2_transfer_amount));
        assertEquals("手续费：0.50元", text(step2, R.id.fm_withdraw_step2_transfer_fee));
        // The SMS code went out on opening; the stand-in's code is the phone's last 6 digits.
        waitUntil(() -> !view(step2, R.id.fm_withdraw_step2_getsmscode).isEnabled());
        // The code must match the one the server sent for this phone; State.smsCodeOf gives it.
        type(step2, R.id.fm_withdraw_step2_sms_code, State.smsCodeOf(user.phone));
        type(step2, R.id.fm_withdraw_step2_password, State.SEED_TRADE_PASSWORD);
        click(step2, R.id.fm_withdraw_step2_submit);

        // The result page shows the withdrawal the server booked.
        waitUntil(() -> top(act, R.id.act_content) instanceof WithdrawResultFragment);
        Fragment result = top(act, R.id.act_content);
        waitUntil(() -> text(result, R.id.fm_withdraw_step2_cardnumber).length() > 0);
        String shown = text(result, R.id.fm_withdraw_step2_cardnumber);
        assertTrue(shown, shown.startsWith("尊敬的张三") && shown.contains("取现金额为100.00元"));
        // The balance drops by the amount: 10000 − 100 = 9900, and frozen is expected at 600 after
        // this withdrawal.
        assertEquals(9900, user.balance, 0.001);
        assertEquals(600, user.frozen, 0.001);

        // Leaving the result page through the title's left button sets App.needRefresh and
        // finishes the activity.
        click(result, R.id.btn_title_left);
        assertTrue(App.needRefresh);
        assertTrue(act.isFinishing());

        // The picked branch is kept: the next withdrawal shows it with its province and city.
        Fragment again = top(openWithdraw(), R.id.act_content);
        assertEquals("上海市-上海市", text(again, R.id.withdraw_tv_sub_region));
        assertEquals(branch, text(again, R.id.withdraw_tv_bank_sub));
    }

    @Test
    public void eachBadInputShowsItsMessage() throws Exception {
        RechargeAndWithdraw act = openWithdraw();
        Fragment form = top(act, R.id.act_content);
        EditText amount = view(form, R.id.withdraw_et_amount);
        // The amount is capped at the 10000 balance while typing and shown with two decimals.
        amount.setText("20000"); // capped at the balance
        assertEquals("10000.00", amount.getText().toString());
        amount.setText("");
        // An empty amount is refused before any branch check.
        click(form, R.id.withdraw_btn_submit);
        assertEquals("提现金额必须大于0", toast());
        amount.setText("100");
        // A valid amount without a branch is refused next, so pickBranch must come before
        // submitting.
        click(form, R.id.withdraw_btn_submit);
        assertEquals("请选择开户支行", toast());

        pickBranch(act);
        click(form, R.id.withdraw_btn_submit);
        waitUntil(() -> top(act, R.id.act_content) instanceof WithdrawStep2Fragment);
        Fragment step2 = top(act, R.id.act_content);
        // The wait lets the SMS send finish first, so the code checks below run after the code
        // exists.
        waitUntil(() -> !view(step2, R.id.fm_withdraw_step2_getsmscode).isEnabled());
        // Both fields on step 2 are checked locally in order: SMS code first, then trade password.
        click(step2, R.id.fm_withdraw_step2_submit);
        assertEquals("请输入手机验证码", toast());
        // 111111 passes the local check; whether it is right is decided by the server after the
        // password.
        type(step2, R.id.fm_withdraw_step2_sms_code, "111111");
        click(step2, R.id.fm_withdraw_step2_submit);
        assertEquals("请输入交易密码", toast());

        // A wrong trade password brings a dialog; here 重新输入 is the confirm button and 忘记交易密码 the
        // cancel button, the reverse of the recharge dialog.
        type(step2, R.id.fm_withdraw_step2_password, "999999");
        click(step2, R.id.fm_withdraw_step2_submit);
        waitUntil(() -> dialog(step2.getChildFragmentManager()) != null);
        MessageDialog d = dialog(step2.getChildFragmentManager());
        assertEquals("重新输入", ((TextView) d.getView().findViewById(R.id.dialogButtonConfirm)).getText().toString());
        assertEquals("忘记交易密码", ((TextView) d.getView().findViewById(R.id.dialogButtonCancel)).getText().toString());
        d.getView().findViewById(R.id.dialogButtonConfirm).performClick();

        // With the correct password the server now rejects the wrong SMS code 111111, and the
        // balance stays at 10000.
        type(step2, R.id.fm_withdraw_step2_password, State.SEED_TRADE_PASSWORD);
        click(step2, R.id.fm_withdraw_step2_submit);
        waitUntil(() -> "手机验证码错误".equals(toast()));
        assertEquals(10000, user.balance, 0.001);
    }

    @Test
    public void historyFromTheTitleButton() throws Exception {
        // One withdrawal made beforehand through the server's own steps.
        user.ubankCode = "ICBC-440300-1";
        user.ubankName = "工商银行深圳市分行营业部";
        user.province = "广东省";
        user.city = "深圳市";
        // The calls follow the form's order: step two, then the SMS code, then step three with the
        // code from State.smsCodeOf.
        call("portal/extract/toExtractTwo.html", "withdrawalMoney=250");
        call("common/common/sendMobileCode.html", "");
        call("portal/extract/toExtractThree.html", "withdrawalMoney=250&transPwd=123456&phoneCode=" + State.smsCodeOf(user.phone));

        RechargeAndWithdraw act = openWithdraw();
        click(top(act, R.id.act_content), R.id.btn_title_right);
        Fragment h = top(act, R.id.act_content);
        assertTrue(h instanceof WithdrawHistoryFragment);
        ListView list = view(h, R.id.common_xlv_product);
        // More than two entries are needed because position 0 is a header and the withdrawal row
        // must follow it.
        waitUntil(() -> list.getAdapter().getCount() > 2);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("250.00", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        // The fee is 250 × 0.5% = 1.25, the same rate shown on the form.
        assertEquals("1.25", ((TextView) row.findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // The empty-list message stays hidden when at least one record exists.
        assertEquals(View.GONE, view(h, R.id.product_tv_empty).getVisibility());

        // The history's back button returns to the withdraw form.
        click(h, R.id.iv_back);
        assertTrue(top(act, R.id.act_content) instanceof WithdrawFormFragment);
    }
}
