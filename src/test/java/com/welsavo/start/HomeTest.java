/*
 * Tests the home fragment that MainActivity shows on tab type 1, and the shortcut grid held in
 * App.accountViews. setUp resets state, opens MainActivity and waits until the featured product
 * title has text, so every test begins after the home data has arrived. The tests click views and
 * read the started activity from the main activity's shadow. They also check ad URLs built from
 * StandInServer.baseUrl and the tile order saved to prefs under AccountStr after a drag.
 */
package com.welsavo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.MainActivity;
import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.WebViewActivity;
import com.welsavo.entities.home.Advertise;
import com.welsavo.frag.home.HomeFragment3;
import com.welsavo.frag.productdetail.Activityproduct;
import com.welsavo.frag.shortcut.LoanCalculatorActivity;
import com.welsavo.view.DragGridView;
import com.welsavo.view.TTJAcount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;

/** Job 6, the home dashboard, and job 7, the shortcut grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Set anew by setUp for each test; every helper and test reads views through these two.
     */
    private MainActivity main;
    private HomeFragment3 home;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        main = StartSupport.main(1).get();
        home = (HomeFragment3) StartSupport.shown(main);
        TextView head = home.getView().findViewById(R.id.product_title_head);
        // The title is filled in only once the server's answer arrives, so the text assertions
        // would otherwise read empty views.
        TestSupport.waitUntil(() -> head.getText().length() > 0);
    }

    /**
     * Reads a TextView inside the home fragment by id; an id of any other view type throws
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void featuredProductLoadsAndOpensItsDetail() throws Exception {
        // The first product on sale of the seed: 华快宝001期, 8.50%, 3 months, from 100 yuan.
        assertEquals("华快宝", text(R.id.product_title_head));
        assertEquals("001期", text(R.id.product_title_tail));
        assertEquals("8.50%", text(R.id.product_rate));
        assertEquals("100元起购", text(R.id.product_price));
        home.getView().findViewById(R.id.root_container).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(Activityproduct.class.getName(), detail.getComponent().getClassName());
        // The product id travels as the string "1001", not as a number.
        assertEquals("1001", detail.getStringExtra("productId"));
    }

    @Test
    public void adsLoadThroughUrlJoinerAndOpenPageOrLogin() throws Exception {
        // Index 0 gives the base URL joined with "/1", so exactly one slash separates the two
        // parts.
        assertEquals(StandInServer.baseUrl() + "/1", home.getAdUrl(0));
        List<View> ads = new ArrayList<>();
        // Gathers every view tagged with R.id.ad_data anywhere under the pager, whatever depth the
        // adapter puts it at.
        collectAds(home.getView().findViewById(R.id.pager), ads);
        // Each ad shows the picture the server serves at its pic_id.
        TestSupport.waitUntil("the ad pictures", () -> ads.stream().allMatch(v -> ((ImageView) v).getDrawable() != null));
        // An ad whose isLogin is "1" becomes needsLogin, and any other becomes open; with several
        // of one kind, the last one seen wins. If either stays null, its click below throws
        // NullPointerException.
        View open = null, needsLogin = null;
        for (View v : ads) {
            Advertise ad = (Advertise) v.getTag(R.id.ad_data);
            if ("1".equals(ad.isLogin)) needsLogin = v; else open = v;
        }
        open.performClick();
        assertEquals(WebViewActivity.class, StartSupport.next(main));
        needsLogin.performClick();
        assertEquals(Login.class, StartSupport.next(main));
    }

    /**
     * Depth-first walk; a tagged ViewGroup is added and its children are still searched.
     */
    private static void collectAds(View v, List<View> into) {
        if (v.getTag(R.id.ad_data) != null) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectAds(((ViewGroup) v).getChildAt(i), into);
        }
    }

    private DragGridView grid() {
        // Throws ClassCastException if the first account view is not a TTJAcount, and fails the
        // assertion if it has no grid yet.
        DragGridView grid = (DragGridView) ((TTJAcount) App.accountViews.get(0)).getGridView();
        assertNotNull(grid);
        return grid;
    }

    /**
     * Targets the child's centre in grid coordinates; a tile at left 100 with width 80 is touched
     * at x 140.
     */
    private static void touch(DragGridView grid, int action, View at) {
        touch(grid, action, at.getLeft() + at.getWidth() / 2f, at.getTop() + at.getHeight() / 2f);
    }

    private static void touch(DragGridView grid, int action, float x, float y) {
        // The event goes straight to onTouch with equal down and event times and meta state 0,
        // bypassing normal touch dispatch.
        grid.onTouch(grid, MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void gridTileOpensItsScreenAndLoginWhereNeeded() throws Exception {
        DragGridView grid = grid();
        // The down touch on child 7 comes before the grid click, and that click opens the touched
        // tile's screen, here LoanCalculatorActivity.
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(7));
        grid.performClick();
        assertEquals(LoanCalculatorActivity.class, StartSupport.next(main));
        touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(3)); // 自动投标 asks for login
        grid.performClick();
        assertEquals(Login.class, StartSupport.next(main));
    }

    @Test
    public void draggedTileOrderIsKept() throws Exception {
        DragGridView grid = grid();
        View first = grid.getChildAt(0), third = grid.getChildAt(2);
        touch(grid, MotionEvent.ACTION_DOWN, first);
        // true means the grid accepted the long press on the tile that was last touched down.
        assertTrue(grid.onLongClick(grid));
        // Dropped on the border after the third tile: the first one moves behind it.
        float y = third.getTop() + third.getHeight() / 2f;
        // Move and release both land on the third tile's right edge at its vertical middle.
        touch(grid, MotionEvent.ACTION_MOVE, third.getRight(), y);
        touch(grid, MotionEvent.ACTION_UP, third.getRight(), y);
        // Runs the posted work that follows the drop, so the new order is in prefs before it is
        // read.
        ShadowLooper.idleMainLooper();
        // The saved order is a JSON array of tile ids; "1" now follows "3" and tiles 4 to 8 keep
        // their places.
        assertEquals("[\"2\",\"3\",\"1\",\"4\",\"5\",\"6\",\"7\",\"8\"]", App.getPrefs().getString("AccountStr", ""));
    }
}
