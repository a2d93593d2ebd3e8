/*
 * Runs the app's own request classes (HomeInfoRequest and UserInfoRequest) against the test server
 * under Robolectric. A plain FragmentActivity provides the FragmentManager and context each
 * request needs. Results are captured by overriding handleSuccess, and the tests wait for them.
 * The un_login tests force an invalid session through HttpHelper.setSessionId. With saved
 * credentials the request is expected to log in again and retry; without them, Login should open.
 * The last test posts to a URL that returns a non-JSON body and counts onRequestFinish calls.
 */
package com.welsavo.net;

import static com.welsavo.TestSupport.resetServerAndApp;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.entities.UserInfo;
import com.welsavo.entities.home.HomeVo;
import com.welsavo.net.account.UserInfoRequest;
import com.welsavo.net.home.HomeInfoRequest;
import com.welsavo.util.LoginPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.State;

/** The app's own request classes against the stand-in server, and the un_login re-login path. */
@RunWith(RobolectricTestRunner.class)
public class RequestToServerTest {
    /**
     * Rebuilt in setUp for each test, so started-activity checks see only this test's Intents.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        resetServerAndApp();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void homeInfoAnswerReachesCallbackOnMainThread() throws Exception {
        // An array lets the anonymous subclass write results back; slot 0 holds the result, slot 1
        // records whether the callback ran on the main looper.
        final Object[] got = new Object[2];
        new HomeInfoRequest(activity.getSupportFragmentManager(), activity) {
            @Override
            protected void handleSuccess(FragmentManager fm, Activity a, ReqResult<HomeVo> result) {
                got[0] = result;
                got[1] = Looper.myLooper() == Looper.getMainLooper();
            }
        }.execute();
        waitUntil(() -> got[0] != null);
        @SuppressWarnings("unchecked")
        ReqResult<HomeVo> result = (ReqResult<HomeVo>) got[0];
        // Boolean.TRUE is compared rather than true, so a null slot (callback never run) also
        // fails.
        assertEquals(Boolean.TRUE, got[1]);
        // "0000" is the envelope's success code, also checked for the retried user request below.
        assertEquals("0000", result.code);
        // The first product on sale of the seed, as the server lists it.
        assertEquals("华快宝001期", result.results.gridData.get(0).proj_name);
        assertEquals(3, result.results.advertise.size());
    }

    @Test
    public void unLoginAnswerLogsInAgainWithSavedPasswordAndRetries() throws Exception {
        // The seed account and password are saved to the app's prefs, so the un_login answer has
        // credentials to log in again with.
        LoginPrefs.saveLoginInfo(activity, App.getPrefs(), State.SEED_ACCOUNT, State.SEED_PASSWORD, "1", "", true);
        // A session the server does not know makes its first answer un_login.
        HttpHelper.setSessionId("ended-session");
        UserRequest request = new UserRequest(activity);
        request.execute();
        waitUntil(() -> request.result != null);
        // The retried request, sent after the silent login, carries the new session.
        assertEquals("0000", request.result.code);
        assertEquals(State.SEED_NAME, request.result.results.custName);
        assertNotNull(App.currentUser);
    }

    @Test
    public void unLoginAnswerWithoutSavedPasswordOpensLogin() throws Exception {
        HttpHelper.setSessionId("ended-session");
        UserRequest request = new UserRequest(activity);
        request.execute();
        // With no saved password, the request starts Login instead of retrying; peek leaves the
        // Intent in place so it can be read below.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Login.ACTION_START, next.getAction());
        // handleSuccess never ran, and no user was set.
        assertNull(request.result);
        assertNull(App.currentUser);
    }

    @Test
    public void anAnswerThatIsNotJsonFinishesTheRequestOnce() throws Exception {
        // An array holds the counter so the anonymous subclass can increment it.
        int[] finishes = {0};
        UserRequest request = new UserRequest(activity) {
            @Override
            public void onRequestFinish() {
                finishes[0]++;
            }
        };
        // An ad picture path: the server answers a PNG, not the JSON envelope.
        request.post(App.buildUrl("1"), null);
        waitUntil(() -> finishes[0] > 0);
        // Running any still-queued main-looper tasks lets a second onRequestFinish show up before
        // the count is checked, so 1 proves it ran once.
        ShadowLooper.idleMainLooper();
        assertEquals(1, finishes[0]);
        // A body that is not JSON never reaches handleSuccess.
        assertNull(request.result);
    }

    /**
     * Keeps the parsed answer in result for the tests to check after waiting.
     */
    static class UserRequest extends UserInfoRequest {
        ReqResult<UserInfo> result;

        UserRequest(FragmentActivity a) {
            super(a.getSupportFragmentManager(), a);
            setProgressCallback(null);
        }

        @Override
        protected void handleSuccess(FragmentManager fm, Activity a, ReqResult<UserInfo> r) {
            result = r;
        }
    }
}
