/*
 * Covers ManagerPassword: its menu of rows, the gates that apply when the user has no trade
 * password or secret questions, and the flows that change the login and trade passwords. Each test
 * may edit the seed user's server record before login, then opens the activity with or without a
 * type extra. It drives the fragments through the shared helpers and checks both the toasts shown
 * and the password stored on the server.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welsavo.*;
import com.welsavo.frag.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stubserver.State;

/** 密码管理 (issue 6 jobs 2 and 5) and the two password changes (jobs 3 and 4). */
@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {
    /**
     * The seed user's server record. Tests change its fields before login to shape what the
     * screens load, and read them afterwards to see what was saved.
     */
    private State.User u;

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        u = State.findUser(State.SEED_ACCOUNT);
    }

    /** As the overview opens it; the pay-password dialogs add type 1. */
    static ManagerPassword open(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerPassword.class);
        // A null type sends no extra at all; with 1 the activity opens straight onto the reset
        // choice instead of the menu.
        if (type != null) intent.putExtra("type", type);
        return Robolectric.buildActivity(ManagerPassword.class, intent).setup().get();
    }

    @Test
    public void eachMenuRowOpensTheScreenItsNameSays() throws Exception {
        login();
        ManagerPassword m = open(null);
        SecurityMenuFragment menu = waitFor(m, SecurityMenuFragment.class);
        // The real-name row is hidden for the seed user and shown once its trade password and
        // questions are cleared, as the next test checks.
        assertEquals(View.GONE, view(menu, R.id.security_layout_real_name).getVisibility());
        // Row ids and labels do not match. The id login_pwd carries the trade-password label and
        // opens ModifyPwdFragment, while bank_card carries the login-password label and opens
        // PayPwdFragment, so these asserts pin each id's label and target.
        assertEquals("修改交易密码|", allTexts(view(menu, R.id.security_layout_login_pwd)));
        click(menu, R.id.security_layout_login_pwd);
        assertEquals("修改交易密码", text(waitFor(m, ModifyPwdFragment.class), R.id.title));
        m.onBackPressed();
        assertEquals("修改登录密码|", allTexts(view(menu, R.id.security_layout_bank_card)));
        click(waitFor(m, SecurityMenuFragment.class), R.id.security_layout_bank_card);
        assertEquals("修改登录密码", text(waitFor(m, PayPwdFragment.class), R.id.title));
        m.onBackPressed();
        click(waitFor(m, SecurityMenuFragment.class), R.id.security_layout_trans_pwd);
        ResetPayPwdFragment r = waitFor(m, ResetPayPwdFragment.class);
        // The hint shows the account phone masked in the middle, in the same form the overview
        // uses.
        assertEquals("正在为账户138****0000重置交易密码", text(r, R.id.account_hint));
        click(r, R.id.reset_query);
        waitFor(m, FindPayPwdFragment.class);
        m.onBackPressed();
        click(waitFor(m, ResetPayPwdFragment.class), R.id.reset_set);
        waitFor(m, PaywdSetupFragment.class);
        m.onBackPressed();
        // Opened from the menu, reset_back returns to the menu; opened with type 1, it finishes
        // the activity instead, as the next test shows.
        click(waitFor(m, ResetPayPwdFragment.class), R.id.reset_back);
        click(waitFor(m, SecurityMenuFragment.class), R.id.security_layout_account);
        // The gesture row leaves this activity, so it is checked through the next started intent
        // rather than through a fragment.
        assertEquals(GuestureSetPwd.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutTradePasswordOrQuestionsTheGatesHold() throws Exception {
        u.tradePassword = null;
        u.passQuestion = false;
        login();
        ManagerPassword m = open(null);
        SecurityMenuFragment menu = waitFor(m, SecurityMenuFragment.class);
        assertEquals(View.VISIBLE, view(menu, R.id.security_layout_real_name).getVisibility());
        for (int row : new int[] {R.id.security_layout_login_pwd, R.id.security_layout_trans_pwd}) { // 修改交易密码, 找回交易密码
            click(menu, row);
            // Both rows start real-name authentication for a result instead of opening their own
            // screens.
            assertEquals(RealNameAuthentication.START_ACTION, shadowOf(m).getNextStartedActivityForResult().intent.getAction());
        }
        // assertSame shows the menu fragment was neither replaced nor covered by either click.
        assertSame(menu, waitFor(m, SecurityMenuFragment.class));

        ManagerPassword fromDialog = open(1);
        ResetPayPwdFragment r = waitFor(fromDialog, ResetPayPwdFragment.class);
        assertFalse(view(r, R.id.reset_set).isEnabled()); // no secret questions to answer
        click(r, R.id.reset_back);
        assertTrue(fromDialog.isFinishing());
    }

    @Test
    public void loginPasswordIsChangedWithoutATradePassword() throws Exception {
        u.tradePassword = null;
        login();
        ManagerPassword m = open(null);
        click(waitFor(m, SecurityMenuFragment.class), R.id.security_layout_bank_card);
        PayPwdFragment p = waitFor(m, PayPwdFragment.class);
        type(p, R.id.trans_old_pwd_edit, "a1234567");
        type(p, R.id.trans_new_pwd_edit, "b123456");
        type(p, R.id.trans_confirm_pwd_edit, "b123457");
        // A confirm value that differs from the new password keeps submit disabled, so no request
        // can be sent.
        assertFalse(view(p, R.id.trans_submit_btn).isEnabled());
        type(p, R.id.trans_confirm_pwd_edit, "b123456");
        click(p, R.id.trans_submit_btn);
        // The old password is checked by the server, so the toast arrives asynchronously and has
        // to be waited for.
        waitUntil(() -> "原登录密码错误".equals(toast()));

        type(p, R.id.trans_old_pwd_edit, State.SEED_PASSWORD);
        click(p, R.id.trans_submit_btn);
        waitUntil(() -> "登录密码修改成功".equals(toast()));
        waitFor(m, SecurityMenuFragment.class);
        // Success pops back to the menu, and the server now holds the new login password.
        assertEquals("b123456", u.password);
    }

    @Test
    public void tradePasswordIsChangedWithTheOldOneAndAnSmsCode() throws Exception {
        login();
        ManagerPassword m = open(null);
        click(waitFor(m, SecurityMenuFragment.class), R.id.security_layout_login_pwd);
        ModifyPwdFragment f = waitFor(m, ModifyPwdFragment.class);
        // the code goes out as the screen opens
        waitUntil(() -> view(f, R.id.sms_countdown2).getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至138****0000", text(f, R.id.sms_countdown2));
        // The send button stays disabled while the countdown for the code sent on opening runs.
        assertFalse(view(f, R.id.btn_send_code).isEnabled());

        type(f, R.id.old_pwd_edit, State.SEED_TRADE_PASSWORD);
        type(f, R.id.new_pwd_edit, "abc123");
        type(f, R.id.confirm_pwd_edit, "abc123");
        type(f, R.id.verification_code_edit, "999999");
        click(f, R.id.submit_btn);
        // The server refuses the wrong code and the screen stays open for another try.
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        waitUntil(() -> view(f, R.id.btn_send_code).isEnabled()); // countdown stopped: a new code can be asked for

        // State.smsCodeOf reads the code the stub server issued to that phone.
        type(f, R.id.verification_code_edit, State.smsCodeOf(u.phone));
        click(f, R.id.submit_btn);
        waitFor(m, SecurityMenuFragment.class);
        assertEquals("abc123", u.tradePassword);
    }
}
