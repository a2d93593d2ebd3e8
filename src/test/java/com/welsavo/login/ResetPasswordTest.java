/*
 * Walks the four-step forgotten-password flow against the stub server. The steps are: image
 * captcha with the account name, the SMS code and ID number, a new password, and the result
 * screen. Correct answers for each step come from `stubserver.State`, read through the static
 * `ImgCodeFragment.sessionId`. Successful steps replace the shown fragment on the same `Login`
 * activity, and refusals show a toast and leave the step in place. A second test sends wrong input
 * at every step and checks that the stored password is untouched.
 */
package com.welsavo.login;

import android.view.View;
import android.widget.Button;

import com.welsavo.Login;
import com.welsavo.R;
import com.welsavo.frag.regestlogin.ImgCodeFragment;
import com.welsavo.frag.regestlogin.LoginFragment;
import com.welsavo.frag.regestlogin.RegisterFragment2;
import com.welsavo.frag.regestlogin.ResetPasswordFragment;
import com.welsavo.frag.regestlogin.ResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

import static com.welsavo.TestSupport.*;
import static com.welsavo.login.LoginSupport.*;
import static org.junit.Assert.*;

/** The four steps of the forgotten password: captcha, SMS and ID, new password, result. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private static final String ID = "11010519491231002X"; // the seed user's

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
    }

    /** Step 1 with the captcha the stand-in drew for this screen's session. */
    private static ImgCodeFragment captcha(Login login, String name) throws Exception {
        // On the login fragment, `back_to_register` is the control that opens the captcha step.
        click(waitForShown(login, LoginFragment.class), R.id.back_to_register);
        ImgCodeFragment f = waitForShown(login, ImgCodeFragment.class);
        assertTrue(enabled(f, R.id.code_text)); // the fields open empty and the captcha can be typed
        Button image = f.getView().findViewById(R.id.refresh_button);
        // the image came from the stand-in: the button holds it and no failure toast was shown
        waitUntil(() -> image.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        assertNotEquals("获取验证码失败，请重试", toast());
        type(f, R.id.phone_text, name);
        // Reads the expected captcha from the server's reset-flow record for the fragment's static
        // session id, so no image has to be read.
        type(f, R.id.code_text, State.resetFlow(ImgCodeFragment.sessionId).captcha);
        return f;
    }

    @Test
    public void resetsThePasswordInFourSteps() throws Exception {
        Login login = openLogin(Login.TYPE_LOGIN);
        ImgCodeFragment one = captcha(login, State.SEED_ACCOUNT);
        assertTrue(enabled(one, R.id.next_button));
        click(one, R.id.next_button);

        // Every `waitForShown` blocks until the next step replaces the previous one. A step that
        // never appears fails the test there.
        ResetPasswordFragment two = waitForShown(login, ResetPasswordFragment.class);
        // the code is sent on opening, and the tip names the masked phone
        waitUntil(() -> two.getView().findViewById(R.id.reset_tip).getVisibility() == View.VISIBLE);
        // The tip shows only the first three and last four digits of the phone.
        assertEquals("验证码已发送至138****0000", text(two.getView().findViewById(R.id.reset_tip)));
        // The timer button is disabled because the code was sent when the step opened.
        assertFalse(enabled(two, R.id.timer_button));
        // The field with id `phone_input` takes the six-digit SMS code, here "000000", and
        // `sms_input` takes the ID number. The refusals in the second test confirm which field is
        // which.
        type(two, R.id.phone_input, "000000");
        type(two, R.id.sms_input, ID);
        click(two, R.id.submit_button);

        RegisterFragment2 three = waitForShown(login, RegisterFragment2.class);
        type(three, R.id.password_editText1, "new123abc");
        type(three, R.id.confirm_password, "new123abc");
        click(three, R.id.submit);

        ResultFragment four = waitForShown(login, ResultFragment.class);
        // The new password reaches the server before the result screen is shown.
        assertEquals("new123abc", State.findUser(State.SEED_ACCOUNT).password);
        click(four, R.id.confirm);
        waitForShown(login, LoginFragment.class);
    }

    @Test
    public void wrongInputOnEachStepIsRefused() throws Exception {
        Login login = openLogin(Login.TYPE_LOGIN);
        // A well-formed but unregistered number passes the captcha check and is refused as not
        // registered.
        ImgCodeFragment one = captcha(login, "13900000009");
        click(one, R.id.next_button);
        waitUntil(() -> "用户还未注册".equals(toast()));
        type(one, R.id.phone_text, State.SEED_ACCOUNT);
        // Picks a captcha that cannot match: "1111" if the real one is "0000", otherwise "0000".
        type(one, R.id.code_text, "0000".equals(State.resetFlow(ImgCodeFragment.sessionId).captcha) ? "1111" : "0000");
        click(one, R.id.next_button);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertTrue(shown(login) instanceof ImgCodeFragment);
        type(one, R.id.code_text, State.resetFlow(ImgCodeFragment.sessionId).captcha);
        click(one, R.id.next_button);

        ResetPasswordFragment two = waitForShown(login, ResetPasswordFragment.class);
        waitUntil(() -> two.getView().findViewById(R.id.reset_tip).getVisibility() == View.VISIBLE);
        type(two, R.id.phone_input, "000000");
        // Differs from `ID` in its last four characters ("0011" against "002X"), so the ID check
        // fails.
        type(two, R.id.sms_input, "110105194912310011");
        click(two, R.id.submit_button);
        waitUntil(() -> "身份证号码不正确".equals(toast()));
        type(two, R.id.sms_input, ID);
        // With the ID correct again, only the code "123456" is wrong, which gives the code-error
        // toast.
        type(two, R.id.phone_input, "123456");
        click(two, R.id.submit_button);
        waitUntil(() -> "验证码错误".equals(toast()));
        type(two, R.id.phone_input, "000000");
        click(two, R.id.submit_button);

        RegisterFragment2 three = waitForShown(login, RegisterFragment2.class);
        type(three, R.id.password_editText1, "new123abc");
        type(three, R.id.confirm_password, "new123abd");
        // The two passwords differ in their last letter, so submit stays disabled and nothing is
        // sent.
        assertFalse(enabled(three, R.id.submit));
        assertEquals(State.SEED_PASSWORD, State.findUser(State.SEED_ACCOUNT).password);
        // Closing at step three returns to login and leaves the seed password in place.
        click(three, R.id.close);
        waitForShown(login, LoginFragment.class);
    }
}
