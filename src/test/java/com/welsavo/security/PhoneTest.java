/*
 * Covers changing the bound phone across three screens reached from the overview's phone row. The
 * first shows the current number masked, the second checks a code sent to that number, and the
 * third takes the new number and a code sent to it. setUp walks the first two screens and leaves
 * pv open with its code sent, so each test starts at the code check.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import com.welsavo.*;
import com.welsavo.frag.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

/** 修改绑定手机, three screens from the overview's phone row (issue 6 job 8). */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {
    private State.User u;
    private AccountAndSecurity a;
    private PhoneVerifyFragment pv;

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        u = login();
        a = OverviewTest.open(AccountAndSecurity.TYPE_ACCOUNT);
        click(waitFor(a, AccountSecurityFragment.class), R.id.phone_layout);
        PhoneMaskFragment pm = waitFor(a, PhoneMaskFragment.class);
        assertEquals("138****0000", text(pm, R.id.change_phone_masked));
        click(pm, R.id.change_phone_link);
        pv = waitFor(a, PhoneVerifyFragment.class);
        // a code goes to the current phone as the screen opens
        waitUntil(() -> view(pv, R.id.phone_code_hint).getVisibility() == View.VISIBLE);
        assertEquals("验证码已发送至138****0000", text(pv, R.id.phone_code_hint));
    }

    @Test
    public void newPhoneIsBoundAndTheOverviewShowsIt() throws Exception {
        type(pv, R.id.input_phone_code, State.smsCodeOf(u.phone));
        click(pv, R.id.btn_next);
        VerifyPhoneFragment vp = waitFor(a, VerifyPhoneFragment.class);
        // On the new-number screen the send button starts disabled; the test uses it only after a
        // number is typed.
        assertFalse(view(vp, R.id.resend_button).isEnabled());
        type(vp, R.id.input_phone, "13912345678");
        click(vp, R.id.resend_button);
        waitUntil(() -> "发送成功".equals(toast()));
        type(vp, R.id.input_code, State.smsCodeOf("13912345678"));
        click(vp, R.id.btn_change_phone);

        // Success pops back to the overview, which shows the new number masked the same way as the
        // old one.
        waitUntil(() -> top(a) instanceof AccountSecurityFragment
                && "139****5678".equals(OverviewTest.sub(top(a), R.id.phone_layout)));
        assertEquals("修改成功", toast());
        assertEquals("13912345678", u.phone);
        assertFalse(App.refreshUserOnBack);
    }

    @Test
    public void wrongCodesAndATakenNumberAreRefused() throws Exception {
        type(pv, R.id.input_phone_code, "999999");
        click(pv, R.id.btn_next);
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        // A wrong code keeps the user on the verify screen.
        assertEquals(PhoneVerifyFragment.class, top(a).getClass());

        type(pv, R.id.input_phone_code, State.smsCodeOf(u.phone));
        click(pv, R.id.btn_next);
        VerifyPhoneFragment vp = waitFor(a, VerifyPhoneFragment.class);
        type(vp, R.id.input_phone, "13911112222"); // 李四's number
        click(vp, R.id.resend_button);
        // Asking for a code for a number already bound to another user is refused with this toast.
        waitUntil(() -> "该手机号已被使用".equals(toast()));
        type(vp, R.id.input_phone, "13912345678");
        type(vp, R.id.input_code, "999999"); // no code sent to this number
        click(vp, R.id.btn_change_phone);
        waitUntil(() -> "验证码错误或已失效".equals(toast()));
        // After all the refusals the server still holds the seed phone; SEED_ACCOUNT is compared
        // with u.phone here, so the seed account name is that phone number.
        assertEquals(State.SEED_ACCOUNT, u.phone);
    }
}
