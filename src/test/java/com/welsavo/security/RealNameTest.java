/*
 * Covers the three-step real-name wizard: name and ID number first, then bank and card number,
 * then a trade password confirmed by an SMS code. setUp adds a fresh user, opens the overview and
 * taps the phone row, which starts RealNameAuthentication for a result. The wizard is then built
 * from that same intent, and the test waits for step one of SecurityVerifyFragment. All three
 * steps live in that one fragment and differ only in which layout is visible, so shown is how step
 * progress is checked.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welsavo.*;
import com.welsavo.frag.AccountSecurityFragment;
import com.welsavo.frag.bankauth.SecurityVerifyFragment;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.State;

/** 实名认证: the wizard (issue 7 job 1), opened for a result from the overview. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private State.User u;
    private AccountAndSecurity overview;
    /**
     * The intent and request code the overview started, kept so the wizard can be built from it
     * and its result handed back to the overview at the end.
     */
    private ShadowActivity.IntentForResult started;
    private RealNameAuthentication wizard;
    private Fragment s;

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        // A fresh user rather than the seed one, so the server holds no ID number, card or trade
        // password for it yet.
        u = State.addUser("13700001111", "a123456", null);
        login(u.phone);
        overview = OverviewTest.open(AccountAndSecurity.TYPE_ACCOUNT);
        // unverified: the phone row (like every row) leads to real-name authentication
        click(waitFor(overview, AccountSecurityFragment.class), R.id.phone_layout);
        started = shadowOf(overview).getNextStartedActivityForResult();
        assertEquals(RealNameAuthentication.START_ACTION, started.intent.getAction());
        // Pins the request code the overview uses when it starts the wizard.
        assertEquals(513, started.requestCode);
        // A copy of the started intent builds the wizard, so the action it carries is exactly the
        // one under test.
        wizard = Robolectric.buildActivity(RealNameAuthentication.class, new Intent(started.intent)).setup().get();
        s = waitFor(wizard, SecurityVerifyFragment.class);
        waitUntil(() -> shown(R.id.step_one_layout));
    }

    private boolean shown(int id) {
        return view(s, id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void threeStepsVerifyTheUserAndTheOverviewShowsIt() throws Exception {
        // Field ids do not match their contents: auth_phone_input takes the name and
        // auth_name_input the ID number. The later steps are the same, so the test follows what
        // each field holds, not its id.
        type(s, R.id.auth_phone_input, "王小明");
        type(s, R.id.auth_name_input, "340101199003074517");
        click(s, R.id.auth_next_button);
        waitUntil(() -> shown(R.id.step_two_layout));
        // Step one already saves the name on the server.
        assertEquals("王小明", u.custName);

        click(s, R.id.auth_send_code_view);
        AlertDialog banks = ShadowAlertDialog.getLatestAlertDialog();
        // The bank list is an AlertDialog; picking item 1 saves the bank code CCB.
        shadowOf(banks).clickOnItem(1);
        // The card number is typed with spaces and stored without them.
        type(s, R.id.auth_code_input, "6217 0000 1000 1234");
        click(s, R.id.auth_resend_button);
        waitUntil(() -> shown(R.id.step_three_layout));
        assertEquals("CCB", u.bankCode);
        assertEquals("6217000010001234", u.bankCard);

        // auth_right_action asks for the SMS code, and trade_password_input below takes that code.
        click(s, R.id.auth_right_action);
        waitUntil(() -> "获取成功".equals(toast()));
        type(s, R.id.password_input, "abc123");
        type(s, R.id.confirm_password_input, "abc123");
        type(s, R.id.trade_password_input, State.smsCodeOf(u.phone));
        click(s, R.id.auth_right_cancel);
        // The wizard finishes itself after the last step.
        waitUntil(wizard::isFinishing);
        assertEquals("abc123", u.tradePassword);

        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
        // The two activities were built separately, so the wizard's OK result is handed to the
        // overview by hand through its shadow; the overview then shows the verified name.
        shadowOf(overview).receiveResult(started.intent, Activity.RESULT_OK, null);
        waitUntil(() -> "王小明".equals(OverviewTest.sub(top(overview), R.id.real_name_layout)));
    }

    @Test
    public void eachWrongFieldShowsItsMessageAndSendsNothing() throws Exception {
        // Each check below shows its toast right away and sends nothing, so no wait is needed
        // until a step passes.
        click(s, R.id.auth_next_button);
        assertEquals("用户名不能为空", toast());
        type(s, R.id.auth_phone_input, "王小明");
        click(s, R.id.auth_next_button);
        assertEquals("身份证不能为空", toast());
        type(s, R.id.auth_name_input, "340101199003074518"); // wrong check digit
        click(s, R.id.auth_next_button);
        assertEquals("身份证输入错误!", toast());
        // The rejected ID number never reached the server.
        assertNull(u.documentNo);

        type(s, R.id.auth_name_input, "340101199003074517");
        click(s, R.id.auth_next_button);
        waitUntil(() -> shown(R.id.step_two_layout));
        type(s, R.id.auth_code_input, "6217000010001234");
        click(s, R.id.auth_resend_button);
        // Submitting a card number before a bank is chosen is refused first.
        assertEquals("请选择开户行", toast());
        click(s, R.id.auth_send_code_view);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // A card number one digit short, 15 digits against the 16 accepted above, is refused.
        type(s, R.id.auth_code_input, "621700001000123");
        click(s, R.id.auth_resend_button);
        assertEquals("银行号码输入错误", toast());
        assertNull(u.bankCard);

        type(s, R.id.auth_code_input, "6217000010001234");
        click(s, R.id.auth_resend_button);
        waitUntil(() -> shown(R.id.step_three_layout));
        type(s, R.id.password_input, "abc123");
        type(s, R.id.confirm_password_input, "abc124");
        click(s, R.id.auth_right_cancel);
        // Mismatched trade passwords are refused locally, before any code is checked.
        assertEquals("两次交易密码不一致", toast());
        type(s, R.id.confirm_password_input, "abc123");
        type(s, R.id.trade_password_input, "000000"); // no code was sent
        click(s, R.id.auth_right_cancel);
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        assertNull(u.tradePassword);

        click(s, R.id.icon_left); // closing the wizard reports a failure
        assertTrue(wizard.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(wizard).getResultCode());
    }
}
