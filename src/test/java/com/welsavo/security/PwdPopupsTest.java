/*
 * Exercises two sets of popup windows: the login-password prompt behind the gesture screen's
 * forgot link, and the chain of trade-password option popups in PwdOptionFragment. Popups are
 * fetched through the shared popup helper and driven with tap. tap clicks a view inside the
 * popup's content and then idles the main looper, so the work each click posts has run before the
 * asserts.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsavo.*;
import com.welsavo.frag.PwdOptionFragment;
import com.welsavo.util.LoginPrefs;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** The login-password popup of the gesture screen (issue 6 job 10) and the trade-password option popups (job 11). */
@RunWith(RobolectricTestRunner.class)
public class PwdPopupsTest {
    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
    }

    private static void tap(PopupWindow p, int id) {
        p.getContentView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loginPasswordTurnsTheGestureOffOnlyWhenRight() throws Exception {
        // Any activity serves as the context saveLoginInfo needs.
        FragmentActivity any = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Login info and an enabled gesture password are written straight to the app preferences,
        // so the gesture screen starts as it would for a logged-in user with a gesture set;
        // a123456 is the password the prompt must match.
        LoginPrefs.saveLoginInfo(any, App.getPrefs(), "13800000000", "a123456", "1", "张三", true);
        GuesturePwd.storeGuesturePwd(App.getPrefs(), "0124");
        GuesturePwd.storeIsGuesturePwd(App.getPrefs(), true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestureSetPwd.class).putExtra("GusetParam", "关闭");
        GuestureSetPwd g = Robolectric.buildActivity(GuestureSetPwd.class, intent).setup().get();

        g.findViewById(R.id.text_forget_gesture).performClick();
        PopupWindow ask = popup();
        // Confirming with an empty field is refused with a toast and the prompt stays open, so the
        // same popup is reused below.
        tap(ask, R.id.button_ok);
        assertEquals("登录密码不能为空", toast());
        ((EditText) ask.getContentView().findViewById(R.id.popedittext_login_pass)).setText("a1234567");
        tap(ask, R.id.button_ok);
        // A wrong password replaces the prompt with a message popup that counts the attempts left,
        // and the gesture stays on.
        PopupWindow wrong = popup();
        assertEquals("登录密码不正确，你还可以再输入4次",
                ((TextView) wrong.getContentView().findViewById(R.id.text_message)).getText().toString());
        assertTrue(GuesturePwd.isGuesturePwd(App.getPrefs()));

        // Dismissing the message lets the forgot link open a fresh prompt.
        wrong.dismiss();
        g.findViewById(R.id.text_forget_gesture).performClick();
        PopupWindow again = popup();
        ((EditText) again.getContentView().findViewById(R.id.popedittext_login_pass)).setText("a123456");
        tap(again, R.id.button_ok);
        // The right password turns the gesture off and finishes the screen.
        assertTrue(g.isFinishing());
        assertFalse(GuesturePwd.isGuesturePwd(App.getPrefs()));
    }

    @Test
    public void forgotLinkLeadsFromTheChangePopupToTheForgotPopupAndBack() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PwdOptionFragment f = PwdOptionFragment.newInstance(null);
        // commitNow attaches the fragment synchronously, so its views exist for the first click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();

        click(f, R.id.forgot_pwd_txt);
        PopupWindow change = popup();
        // Showing the popup dims the host window to half alpha.
        assertEquals(0.5f, host.getWindow().getAttributes().alpha, 0.001f);
        tap(change, R.id.btn_chg_pay_pwd);
        // Choosing to change the pay password closes this popup and opens the forgot popup in its
        // place.
        assertFalse(change.isShowing());
        PopupWindow forgot = popup();
        tap(forgot, R.id.forgot_pwd_call_txt);
        assertEquals("找回交易密码", toast());
        // Cancel on the forgot popup leads back to a change popup rather than closing the chain.
        tap(forgot, R.id.forgot_pwd_cancel_txt);
        PopupWindow back = popup();
        assertNotNull(back.getContentView().findViewById(R.id.btn_chg_pay_pwd));
        tap(back, R.id.btn_cancel);
        assertFalse(back.isShowing());
        // Cancelling the change popup restores the window alpha to 1.
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0.001f);
    }
}
