/*
 * Tests the Login activity and the checks around logging in. Covered are credential saving, the
 * remember and auto-login choices, failed logins, the links to register and the image captcha,
 * silent session renewal, logout from the drawer menu, and the gate that RechargeAndWithdraw.start
 * applies before money actions. setUp resets the server and app. typeLogin waits for LoginFragment
 * in Login's container, fills in the seeded account and the given password, and sets both
 * checkboxes, leaving the click to the caller. Outcomes are read from App.currentUser, the stored
 * preferences, toasts and the intents each activity starts.
 */
package com.welsavo.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.utils.LoginPreferences;
import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.MainActivity;
import com.welsavo.MyAssets;
import com.welsavo.R;
import com.welsavo.RealNameAuthentication;
import com.welsavo.RechargeAndWithdraw;
import com.welsavo.frag.regestlogin.ImgCodeFragment;
import com.welsavo.frag.regestlogin.LoginFragment;
import com.welsavo.frag.regestlogin.RegisterFragment;
import com.welsavo.util.LoginPrefs;
import com.welsavo.view.TTJEditTextNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.State;

import static com.welsavo.TestSupport.*;
import static com.welsavo.login.LoginSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Log in, the money-action gate. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
    }

    /**
     * Returns the fragment so callers can click login or read its views.
     */
    private static LoginFragment typeLogin(Login login, String pwd, boolean remember, boolean auto) throws Exception {
        LoginFragment f = waitForShown(login, LoginFragment.class);
        type(f, R.id.account, State.SEED_ACCOUNT);
        type(f, R.id.login_pwd, pwd);
        ((CheckBox) f.getView().findViewById(R.id.remember_password_check)).setChecked(remember);
        ((CheckBox) f.getView().findViewById(R.id.auto_login_check)).setChecked(auto);
        return f;
    }

    @Test
    public void loginSavesEncryptedCredentialsAndCloses() throws Exception {
        Login login = openLogin(Login.TYPE_LOGIN);
        LoginFragment f = typeLogin(login, "12", false, true);
        // auto-login ticks remember too; a 2-character password keeps the button off
        assertTrue(((CheckBox) f.getView().findViewById(R.id.remember_password_check)).isChecked());
        // A two-character password keeps the button off; the full seed password below turns it on.
        assertFalse(enabled(f, R.id.login));
        type(f, R.id.login_pwd, State.SEED_PASSWORD);
        assertTrue(enabled(f, R.id.login));
        click(f, R.id.login);
        // Login closes itself once the server accepts the credentials.
        waitUntil(login::isFinishing);

        assertEquals(State.SEED_NAME, App.currentUser.custName);
        // 19 is the result code Login sets on a successful login.
        assertEquals(19, shadowOf(login).getResultCode());
        String stored = App.getPrefs().getString(LoginPrefs.KEY_USER, "");
        // The stored user value is longer than two characters yet does not contain the account in
        // plain text, so it is encoded; getLoginInfo still decodes both account and password.
        assertTrue(stored.length() > 2 && !stored.contains(State.SEED_ACCOUNT));
        String[] info = LoginPrefs.getLoginInfo(App.getPrefs());
        assertEquals(State.SEED_ACCOUNT, info[0]);
        assertEquals(State.SEED_PASSWORD, info[1]);
        assertTrue(LoginPrefs.isAutoLogin(App.getPrefs()));

        // the next login screen shows what was saved
        LoginFragment again = waitForShown(openLogin(Login.TYPE_LOGIN), LoginFragment.class);
        // Reopening Login fills in the saved password.
        assertEquals(State.SEED_PASSWORD, ((TTJEditTextNew) again.getView().findViewById(R.id.login_pwd)).getInputText());

        // the older preferences helper keeps a saved password encrypted too
        LoginPreferences.saveLoginInfo(login, App.getPrefs(), State.SEED_ACCOUNT, "secret99", "1", true);
        // The older LoginPreferences helper also stores the password encoded and decodes it on
        // read.
        assertNotEquals("secret99", App.getPrefs().getString(LoginPreferences.KEY_PWD, ""));
        assertEquals("secret99", LoginPreferences.getLoginInfo(App.getPrefs())[1]);
    }

    @Test
    public void failedLoginShowsTheServersMessageAndStays() throws Exception {
        Login login = openLogin(Login.TYPE_LOGIN);
        LoginFragment f = typeLogin(login, "wrong-pwd", true, false);
        click(f, R.id.login);
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        // After a refusal the button is enabled again for another try.
        assertTrue(enabled(f, R.id.login));
        assertFalse(login.isFinishing());
        assertNull(App.currentUser);
        // The account slot is empty: a failed login saves nothing, even with remember ticked.
        assertEquals("", LoginPrefs.getLoginInfo(App.getPrefs())[0]);
    }

    @Test
    public void loggingInWithoutRememberDropsTheStoredPassword() throws Exception {
        Login first = openLogin(Login.TYPE_LOGIN);
        click(typeLogin(first, State.SEED_PASSWORD, true, false), R.id.login);
        waitUntil(first::isFinishing);
        // With remember ticked, the password is stored.
        assertEquals(State.SEED_PASSWORD, LoginPrefs.getLoginInfo(App.getPrefs())[1]);

        Login second = openLogin(Login.TYPE_LOGIN);
        click(typeLogin(second, State.SEED_PASSWORD, false, false), R.id.login);
        waitUntil(second::isFinishing);
        assertEquals(State.SEED_ACCOUNT, LoginPrefs.getLoginInfo(App.getPrefs())[0]);
        // Without remember, the account stays saved, but the password is cleared and the
        // store-password flag turned off.
        assertEquals("", LoginPrefs.getLoginInfo(App.getPrefs())[1]);
        assertFalse(LoginPrefs.isStorePwd(App.getPrefs()));
    }

    @Test
    public void loginScreenLinksToRegisterAndForgottenPassword() throws Exception {
        Login login = openLogin(Login.TYPE_LOGIN);
        LoginFragment f = waitForShown(login, LoginFragment.class);
        // The title's right button reads "注册" (register).
        assertEquals("注册", text(f.getView().findViewById(R.id.btn_title_right)));
        click(f, R.id.btn_title_right);
        RegisterFragment register = waitForShown(login, RegisterFragment.class);
        // The agreement row appears once the register screen has loaded.
        waitUntil(() -> register.getView().findViewById(R.id.ll_agreement).getVisibility() == View.VISIBLE);
        // Back returns to the login screen, which was only hidden.
        login.onBackPressed();
        click(waitForShown(login, LoginFragment.class), R.id.back_to_register);
        Button captcha = waitForShown(login, ImgCodeFragment.class).getView().findViewById(R.id.refresh_button);
        // The captcha image arrives from the server and is set as the button background, a
        // BitmapDrawable.
        waitUntil(() -> captcha.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void expiredSessionIsRenewedWithTheSavedPasswordOrSendsToLogin() throws Exception {
        Login login = openLogin(Login.TYPE_LOGIN);
        click(typeLogin(login, State.SEED_PASSWORD, true, false), R.id.login);
        waitUntil(login::isFinishing);
        State.endAllSessions(); // the server forgot the session: portal/ answers un_login
        // The new balance can appear only if the refresh reached the server after the silent
        // renewal.
        State.findUser(State.SEED_ACCOUNT).balance = 8000;

        MyAssets assets = Robolectric.buildActivity(MyAssets.class).setup().get();
        Fragment f = shown(assets);
        click(f, R.id.balance_refresh_button);
        // logged in again in silence, then the refresh was sent again and answered
        waitUntil(() -> text(f.getView().findViewById(R.id.balance_amount)).equals("8,000.00元"));

        // With no saved password, renewal cannot happen, so the app clears the current user and
        // starts Login.
        LoginPrefs.clearPwd(App.getPrefs());
        State.endAllSessions();
        click(f, R.id.balance_refresh_button);
        waitUntil(() -> shadowOf(assets).peekNextStartedActivity() != null);
        assertEquals(Login.ACTION_START, shadowOf(assets).getNextStartedActivity().getAction());
        assertNull(App.currentUser);
    }

    @Test
    public void logoutOpensLoginWithTheAccountButNoPassword() throws Exception {
        Login first = openLogin(Login.TYPE_LOGIN);
        click(typeLogin(first, State.SEED_PASSWORD, true, false), R.id.login);
        waitUntil(first::isFinishing);

        // the home title's account button opens MainActivity's drawer with the settings menu
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(MainActivity.ACTION_START).putExtra("frag_type", 1)).setup().get();
        click(top(main, R.id.main_content), R.id.title_right_button);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer is unlocked once the account button is clicked.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.LEFT));
        // The settings menu is the fragment tagged "RIGHT".
        Fragment menu = main.getSupportFragmentManager().findFragmentByTag("RIGHT");
        click(menu, R.id.logout);
        // The confirmation is a child fragment of the menu; the test waits until it is added and
        // its view is built before clicking.
        waitUntil(() -> !menu.getChildFragmentManager().getFragments().isEmpty()
                && menu.getChildFragmentManager().getFragments().get(0).getView() != null);
        Fragment ask = menu.getChildFragmentManager().getFragments().get(0);
        click(ask, R.id.dialogButtonCancel); // "确定"
        // Logout clears the saved password at once, before Login opens.
        assertEquals("", LoginPrefs.getLoginInfo(App.getPrefs())[1]);

        Intent toLogin = shadowOf(main).getNextStartedActivity();
        Login again = Robolectric.buildActivity(Login.class, toLogin).setup().get();
        LoginFragment f = waitForShown(again, LoginFragment.class);
        // The account is still filled in from the saved login info.
        assertEquals(State.SEED_ACCOUNT, ((TTJEditTextNew) f.getView().findViewById(R.id.account)).getInputText());
        assertEquals("", ((TTJEditTextNew) f.getView().findViewById(R.id.login_pwd)).getInputText());
        assertFalse(enabled(f, R.id.login));
        again.onBackPressed(); // opened with flag 1: back leads home
        assertEquals(MainActivity.ACTION_START, shadowOf(again).getNextStartedActivity().getAction());
    }

    @Test
    public void moneyActionsNeedLoginRealNameAndTradePassword() throws Exception {
        // A bare FragmentActivity hosts the calls, so the only effects seen are started intents,
        // toasts and the callback.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Integer> blocked = new ArrayList<>();

        // Not logged in: the gate starts Login and passes 3 to the callback.
        RechargeAndWithdraw.start(host, 1, blocked::add);
        assertEquals(Login.ACTION_START, shadowOf(host).getNextStartedActivity().getAction());

        State.User u = State.addUser("13922223333", "abc123", "王五");
        // Each change to u needs a new login before the app sees it.
        login(u);
        RechargeAndWithdraw.start(host, 1, blocked::add);
        assertEquals("您还未进行实名认证，请先进行实名认证！", toast());
        Intent real = shadowOf(host).getNextStartedActivity();
        assertEquals(RealNameAuthentication.START_ACTION, real.getAction());

        u.realNameVerified = true;
        login(u);
        RechargeAndWithdraw.start(host, 1, blocked::add);
        assertEquals("您还未设置交易密码，请先设置交易密码！", toast());
        // A missing trade password also sends the user to real-name authentication.
        assertEquals(RealNameAuthentication.START_ACTION, shadowOf(host).getNextStartedActivity().getAction());

        u.tradePassword = "123456";
        login(u);
        RechargeAndWithdraw.start(host, 1, blocked::add);
        Intent recharge = shadowOf(host).getNextStartedActivity();
        assertEquals(RechargeAndWithdraw.class.getName(), recharge.getComponent().getClassName());
        // Each failed gate reported its own code: 3 for no login, 2 for no real name, 1 for no
        // trade password; the call that passed reported nothing.
        assertEquals(java.util.Arrays.asList(3, 2, 1), blocked);
    }
}
