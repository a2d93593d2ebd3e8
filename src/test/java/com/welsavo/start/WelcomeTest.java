/*
 * Each test resets the stub server and app state, seeds the shared preferences, launches Welcome
 * and idles the main looper until the activity finishes. It then reads the next screen through
 * StartSupport.next and checks the login state held in App. In these tests the preferences pick
 * the route: without guide_page_key the splash opens GuidePage, with guide_page_key set it opens
 * MainActivity, and with a stored gesture it opens GuesturePwd. A saved login with auto login on
 * makes the splash try a silent login, whose result shows up in App.currentUser or in the
 * auto-login flag.
 */
package com.welsavo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welsavo.App;
import com.welsavo.GuesturePwd;
import com.welsavo.GuidePage;
import com.welsavo.MainActivity;
import com.welsavo.TestSupport;
import com.welsavo.Welcome;
import com.welsavo.util.LoginPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.State;

/** Job 1: the splash logs in silently, then routes on when its animations end. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
    }

    private Welcome runSplash() throws Exception {
        Welcome w = Robolectric.buildActivity(Welcome.class).setup().get();
        // Idles the main looper in 100 ms steps so that delayed posts from the splash get to run,
        // and stops once the activity has called finish.
        TestSupport.waitUntil(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return w.isFinishing(); });
        return w;
    }

    private void saveLogin(String pwd) {
        // Saves the seed account with the given password and then switches auto login on, so that
        // the splash attempts a silent login with these values.
        LoginPrefs.saveLoginInfo(null, App.getPrefs(), State.SEED_ACCOUNT, pwd, "1", "", true);
        LoginPrefs.saveAutoLogin(App.getPrefs(), true);
    }

    @Test
    public void firstRunLogsInSilentlyAndOpensGuide() throws Exception {
        saveLogin(State.SEED_PASSWORD);
        Welcome w = runSplash();
        // The silent login completes on its own schedule, possibly after the splash has finished,
        // so the test waits for currentUser separately.
        TestSupport.waitUntil(() -> App.currentUser != null);
        assertEquals(State.SEED_NAME, App.currentUser.custName);
        assertEquals(GuidePage.class, StartSupport.next(w));
    }

    @Test
    public void laterRunWithoutSavedLoginOpensMain() throws Exception {
        // Marks the guide as already seen, so the splash routes to MainActivity instead of
        // GuidePage.
        App.getPrefs().edit().putInt("guide_page_key", 1).commit();
        Welcome w = runSplash();
        assertEquals(MainActivity.class, StartSupport.next(w));
        assertNull(App.currentUser);
    }

    @Test
    public void wrongSavedPasswordTurnsAutoLoginOff() throws Exception {
        App.getPrefs().edit().putInt("guide_page_key", 1).commit();
        saveLogin("wrong-pwd");
        runSplash();
        // A rejected password makes the splash switch auto login off and empty the saved entry at
        // index 1, which is what the next assertion checks.
        TestSupport.waitUntil(() -> !LoginPrefs.isAutoLogin(App.getPrefs()));
        assertEquals("", LoginPrefs.getLoginInfo(App.getPrefs())[1]);
        assertNull(App.currentUser);
    }

    @Test
    public void gestureSetOpensGestureLock() throws Exception {
        saveLogin(State.SEED_PASSWORD);
        GuesturePwd.storeIsGuesturePwd(App.getPrefs(), true);
        GuesturePwd.storeGuesturePwd(App.getPrefs(), "14789");
        Welcome w = runSplash();
        assertEquals(GuesturePwd.class, StartSupport.next(w));
        // With a gesture set the splash leaves the login to the gesture screen.
        assertFalse(App.isLoggedIn());
        assertTrue(w.isFinishing());
    }
}
