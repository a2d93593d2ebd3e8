/*
 * Drives the account-and-security overview against the stub server. Each test resets server and
 * app state, logs in, opens AccountAndSecurity through the intent it declares, and waits for
 * AccountSecurityFragment. Row subtitles are read through sub. Later checks read from top(a)
 * rather than the first fragment, because a reload or a return from a child screen can put a new
 * fragment on top.
 */
package com.welsavo.security;

import static com.welsavo.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ProgressBar;

import com.lorroria.RefreshListener;
import com.welsavo.*;
import com.welsavo.frag.*;
import com.welsavo.view.AccountAndSecurityView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Field;

import stubserver.State;

/** 账户与安全: the overview (issue 6 job 1) and its referee row (issue 7 job 4). */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    @Before
    public void setUp() throws Exception {
        resetServerAndApp();
    }

    /** As AccountAndSecurity.start(activity, type) opens it: the declared action and frag_type. */
    static AccountAndSecurity open(int type) {
        // The activity is built from this intent rather than by class alone, so the action and the
        // frag_type extra are what pick the page under test.
        Intent intent = new Intent(AccountAndSecurity.START_ACTION).putExtra("frag_type", type);
        return Robolectric.buildActivity(AccountAndSecurity.class, intent).setup().get();
    }

    static String sub(Fragment f, int row) {
        AccountAndSecurityView v = (AccountAndSecurityView) view(f, row);
        return v == null ? null : v.subtitleView.getText().toString(); // null while the page is rebuilt
    }

    @Test
    public void overviewShowsTheUserAndPullToRefreshReloadsIt() throws Exception {
        State.User u = login();
        AccountAndSecurity a = open(AccountAndSecurity.TYPE_ACCOUNT);
        AccountSecurityFragment f = waitFor(a, AccountSecurityFragment.class);
        assertEquals("高", text(f, R.id.security_level_text));
        assertEquals(100, ((ProgressBar) view(f, R.id.security_level_bar)).getProgress());
        assertEquals("张三", sub(f, R.id.real_name_layout));
        assertEquals("138****0000", sub(f, R.id.phone_layout));
        assertEquals("修改", sub(f, R.id.security_question_layout));
        assertEquals("设置", sub(f, R.id.referee_layout));

        // The server copy of the user is edited directly, so the screen only sees the change after
        // a reload, which the pull listener below triggers.
        u.tradePassword = null; // changed elsewhere: level 中, question row unchanged
        u.passQuestion = false;
        // refreshListener is a private field, so reflection takes the place of a pull gesture on
        // the page.
        Field pull = AccountSecurityFragment.class.getDeclaredField("refreshListener");
        pull.setAccessible(true);
        ((RefreshListener) pull.get(f)).onRefresh();
        // Waits for the question row to turn from 修改 to 设置 before checking the level, so both
        // reads see the reloaded user.
        waitUntil(() -> "设置".equals(sub(top(a), R.id.security_question_layout)));
        assertEquals("中", text(top(a), R.id.security_level_text));
    }

    @Test
    public void refereeRowSetsTheRefereeAndThenOnlyShowsIt() throws Exception {
        State.User u = login();
        AccountAndSecurity a = open(AccountAndSecurity.TYPE_ACCOUNT);
        click(waitFor(a, AccountSecurityFragment.class), R.id.referee_layout);
        InviteFragment invite = waitFor(a, InviteFragment.class);
        type(invite, R.id.text2, "13911112222"); // invite code: the inviting user's phone
        click(invite, R.id.commitBtn);

        // Committing the invite returns to the overview, which then shows the referee's name sent
        // back by the server.
        waitUntil(() -> top(a) instanceof AccountSecurityFragment && "李四".equals(sub(top(a), R.id.referee_layout)));
        assertEquals("李四", u.refereeName);
        assertFalse(App.refreshUserOnBack);
        // Once a referee is set, the row no longer opens the invite screen; a tap only toasts the
        // name.
        click(top(a), R.id.referee_layout);
        assertEquals("推荐人为:李四", toast());
    }
}
