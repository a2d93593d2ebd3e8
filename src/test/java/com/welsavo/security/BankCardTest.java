/*
 * Tests the bank-card and opening-branch screens of AccountAndSecurity, opened through
 * OverviewTest.open with a type constant. Each test logs in, waits for a fragment with waitFor,
 * drives it with click and type from TestSupport, and checks the user's fields in the server's
 * State. The card test uses the SMS code that State records, and the branch test walks the
 * province, city and branch lists in the picker popups.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.PopupWindow;

import com.welsavo.*;
import com.welsavo.frag.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.State;

/** The bound card (issue 7 job 2) and its opening branch (issue 7 job 3). */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
    }

    @Test
    public void boundCardIsReplacedWithTheSmsCode() throws Exception {
        // login returns the State user, whose fields show what the server has saved.
        State.User u = login();
        AccountAndSecurity a = OverviewTest.open(AccountAndSecurity.TYPE_BANK_CARD);
        BankCardFragment f = waitFor(a, BankCardFragment.class);
        // The masked card number shows once the card request answers.
        waitUntil(() -> "工商银行6222 **** **** 4567".equals(text(f, R.id.bindcard_tv_bankname)));
        click(f, R.id.bindcard_tablerow_cardname);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        assertEquals("招商银行", text(f, R.id.bindcard_tv_cardname));
        type(f, R.id.bindcard_edit_cardnumber, "6225880012345678");
        click(f, R.id.btn_sendcode);
        waitUntil(() -> "验证码已发送".equals(toast()));

        // The bindcard_edit_name field takes the SMS code here, and 123456 is refused as wrong or
        // expired.
        type(f, R.id.bindcard_edit_name, "123456");
        click(f, R.id.bindcard_bn_commit);
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        // A refused code leaves the bound card as it was.
        assertEquals("6222020200001234567", u.bankCard);

        // State.smsCodeOf gives the code the server sent, so this commit succeeds.
        type(f, R.id.bindcard_edit_name, State.smsCodeOf(u.phone));
        click(f, R.id.bindcard_bn_commit);
        // Success returns to AccountSecurityFragment, and by then the new card number and bank
        // code are in State.
        waitFor(a, AccountSecurityFragment.class);
        assertEquals("6225880012345678", u.bankCard);
        assertEquals("CMB", u.bankCode);
    }

    @Test
    public void branchWithoutABoundCardOnlyToasts() throws Exception {
        State.User n = State.addUser("13700002222", "a123456", "赵六");
        // A new user who is verified by real name but has no bound card.
        n.realNameVerified = true;
        login(n.phone);
        AccountAndSecurity a = OverviewTest.open(AccountAndSecurity.TYPE_ACCOUNT);
        click(waitFor(a, AccountSecurityFragment.class), R.id.bank_card_layout);
        waitUntil(() -> "请先绑定银行卡".equals(toast()));
        // The toast is the only effect, and the same fragment stays on top.
        assertEquals(AccountSecurityFragment.class, top(a).getClass());
    }

    /** Taps a row of one of the picker's two lists and waits for the request it starts. */
    private static void pick(PopupWindow popup, int list, int row) throws InterruptedException {
        ListView lv = popup.getContentView().findViewById(list);
        // Each list fills from a request, so the wait holds until the row exists.
        waitUntil(() -> lv.getAdapter().getCount() > row);
        // The clicked view is passed as null, and the row is chosen by position alone.
        lv.performItemClick(null, row, row);
    }

    @Test
    public void openingBranchIsPickedByProvinceCityAndBranch() throws Exception {
        State.User u = login();
        AccountAndSecurity a = OverviewTest.open(AccountAndSecurity.TYPE_ACCOUNT);
        click(waitFor(a, AccountSecurityFragment.class), R.id.bank_card_layout);
        BankBranchFragment b = waitFor(a, BankBranchFragment.class);
        assertEquals("6222 **** **** 4567", text(b, R.id.title_text));
        click(b, R.id.btn_submit);
        assertEquals("请选择省市", toast());

        click(b, R.id.area_text);
        // The same picker shows again when area_text is tapped a second time, so this reference is
        // reused below.
        PopupWindow picker = popup();
        pick(picker, R.id.lv_bank, 2);    // 安徽省
        pick(picker, R.id.lv_branch, 1);  // 芜湖市: no branches there
        // The city stays chosen even though it has no branch, and submitting then asks for the
        // bank.
        waitUntil(() -> "没有支行可以选择，请您选择其他城市。".equals(toast()));
        assertEquals("安徽省-芜湖市", text(b, R.id.area_text));
        click(b, R.id.btn_submit);
        assertEquals("请选择开户行", toast());

        click(b, R.id.area_text);
        pick(picker, R.id.lv_bank, 2);
        pick(picker, R.id.lv_branch, 0);  // 合肥市
        // Choosing a city that has branches closes the picker.
        waitUntil(() -> !picker.isShowing());
        click(b, R.id.bank_name_text);
        // The branch list opens in a new popup, and row 0 is its first branch.
        pick(popup(), R.id.area_popup, 0);
        assertEquals("工商银行合肥市分行营业部", text(b, R.id.bank_name_text));
        click(b, R.id.btn_submit);
        waitUntil(() -> "开户行保存成功".equals(toast()));
        waitFor(a, AccountSecurityFragment.class);
        // The saved branch name and city end up on the State user.
        assertEquals("工商银行合肥市分行营业部", u.ubankName);
        assertEquals("合肥市", u.city);
    }
}
