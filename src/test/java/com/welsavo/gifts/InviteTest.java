/*
 * Drives the referee page end to end against the stub server. show() logs in, opens the
 * account-and-security activity, taps its referee row and keeps the resulting InviteFragment.
 * type() and submit() then fill and send that fragment's fields. The stub server's user record is
 * what proves a save, so refereeName is checked as null after each refused submission.
 * resetServerAndApp runs before each test, so no login or saved referee carries over.
 */
package com.welsavo.gifts;

import static com.welsavo.TestSupport.click;
import static com.welsavo.TestSupport.login;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.top;
import static com.welsavo.TestSupport.waitFor;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsavo.AccountAndSecurity;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.AccountSecurityFragment;
import com.welsavo.frag.InviteFragment;
import com.welsavo.view.AccountAndSecurityView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.State;

/** 我的推荐人: the referee row of 账户与安全 opens InviteFragment; a saved referee reloads the page. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    /**
     * The stub server's record for the logged-in user; its refereeName shows what the server
     * actually stored, not what the screen displays.
     */
    private State.User user;
    private AccountAndSecurity host;
    private InviteFragment fragment;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
    }

    /** 账户与安全 as AccountAndSecurity.start(activity, TYPE_ACCOUNT) opens it, its referee row tapped. */
    private void show() throws Exception {
        user = login();
        // START_ACTION with frag_type TYPE_ACCOUNT opens the account overview, and its
        // AccountSecurityFragment must be shown before its referee row can be clicked.
        host = Robolectric.buildActivity(AccountAndSecurity.class, new Intent(AccountAndSecurity.START_ACTION)
                .putExtra("frag_type", AccountAndSecurity.TYPE_ACCOUNT)).setup().get();
        click(waitFor(host, AccountSecurityFragment.class), R.id.referee_layout);
        fragment = waitFor(host, InviteFragment.class);
    }

    private void type(int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    private void submit() {
        fragment.getView().findViewById(R.id.commitBtn).performClick();
        // Idling the main looper runs the work the click posted, so toast() sees the message
        // before the next assertion reads it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void referrerChosenInThePopupIsSaved() throws Exception {
        show();
        // layout1 opens the type popup; tapping item 1 of its list sets text1 to 推荐人, the type the
        // following fields are sent under.
        fragment.getView().findViewById(R.id.layout1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = popup.getContentView().findViewById(R.id.listView1);
        types.performItemClick(null, 1, 1);
        assertEquals("推荐人", ((TextView) fragment.getView().findViewById(R.id.text1)).getText().toString());

        type(R.id.text2, "李四");
        // Twelve digits: refused with the wrong-number toast, and refereeName stays null.
        type(R.id.text3, "139000000011");
        submit();
        assertEquals("手机号输入错误", toast());
        assertNull(user.refereeName);

        // With eleven digits the save goes through and the page reloads.
        type(R.id.text3, "13900000001");
        submit();
        // the page reloads: the overview again, its referee row showing the name
        waitUntil(() -> top(host) instanceof AccountSecurityFragment && "李四".equals(((AccountAndSecurityView)
                top(host).getView().findViewById(R.id.referee_layout)).subtitleView.getText().toString()));
        assertEquals("成功", toast());
        assertEquals("李四", user.refereeName);
    }

    @Test
    public void inviteCodeMustBeGivenAndKnown() throws Exception {
        show();
        submit();
        assertEquals("邀请码不能为空", toast());
        // A well-formed code that the stub server does not know; its refusal arrives later, so the
        // toast is polled rather than read at once.
        type(R.id.text2, "13955550002");
        submit();
        waitUntil(() -> "邀请码不存在".equals(toast()));
        assertNull(user.refereeName); // a known code saves its user (security/OverviewTest)
    }
}
