package com.welsavo.gifts;

import static com.welsavo.TestSupport.login;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.frag.InviteFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.State;

/** 我的推荐人: InviteFragment as AccountAndSecurity.showRealNameFragment shows it. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private State.User user;
    private FragmentActivity host;
    private InviteFragment fragment;
    private boolean finished;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        App.refreshUserOnBack = false;
    }

    private void show() throws Exception {
        user = login();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = InviteFragment.newInstance(() -> finished = true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private void type(int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    private void submit() {
        fragment.getView().findViewById(R.id.commitBtn).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void referrerChosenInThePopupIsSaved() throws Exception {
        show();
        fragment.getView().findViewById(R.id.layout1).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = popup.getContentView().findViewById(R.id.listView1);
        types.performItemClick(null, 1, 1);
        assertEquals("推荐人", ((TextView) fragment.getView().findViewById(R.id.text1)).getText().toString());

        type(R.id.text2, "李四");
        type(R.id.text3, "139000000011");
        submit();
        assertEquals("手机号输入错误", toast());
        assertNull(user.refereeName);

        type(R.id.text3, "13900000001");
        submit();
        waitUntil(() -> finished);
        assertEquals("成功", toast());
        assertEquals("李四", user.refereeName);
        assertTrue(App.refreshUserOnBack);
    }

    @Test
    public void inviteCodeMustBeGivenAndKnown() throws Exception {
        State.addUser("13955550001", "b123456", "赵六");
        show();
        submit();
        assertEquals("邀请码不能为空", toast());
        type(R.id.text2, "13955550002");
        submit();
        waitUntil(() -> "邀请码不存在".equals(toast()));
        assertNull(user.refereeName);
        type(R.id.text2, "13955550001");
        submit();
        waitUntil(() -> finished);
        assertEquals("赵六", user.refereeName);
    }

    @Test
    public void userWithAReferrerOnlySeesTheName() throws Exception {
        State.findUser(State.SEED_ACCOUNT).refereeName = "王五";
        show();
        assertEquals("推荐人：王五", ((TextView) fragment.getView().findViewById(R.id.text4)).getText().toString());
        assertEquals(android.view.View.GONE, fragment.getView().findViewById(R.id.commitBtn).getVisibility());
    }
}
