/*
 * Checks MainActivity's bottom tabs, its back handling and its version check. tap clicks a radio
 * button, idles 300 ms so the fragment switch completes, and returns the visible fragment tagged
 * MainActivity.TAG. The account tab first starts Login for a result with request code 2051; the
 * test then logs in and feeds RESULT_RELOAD back to reach AccountFragment. The version tests set
 * the server's latest version, then check App.needsUpdate, the alert dialog and the badge on the
 * settings screen in the drawer.
 */
package com.welsavo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.home.AccountFragment;
import com.welsavo.frag.home.HomeFragment3;
import com.welsavo.frag.home.TransferApplyFragment;
import com.welsavo.frag.home.TransferListFragment;
import com.welsavo.frag.product.RepayTabsFragment;
import com.welsavo.frag.set.SsMainFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import stubserver.State;

/** Job 4, the five tabs, login for the account tab and back twice; job 5, the version check. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
    }

    private Fragment tap(MainActivity a, int radioId) {
        a.findViewById(radioId).performClick();
        // 300 ms of main-looper time lets delayed transactions and posted work after the click run
        // before the shown fragment is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return StartSupport.shown(a);
    }

    @Test
    public void tabsShowTheirScreensAndAccountAsksForLogin() throws Exception {
        MainActivity a = StartSupport.main(1).get();
        assertTrue(StartSupport.shown(a) instanceof HomeFragment3);
        assertTrue(tap(a, R.id.radio_orders) instanceof RepayTabsFragment);
        assertTrue(tap(a, R.id.radio_mine) instanceof TransferApplyFragment);
        assertTrue(tap(a, R.id.radio_more) instanceof TransferListFragment);

        tap(a, R.id.radio_settings);
        // The settings tab starts Login for a result instead of switching fragments while logged
        // out.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        Intent login = started.intent;
        assertEquals(Login.ACTION_START, login.getAction());
        assertEquals(2051, started.requestCode);
        // Logged in, Login answers RESULT_RELOAD and the account tab opens.
        TestSupport.login();
        // Hands Login's answer back to onActivityResult; the user is logged in first so the reload
        // finds an account.
        shadowOf(a).receiveResult(login, Login.RESULT_RELOAD, null);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(StartSupport.shown(a) instanceof AccountFragment);
    }

    @Test
    public void backTwiceOnHomeExits() throws Exception {
        MainActivity a = StartSupport.main(1).get();
        // The first press only shows the toast and leaves the activity running; the second press,
        // with no clock advance between them, finishes it.
        a.onBackPressed();
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void newerServerVersionFlagsUpdateForTheSettingsRow() throws Exception {
        // Version "99" on the server is newer than the app's, so the check should raise the flag
        // and show a dialog.
        State.setLatestVersion("99", "修复若干问题");
        MainActivity a = StartSupport.main(1).get();
        // Both conditions are awaited, because the flag and the dialog could appear at different
        // times after the answer.
        TestSupport.waitUntil(() -> App.needsUpdate && ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog text is the version, a newline, then the notes.
        assertEquals("99\n修复若干问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The home title's account button opens the drawer with the settings screen.
        StartSupport.shown(a).getView().findViewById(R.id.title_right_button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // The left drawer is unlocked after the title button is clicked.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.LEFT));
        // The slide (driven by drawing, which the test does not do) refreshes the settings screen.
        SsMainFrag settings = (SsMainFrag) a.getSupportFragmentManager().findFragmentByTag("RIGHT");
        // Called directly because the drawer's slide callback never runs without drawing.
        settings.refreshViews();
        assertEquals(View.VISIBLE, settings.getView().findViewById(R.id.badge).getVisibility());
    }

    @Test
    public void sameVersionLeavesUpdateFlagOffAndShowsNoDialog() throws Exception {
        MainActivity a = StartSupport.main(1).get();
        // versionInfo is set once the server has answered; waiting on it is needed because no
        // dialog is expected here.
        TestSupport.waitUntil(() -> ReflectionHelpers.getField(a, "versionInfo") != null);
        // Runs anything posted after the answer, so a late dialog or flag change would show up
        // before the asserts.
        ShadowLooper.idleMainLooper();
        assertFalse(App.needsUpdate);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
