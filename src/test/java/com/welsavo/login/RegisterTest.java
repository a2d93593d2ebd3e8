/*
 * Exercises sign-up against the stub server in `stubserver.State`: sending the SMS code, the field
 * checks, registration and the login that follows it. It also covers the agreement links and the
 * separate `RegisterActivity` step screens. Each test opens `Login` in sign-up mode, drives the
 * views through the `TestSupport` and `LoginSupport` helpers, and waits on toasts or visibility
 * because the answers arrive asynchronously. Results are checked on the screen, in the server's
 * user table and in `App.currentUser`.
 */
package com.welsavo.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.R;
import com.welsavo.RealNameAuthentication;
import com.welsavo.RegisterActivity;
import com.welsavo.RegisterStep1Activity;
import com.welsavo.RegisterStep2Activity;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.frag.regestlogin.RegisterChoiceFragment;
import com.welsavo.frag.regestlogin.RegisterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;

import static com.welsavo.TestSupport.*;
import static com.welsavo.login.LoginSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Registration from the login screen, its checks, and the separate registration screens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Must not be registered on the reset server. Sign-up expects its last six digits, 345678, as
     * the SMS code.
     */
    private static final String PHONE = "13912345678";

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so a user that one test registers under `PHONE` is gone when the
        // next test starts.
        resetServerAndApp();
    }

    /** Fills every field validly, the SMS code last (sent first). */
    private static void fill(RegisterFragment f, String phone, String code) throws Exception {
        // The code argument goes into `register_password_confirm`, while `register_sms_edit` gets
        // the password again. The second test treats `register_sms_edit` as the field whose
        // mismatch with the password shows a tip.
        type(f, R.id.register_phone, phone);
        type(f, R.id.register_password, "abc123");
        type(f, R.id.register_sms_edit, "abc123");
        type(f, R.id.register_password_confirm, code);
    }

    @Test
    public void registerSendsTheCodeRegistersLogsInAndOffersTheNextSteps() throws Exception {
        Login login = openLogin(Login.TYPE_SIGN_UP);
        RegisterFragment f = waitForShown(login, RegisterFragment.class);
        // The agreement block appears only after loading, so the recruit text is read after this
        // wait.
        waitUntil(() -> f.getView().findViewById(R.id.ll_agreement).getVisibility() == View.VISIBLE);
        assertEquals("(注册e互助赠送50体验卷)", text(f.getView().findViewById(R.id.rule_recruit_ehuzhu)));

        // The send button stays disabled until a phone number is typed.
        assertFalse(enabled(f, R.id.register_send_sms));
        type(f, R.id.register_phone, PHONE);
        assertTrue(enabled(f, R.id.register_send_sms));
        // Reads the private field named "countdown" by reflection, so renaming that field breaks
        // this test.
        CountdownButton countdown = ReflectionHelpers.getField(f, "countdown");
        assertFalse(countdown.isRunning());
        click(f, R.id.register_send_sms);
        waitUntil(() -> "验证码已发送".equals(toast()));
        assertFalse(enabled(f, R.id.register_send_sms));
        // The button text becomes a three-digit count from 100 to 119, which shows the countdown
        // replaced the label.
        waitUntil(() -> text(f.getView().findViewById(R.id.register_send_sms)).matches("1[01]\\d"));
        assertTrue(countdown.isRunning());

        fill(f, PHONE, "345678"); // the stand-in's code: the phone's last 6 digits
        assertFalse(enabled(f, R.id.register_confirm)); // agreement not ticked yet
        ((CheckBox) f.getView().findViewById(R.id.register_protocol_check)).setChecked(true);
        assertTrue(enabled(f, R.id.register_confirm));
        click(f, R.id.register_confirm);

        // Registration moves the login screen on to the choice fragment and shows the success
        // toast.
        RegisterChoiceFragment choice = waitForShown(login, RegisterChoiceFragment.class);
        assertEquals("注册成功", toast());
        // The stored password is "abc123", the value `fill` typed into `register_password`.
        assertEquals("abc123", State.findUser(PHONE).password);
        // The automatic login finishes later than the screen change, so this waits before reading
        // the user name.
        waitUntil(() -> App.currentUser != null);
        assertEquals(PHONE, App.currentUser.userName);

        // `option_two` leads to real-name authentication by starting an intent with that screen's
        // action.
        click(choice, R.id.option_two);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RealNameAuthentication.START_ACTION, next.getAction());
    }

    @Test
    public void registeredPhoneWrongCodeAndMismatchedPasswordsAreRefused() throws Exception {
        Login login = openLogin(Login.TYPE_SIGN_UP);
        RegisterFragment f = waitForShown(login, RegisterFragment.class);
        // The seed account already exists, so the server refuses to send a code. The button stays
        // enabled because no countdown starts.
        type(f, R.id.register_phone, State.SEED_ACCOUNT);
        click(f, R.id.register_send_sms);
        waitUntil(() -> "该手机号已注册".equals(toast()));
        assertTrue(enabled(f, R.id.register_send_sms));

        type(f, R.id.register_phone, PHONE);
        click(f, R.id.register_send_sms);
        waitUntil(() -> "验证码已发送".equals(toast()));
        // "111111" differs from the expected 345678, so the server refuses this code below.
        fill(f, PHONE, "111111");
        ((CheckBox) f.getView().findViewById(R.id.register_protocol_check)).setChecked(true);
        // The mismatch tip is a child of the `register_sms_edit` widget itself, not of the
        // fragment root.
        View mismatch = view(f, R.id.register_sms_edit).findViewById(R.id.ali_input_tipmsg);
        // "abc124" differs from the password "abc123", which disables confirm and shows the tip.
        type(f, R.id.register_sms_edit, "abc124");
        assertFalse(enabled(f, R.id.register_confirm));
        assertEquals(View.VISIBLE, mismatch.getVisibility());
        type(f, R.id.register_sms_edit, "abc123");
        assertEquals(View.GONE, mismatch.getVisibility()); // corrected: the message goes away
        click(f, R.id.register_confirm);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A refused code creates no user, and the screen stays on the registration form.
        assertNull(State.findUser(PHONE));
        assertTrue(shown(login) instanceof RegisterFragment);
    }

    @Test
    public void registrationScreensShowTheirTitleAndStepOn() {
        // `setup()` runs the activity through create, start and resume, so its views exist.
        RegisterActivity start = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertEquals("用户注册", text(start.findViewById(R.id.title)));
        start.findViewById(R.id.btn_next).performClick();
        Intent step1 = shadowOf(start).getNextStartedActivity();
        assertEquals(RegisterStep1Activity.class.getName(), step1.getComponent().getClassName());

        // Each step is built from the intent the previous step started, so any extras it set are
        // carried along.
        Activity one = Robolectric.buildActivity(RegisterStep1Activity.class, step1).setup().get();
        one.findViewById(R.id.m_next_step).performClick();
        Intent step2 = shadowOf(one).getNextStartedActivity();
        assertEquals(RegisterStep2Activity.class.getName(), step2.getComponent().getClassName());
        Activity two = Robolectric.buildActivity(RegisterStep2Activity.class, step2).setup().get();
        assertEquals("用户注册", text(two.findViewById(R.id.title)));
    }

    @Test
    public void registerLinksOpenTheirPagesUnderTheBaseUrl() throws Exception {
        RegisterFragment f = waitForShown(openLogin(Login.TYPE_SIGN_UP), RegisterFragment.class);
        waitUntil(() -> f.getView().findViewById(R.id.ll_agreement).getVisibility() == View.VISIBLE);
        // `links` and `paths` are parallel arrays: entry i of one belongs to entry i of the other.
        int[] links = {R.id.register_ehuzhu_merchant, R.id.register_user_protocol, R.id.register_certificate_agreement};
        String[] paths = {"/vistuser/reg/openEhuzhuPage.html", "/common/useAgreement.htm", "/common/certAgreement.htm"};
        for (int i = 0; i < links.length; i++) {
            f.getView().findViewById(links[i]).performClick();
            // `getNextStartedActivity` removes the intent it returns, so each pass sees only the
            // page its own click started.
            Intent page = shadowOf(f.getActivity()).getNextStartedActivity();
            assertEquals(com.welsavo.WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(stubserver.StandInServer.baseUrl() + paths[i], page.getStringExtra("url"));
        }
    }
}
