package com.welsavo.settings;

import static com.welsavo.TestSupport.login;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welsavo.AboutusAndNews;
import com.welsavo.App;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.set.SsMainFrag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StandInServer;
import stubserver.State;

/** The settings menu in MainActivity's drawer: name, logout, update check, about pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
    }

    /** MainActivity, whose right drawer holds the settings menu. */
    private static MainActivity main() {
        // Every call builds a new activity, so a test that changes login or version state calls it
        // again to see the change.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The menu in MainActivity's right drawer. */
    private static SsMainFrag drawer(MainActivity a) throws InterruptedException {
        // Both the tag lookup and the view are checked, because the fragment can be found before
        // its view exists and callers read its views at once.
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("RIGHT") != null
                && a.getSupportFragmentManager().findFragmentByTag("RIGHT").getView() != null);
        return (SsMainFrag) a.getSupportFragmentManager().findFragmentByTag("RIGHT");
    }

    private static TextView text(SsMainFrag f, int id) {
        return (TextView) f.getView().findViewById(id);
    }

    @Test
    public void menuShowsTheNameOrTheMaskedPhoneOrTheLoginPrompt() throws Exception {
        // The user is added without a name, so the menu falls back to the phone number with its
        // middle four digits masked: 13912345678 shows as 139****5678.
        login(State.addUser("13912345678", "b123456", null));
        SsMainFrag f = drawer(main());
        assertEquals("139****5678", text(f, R.id.name).getText().toString());
        assertEquals(View.VISIBLE, text(f, R.id.logout).getVisibility());

        App.setUserInfo(null);
        MainActivity a = main();
        f = drawer(a);
        // The menu is refreshed before its views are read, so the assertions see the logged-out
        // state.
        f.refreshViews();
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.login_switch).getVisibility());
        assertEquals(View.INVISIBLE, text(f, R.id.logout).getVisibility());
        // When logged out, this row starts the login screen through an action string rather than a
        // class.
        f.getView().findViewById(R.id.other_item).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals("com.welsavo.Login.start_action", login.getAction());

        // The default test user has a name, so the name is shown instead of the phone number.
        login();
        f = drawer(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("张三", text(f, R.id.name).getText().toString());
    }

    @Test
    public void logoutAsksAndOnlyTheConfirmButtonLogsOut() throws Exception {
        login();
        MainActivity a = main();
        SsMainFrag f = drawer(a);
        f.getView().findViewById(R.id.logout).performClick();
        // The confirm dialog is a child fragment of the menu and appears only after a queued
        // commit, so the test waits for it.
        waitUntil(() -> f.getChildFragmentManager().getFragments().size() > 0);
        DialogFragment d = (DialogFragment) f.getChildFragmentManager().getFragments().get(0);
        // The ids run opposite to the labels: the view with id dialogButtonConfirm reads 取消 and
        // dialogButtonCancel reads 确定, and the variables are named after the labels.
        Button cancel = (Button) d.getView().findViewById(R.id.dialogButtonConfirm);
        Button confirm = (Button) d.getView().findViewById(R.id.dialogButtonCancel);
        assertEquals("确定退出登录", ((TextView) d.getView().findViewById(R.id.dialogMessage)).getText().toString());
        assertEquals("取消", cancel.getText().toString());
        assertEquals("确定", confirm.getText().toString());
        cancel.performClick();
        // Pressing the 取消 button leaves the user logged in.
        assertTrue(App.isLoggedIn());

        f.getView().findViewById(R.id.logout).performClick();
        // This wait also checks for the view, since the second dialog's view may not exist yet
        // when the fragment first shows up.
        waitUntil(() -> !f.getChildFragmentManager().getFragments().isEmpty()
                && f.getChildFragmentManager().getFragments().get(0).getView() != null);
        d = (DialogFragment) f.getChildFragmentManager().getFragments().get(0);
        d.getView().findViewById(R.id.dialogButtonCancel).performClick();
        // Confirming clears the user info and sends the user to the login screen.
        assertNull(App.getUserInfo());
        assertEquals("com.welsavo.Login.start_action", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void updateRowFollowsTheServersVersion() throws Exception {
        SsMainFrag f = drawer(main());
        f.getView().findViewById(R.id.update).performClick();
        // With the server's default version, the row reports that nothing newer exists.
        assertEquals("已是最新版本", toast());

        State.setLatestVersion("99", "新版本");
        // A fresh activity is needed for its start-time check to see the newer version; the wait
        // covers both App.needsUpdate and the dialog that check shows.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> App.needsUpdate && ShadowAlertDialog.getLatestAlertDialog() != null); // the start's own check
        // Kept so the wait below can tell the dialog opened by the row click from the one shown at
        // start.
        AlertDialog atStart = ShadowAlertDialog.getLatestAlertDialog();
        SsMainFrag f2 = drawer(a);
        f2.refreshViews();
        // The badge marks the update row once App.needsUpdate is set.
        assertEquals(View.VISIBLE, f2.getView().findViewById(R.id.badge).getVisibility());
        f2.getView().findViewById(R.id.update).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != atStart);
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The message is the server's version and its notes joined by a newline: 99 and 新版本 give
        // 99\n新版本.
        assertEquals("99\n新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A server version equal to the installed one makes the row answer with the 没有更新 toast,
        // which comes only after the server reply, hence the wait.
        State.setLatestVersion("1", "当前已是最新版本"); // the installed versionCode
        f2.getView().findViewById(R.id.update).performClick();
        waitUntil(() -> "没有更新".equals(toast()));
    }

    @Test
    public void aboutUsOpensThePageTheServerNamesAndAboutAppItsOwn() throws Exception {
        MainActivity a = main();
        SsMainFrag f = drawer(a);
        f.getView().findViewById(R.id.about_us).performClick();
        // The about-us target comes from the server, so the started activity shows up only after a
        // reply; the about-app row below starts its page at once.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent about = shadowOf(a).getNextStartedActivity();
        assertEquals(StandInServer.baseUrl() + "/vistuser/home/aboutUsPage.html", about.getStringExtra("url"));
        AboutusAndNews page = Robolectric.buildActivity(AboutusAndNews.class, about).setup().get();
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // The page loads exactly the URL the menu passed in its intent.
        assertEquals(about.getStringExtra("url"),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
        // The back area finishes the page.
        page.findViewById(R.id.fl_back).performClick();
        assertTrue(page.isFinishing());

        f.getView().findViewById(R.id.about_app).performClick();
        Intent app = shadowOf(a).getNextStartedActivity();
        page = Robolectric.buildActivity(AboutusAndNews.class, app).setup().get();
        assertEquals("联系我们", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals(StandInServer.baseUrl() + "/vistuser/home/aboutApp.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
