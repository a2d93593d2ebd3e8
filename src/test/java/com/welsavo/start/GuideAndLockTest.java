/*
 * Drives GuidePage and WebViewActivity under Robolectric, with server and app state reset before
 * each test. The guide test checks three things: opening the guide stores a show count under
 * guide_page_key, the pager holds three pages, and the start button on the last page starts
 * MainActivity on tab type 1 and finishes the guide. The lock tests use comeBackAfter to set up a
 * logged-in user with a gesture password who returns from the background after a chosen number of
 * minutes. They then check whether the resumed activity starts GuesturePwd.
 */
package com.welsavo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welsavo.App;
import com.welsavo.GuesturePwd;
import com.welsavo.GuidePage;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.WebViewActivity;
import com.welsavo.util.LoginPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.State;

/** Job 2, the first-run guide, and job 3, the gesture lock after time away. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndLockTest {

    @Before
    public void setUp() {
        TestSupport.resetServerAndApp();
    }

    @Test
    public void guideCountsItsShowingAndStartButtonOpensMain() throws Exception {
        GuidePage guide = Robolectric.buildActivity(GuidePage.class).setup().get();
        // setup runs onCreate, so the count has already gone from its default 0 to 1 before any
        // page is touched.
        assertEquals(1, App.getPrefs().getInt("guide_page_key", 0));
        ViewPager pager = guide.findViewById(R.id.viewpager_guide);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, and idling two seconds runs the delayed
        // main-thread work before the button's visibility is read.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View start = guide.findViewById(R.id.btn_starting);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // peek leaves the intent queued, so StartSupport.next on the following line can still take
        // it and resolve its class.
        Intent next = org.robolectric.Shadows.shadowOf(guide).peekNextStartedActivity();
        assertEquals(1, next.getIntExtra("frag_type", 0));
        assertEquals(MainActivity.class, StartSupport.next(guide));
        assertTrue(guide.isFinishing());
    }

    private ActivityController<WebViewActivity> comeBackAfter(long minutes) {
        LoginPrefs.saveLoginInfo(null, App.getPrefs(), State.SEED_ACCOUNT, State.SEED_PASSWORD, "1", "", true);
        GuesturePwd.storeIsGuesturePwd(App.getPrefs(), true);
        GuesturePwd.storeGuesturePwd(App.getPrefs(), "14789");
        App.inBackground = true;
        // TimeCount is backdated by minutes × 60000 ms, so 10 stores now − 600000. commit writes
        // it before the activity is built and reads it on resume.
        App.getPrefs().edit().putLong("TimeCount", System.currentTimeMillis() - minutes * 60000).commit();
        Intent page = new Intent().putExtra("data", "<p>x</p>");
        return Robolectric.buildActivity(WebViewActivity.class, page).setup();
    }

    @Test
    public void tenMinutesAwayOpensGestureLock() throws Exception {
        WebViewActivity a = comeBackAfter(10).get();
        assertEquals(GuesturePwd.class, StartSupport.next(a));
        // Once the lock is shown, the stored TimeCount is reset to -1.
        assertEquals(-1, App.getPrefs().getLong("TimeCount", 0));
    }

    @Test
    public void shortOrLongAbsenceOpensNothing() throws Exception {
        assertNull(StartSupport.next(comeBackAfter(1).get()));
        // Both 1 and 61 minutes start nothing, while 10 minutes starts the lock. inBackground
        // reads false after the resume.
        assertNull(StartSupport.next(comeBackAfter(61).get()));
        assertEquals(false, App.inBackground);
    }
}
