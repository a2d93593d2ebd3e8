/*
 * Covers the gesture lock: the GuesturePwd unlock screen, the GuestManagerActivity settings
 * screen, and the GuestureSetPwd screen that settings starts to set, change or turn off a pattern.
 * setUp resets the server and app and saves the seeded account and password with auto-login on, so
 * unlocking and the forgotten-gesture password check have credentials to use. gestureSet writes a
 * pattern straight into the preferences. Patterns are strings of grid cell indices drawn through
 * LoginSupport.draw; the tests then read tip texts, toasts, popups, started intents and the stored
 * preferences.
 */
package com.welsavo.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.GuestManagerActivity;
import com.welsavo.GuesturePwd;
import com.welsavo.GuestureSetPwd;
import com.welsavo.Login;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.util.LoginPrefs;
import com.welsavo.view.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;

import stubserver.State;

import static com.welsavo.TestSupport.*;
import static com.welsavo.login.LoginSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Gesture lock: unlock, set, change, turn off, and the gesture settings screen. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
        // Saves the account and password as a previous login would; the unlock screen masks this
        // account for display, and the miss limit later clears the password.
        LoginPrefs.saveLoginInfo(null, App.getPrefs(), State.SEED_ACCOUNT, State.SEED_PASSWORD, "1", "", true);
        LoginPrefs.saveAutoLogin(App.getPrefs(), true);
    }

    private static void gestureSet(String pattern) {
        // Turning the lock on takes both the flag and the pattern; the turn-off checks below read
        // the flag alone.
        GuesturePwd.storeIsGuesturePwd(App.getPrefs(), true);
        GuesturePwd.storeGuesturePwd(App.getPrefs(), pattern);
    }

    /**
     * Reads the text of a TextView in an activity, where TestSupport's helpers work on fragments.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** GuestureSetPwd as the settings screen starts it for a tap on the switch or the row. */
    private static GuestureSetPwd setScreen(GuestManagerActivity m, int id) throws Exception {
        m.findViewById(id).performClick(); // the switch flips after its short animation
        // The click starts the activity only after the switch animation, so the test waits for the
        // intent.
        waitUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
        Intent i = shadowOf(m).getNextStartedActivity();
        // Builds the screen from the exact intent that settings sent, so whatever extras pick set,
        // change or off mode come along with it.
        return Robolectric.buildActivity(GuestureSetPwd.class, i).setup().get();
    }

    @Test
    public void unlockCountsMissesAndFiveLeadToLogin() throws Exception {
        gestureSet("0124");
        GuesturePwd lock = Robolectric.buildActivity(GuesturePwd.class).setup().get();
        // The account is shown masked, keeping the first three and last four digits.
        assertEquals("138****0000", text(lock, R.id.text_account));
        draw(lock, "0125");
        // One miss leaves 4 of the 5 tries.
        assertEquals("密码错误，还可以输入4次", text(lock, R.id.text_tip));
        draw(lock, "0124");
        // The right pattern closes the lock.
        assertTrue(lock.isFinishing());

        GuesturePwd again = Robolectric.buildActivity(GuesturePwd.class).setup().get();
        // Five misses in a row reach the limit.
        for (int i = 0; i < 5; i++) draw(again, "0125");
        // The limit clears the stored pattern, the saved password and auto-login, so the app can
        // no longer unlock or log in with them.
        assertEquals("", GuesturePwd.guesturePwd(App.getPrefs()));
        assertEquals("", LoginPrefs.getLoginInfo(App.getPrefs())[1]);
        assertFalse(LoginPrefs.isAutoLogin(App.getPrefs()));
        assertTrue(popup().isShowing());
        popup().getContentView().findViewById(R.id.popup_button_ok).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(Login.ACTION_START, next.getAction());
        // Login is started with flag 1; LoginTest shows that back from a Login opened with flag 1
        // leads home.
        assertEquals(1, next.getIntExtra("flag", -1));
    }

    @Test
    public void afterFiveMissesPauseAndResumeDoNotLogIn() throws Exception {
        gestureSet("0124");
        var lock = Robolectric.buildActivity(GuesturePwd.class).setup();
        for (int i = 0; i < 5; i++) draw(lock.get(), "0125");
        lock.pause().resume(); // the user leaves the locked screen and comes back
        // the resumed screen asks the server with what it holds; the cleared password is refused
        waitUntil(() -> App.currentUser != null || "请输入用户名和密码".equals(toast()));
        assertNull(App.currentUser);
    }

    @Test
    public void unlockAtStartLogsInAndOtherLinksWork() throws Exception {
        gestureSet("0124");
        // The "Activity" extra set to "Welcome" marks the lock as shown at app start; from there,
        // a right pattern also logs in and starts the main screen.
        Intent fromWelcome = new Intent().putExtra("Activity", "Welcome");
        GuesturePwd lock = Robolectric.buildActivity(GuesturePwd.class, fromWelcome).setup().get();
        draw(lock, "0124");
        waitUntil(lock::isFinishing);
        // The login used the credentials that setUp saved.
        assertEquals(State.SEED_NAME, App.currentUser.custName);
        assertEquals(MainActivity.ACTION_START, shadowOf(lock).getNextStartedActivity().getAction());

        GuesturePwd other = Robolectric.buildActivity(GuesturePwd.class).setup().get();
        other.findViewById(R.id.forget_pw).performClick();
        Intent forgot = shadowOf(other).getNextStartedActivity();
        GuestManagerActivity m = Robolectric.buildActivity(GuestManagerActivity.class, forgot).setup().get();
        // Settings opened from the forgot link shows the acm_layout3 row.
        assertEquals(View.VISIBLE, m.findViewById(R.id.acm_layout3).getVisibility());
        m.findViewById(R.id.acm_layout3).performClick();
        // Picks the dialog's negative button, then runs the main looper so its posted work runs;
        // that work starts Login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Login.ACTION_START, shadowOf(m).getNextStartedActivity().getAction());
        assertTrue(other.isFinishing()); // the app was left

        GuesturePwd third = Robolectric.buildActivity(GuesturePwd.class).setup().get();
        // "Other account" starts Login and clears the pattern and the saved password, just as the
        // miss limit does.
        third.findViewById(R.id.other_account).performClick();
        assertEquals(Login.ACTION_START, shadowOf(third).getNextStartedActivity().getAction());
        assertEquals("", GuesturePwd.guesturePwd(App.getPrefs()));
        assertEquals("", LoginPrefs.getLoginInfo(App.getPrefs())[1]);
    }

    @Test
    public void setDrawsTwiceAndStoresThePatternEncrypted() throws Exception {
        GuestManagerActivity m = Robolectric.buildActivity(GuestManagerActivity.class).setup().get();
        assertTrue(((SwitchButton) m.findViewById(R.id.activity_switch)).isChecked()); // checked = off
        // The change row stays hidden while the lock is off.
        assertEquals(View.GONE, m.findViewById(R.id.acm_layout2).getVisibility());
        GuestureSetPwd set = setScreen(m, R.id.activity_switch);

        // Three cells are refused because a pattern needs at least four.
        draw(set, "012");
        assertEquals("最少连接4个点, 请重新输入", text(set, R.id.text_account));
        draw(set, "0124");
        // The first valid pattern is kept, and the screen asks for the same pattern again.
        assertEquals("再次绘制解锁图案", text(set, R.id.text_account));
        // the indicator fills the cells of the drawn pattern
        Canvas canvas = new Canvas(Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888));
        set.findViewById(R.id.lock_indicator).draw(canvas);
        ShadowCanvas drawn = Shadow.extract(canvas);
        StringBuilder filled = new StringBuilder();
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            if (drawn.getDrawnCircle(i).paint.getStyle() == Paint.Style.FILL) filled.append(i);
        }
        assertEquals("0124", filled.toString());
        // A second drawing that differs from the first is refused, and the user must draw again.
        draw(set, "0125");
        assertEquals("与上一次绘制不一致，请重新绘制", text(set, R.id.text_account));
        draw(set, "0124");
        assertEquals("手势密码设置成功", toast());
        assertTrue(set.isFinishing());
        // The pattern reads back as "0124" through GuesturePwd, yet the raw preference value does
        // not contain it, so it is stored encoded.
        assertEquals("0124", GuesturePwd.guesturePwd(App.getPrefs()));
        assertFalse(App.getPrefs().getString(App.getGesturePwdKey(), "").contains("0124"));
    }

    @Test
    public void changeAndTurnOffNeedTheOldPattern() throws Exception {
        gestureSet("0124");
        GuestManagerActivity m = Robolectric.buildActivity(GuestManagerActivity.class).setup().get();
        // With a pattern set, the row reads "修改手势密码" (change gesture password).
        assertEquals("修改手势密码", text(m, R.id.acm_tv_guest));
        GuestureSetPwd change = setScreen(m, R.id.acm_layout2);
        draw(change, "3456");
        // Changing first checks the old pattern, with the same five-try count as unlocking.
        assertEquals("密码错误,还可以输入4次", text(change, R.id.text_account));
        draw(change, "0124");
        // Once the old pattern matches, the screen asks for the new one, which is drawn twice
        // below.
        assertEquals("请输入手势密码", text(change, R.id.text_account));
        draw(change, "3456");
        draw(change, "3456");
        assertEquals("3456", GuesturePwd.guesturePwd(App.getPrefs()));

        GuestureSetPwd off = setScreen(m, R.id.activity_switch);
        // Turning the lock off takes only the old pattern, drawn once.
        draw(off, "3456");
        assertTrue(off.isFinishing());
        assertFalse(GuesturePwd.isGuesturePwd(App.getPrefs()));
    }

    @Test
    public void forgotGestureAsksForTheLoginPassword() throws Exception {
        gestureSet("0124");
        GuestManagerActivity m = Robolectric.buildActivity(GuestManagerActivity.class).setup().get();
        GuestureSetPwd change = setScreen(m, R.id.acm_layout2);
        change.findViewById(R.id.text_forget_gesture).performClick();
        // Confirming with the password field empty is refused before any check.
        popup().getContentView().findViewById(R.id.button_ok).performClick();
        assertEquals("登录密码不能为空", toast());
        // left counts down from 4 to 1, so each wrong password reports the tries still left after
        // it; the error popup's title control returns to the password popup for the next try.
        for (int left = 4; left > 0; left--) {
            ((EditText) popup().getContentView().findViewById(R.id.popedittext_login_pass)).setText("wrong");
            popup().getContentView().findViewById(R.id.button_ok).performClick();
            View error = popup().getContentView();
            assertEquals("登录密码不正确，你还可以再输入" + left + "次", ((TextView) error.findViewById(R.id.text_message)).getText().toString());
            error.findViewById(R.id.text_window_title_modify).performClick();
        }
        ((EditText) popup().getContentView().findViewById(R.id.popedittext_login_pass)).setText(State.SEED_PASSWORD);
        popup().getContentView().findViewById(R.id.button_ok).performClick();
        // The right login password closes the popup and asks for a new pattern, just as a matching
        // old pattern does.
        assertFalse(popup().isShowing());
        assertEquals("请输入手势密码", text(change, R.id.text_account));

        GuestureSetPwd second = setScreen(m, R.id.acm_layout2);
        second.findViewById(R.id.text_forget_gesture).performClick();
        // After each of the first four wrong passwords the error popup is dismissed to try again;
        // the fifth ends the screen, sends the user to Login and turns the lock off.
        for (int i = 0; i < 5; i++) {
            ((EditText) popup().getContentView().findViewById(R.id.popedittext_login_pass)).setText("wrong");
            popup().getContentView().findViewById(R.id.button_ok).performClick();
            if (i < 4) popup().getContentView().findViewById(R.id.text_window_title_modify).performClick();
        }
        assertTrue(second.isFinishing());
        assertEquals(Login.ACTION_START, shadowOf(second).getNextStartedActivity().getAction());
        assertFalse(GuesturePwd.isGuesturePwd(App.getPrefs()));
    }
}
