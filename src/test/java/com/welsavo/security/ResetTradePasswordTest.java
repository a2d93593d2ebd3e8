/*
 * Covers resetting a forgotten trade password from ManagerPassword opened with type 1, which
 * starts on ResetPayPwdFragment. One path uses an SMS code sent to the account phone; the other
 * answers the seed user's three secret questions. Both paths end with the activity finishing and
 * the new trade password stored on the server.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static com.welsavo.security.SecurityTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import com.welsavo.*;
import com.welsavo.frag.*;
import com.welsavo.view.SecretQuestionView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/** Forgotten trade password, as the pay-password dialogs open it (type 1): by SMS (issue 6 job 6) or secret answers (job 7). */
@RunWith(RobolectricTestRunner.class)
public class ResetTradePasswordTest {
    private State.User u;
    private ManagerPassword m;
    private ResetPayPwdFragment choice;

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        u = login();
        m = PasswordsTest.open(1);
        choice = waitFor(m, ResetPayPwdFragment.class);
    }

    @Test
    public void smsCodeResetsTheTradePassword() throws Exception {
        click(choice, R.id.reset_query);
        FindPayPwdFragment f = waitFor(m, FindPayPwdFragment.class);
        waitUntil(() -> view(f, R.id.pwd_code_hint).getVisibility() == View.VISIBLE); // sent on opening
        assertEquals("验证码已发送至138****0000", text(f, R.id.pwd_code_hint));
        type(f, R.id.find_new_pwd_input, "abc123");
        type(f, R.id.sure_pwd_input, "abc124");
        type(f, R.id.pwd_code_input, State.smsCodeOf(u.phone));
        // The confirm field differs from the new password, so submit stays disabled even with a
        // valid code.
        assertFalse(view(f, R.id.pwd_code_submit).isEnabled());
        type(f, R.id.sure_pwd_input, "abc123");
        type(f, R.id.pwd_code_input, "999999");
        click(f, R.id.pwd_code_submit);
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        // A rejected code leaves the seed trade password in place.
        assertEquals(State.SEED_TRADE_PASSWORD, u.tradePassword);

        type(f, R.id.pwd_code_input, State.smsCodeOf(u.phone));
        click(f, R.id.pwd_code_submit);
        // Success finishes the whole activity instead of returning to the choice screen.
        waitUntil(m::isFinishing);
        assertEquals("交易密码重置成功", toast());
        assertEquals("abc123", u.tradePassword);
    }

    @Test
    public void secretAnswersResetTheTradePassword() throws Exception {
        click(choice, R.id.reset_set);
        PaywdSetupFragment p = waitFor(m, PaywdSetupFragment.class);
        SecretQuestionView q1 = view(p, R.id.paywd_question1);
        // The questions load from the server, so the test waits until the first one is shown.
        waitUntil(() -> "您母亲的姓名是？".equals(q1.questionCheck.getText().toString()));
        answer(p, R.id.paywd_question1, "李梅");
        answer(p, R.id.paywd_question2, "上海");
        assertFalse(view(p, R.id.paywd_verify_button).isEnabled()); // all three must be ticked
        answer(p, R.id.paywd_question3, "泰坦尼克号");
        click(p, R.id.paywd_verify_button);
        // 李梅, 北京 and 泰坦尼克号 are the seed answers; 上海 for the second question makes the check fail.
        waitUntil(() -> "密保问题答案错误".equals(toast()));

        answer(p, R.id.paywd_question2, "北京");
        click(p, R.id.paywd_verify_button);
        // Correct answers lead to a plain new-password screen that asks for no SMS code.
        PayPwdEntryFragment e = waitFor(m, PayPwdEntryFragment.class);
        type(e, R.id.new_pwd_input, "xyz789");
        type(e, R.id.confirm_pwd_input, "xyz789");
        click(e, R.id.pwd_input_submit);
        waitUntil(m::isFinishing);
        assertEquals("xyz789", u.tradePassword);
    }
}
