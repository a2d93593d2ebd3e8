/*
 * Builds widgets from the com.lorroria and com.view libraries, plus two app views, on a bare
 * Activity the way an app would, and checks their layout, touch and listener behaviour:
 * SlideHolder's drawer, the TagBarView and TagRadioBarView indicators, AddableBar items,
 * RoundProgress paints, and the pull-to-refresh RefreshExpandableListView and XListView. Each test
 * sets a widget as content and advances the main looper clock with idle so that layout passes,
 * animations and posted callbacks run before asserting. Private state without a getter, such as
 * indicator positions, paints and header or footer views, is read by field name with
 * ReflectionHelpers, which ties these tests to those field names.
 */
package com.welsavo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.lorroria.DefaultXFooter;
import com.lorroria.RefreshExpandableListView;
import com.lorroria.RefreshListener;
import com.lorroria.XHeader;
import com.lorroria.XListView;
import com.view.SlideHolder;
import com.view.TagBarView;
import com.view.TagRadioBarView;
import com.view.addable.AddableBar;
import com.view.addable.AddableBarItem;
import com.welsavo.R;
import com.welsavo.view.RoundProgress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The widget libraries no screen uses, each in its example as an app would create it. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity a;

    @Before
    public void setUp() {
        // A plain Activity with no layout of its own gives each widget an empty window to be set
        // into.
        a = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every task due in that time;
        // longer waits let animations end.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void slideHolderOpensAndClosesItsDrawer() {
        SlideHolder holder = new SlideHolder(a);
        // The first child, 200 px wide, is the drawer; its width is how far the content slides
        // when the drawer is open.
        holder.addView(new View(a), new FrameLayout.LayoutParams(200, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.addView(new View(a), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        List<Boolean> states = new ArrayList<>();
        // The listener gets true on each open and false on each close, collected in order.
        holder.setSlideListener(states::add);
        a.setContentView(holder);
        idle(100);
        assertFalse(holder.isOpened());
        // openImmediately returns true when it opened the drawer and still notifies the listener,
        // which is why the list starts with true.
        assertTrue(holder.openImmediately());
        idle(100);
        assertTrue(holder.isOpened());
        assertEquals(200, holder.getOffset());

        assertTrue(holder.animateClose());
        // 1000 ms lets the close animation finish before the offset is back at 0.
        idle(1000);
        assertFalse(holder.isOpened());
        assertEquals(0, holder.getOffset());
        assertTrue(holder.animateOpen());
        idle(1000);
        assertTrue(holder.isOpened());
        assertEquals(List.of(true, false, true), states);
    }

    @Test
    public void tagBarAddsItsBarHeightAndSelectsTheTouchedTab() {
        // The TagBarHeight of 10px is added below the 60 px tall buttons, so the bar measures 60 +
        // 10 = 70.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.TagBarHeight, "10px").build();
        TagBarView bar = new TagBarView(a, attrs);
        for (String t : new String[] {"全部", "理财", "转让"}) {
            Button b = new Button(a);
            b.setText(t);
            bar.addView(b, new LinearLayout.LayoutParams(0, 60, 1));
        }
        a.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle(100);
        assertEquals(70, bar.getHeight());
        bar.setSelectedIndex(1);
        // Selecting index 1 from code puts the indicator at the left edge of the second tab.
        assertEquals(bar.getChildAt(1).getLeft(), (int) ReflectionHelpers.getField(bar, "indicatorX"));

        View third = bar.getChildAt(2);
        // The touch point is at the horizontal middle of the third tab, so a down and an up there
        // select index 2.
        float x = third.getLeft() + third.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 30, 0));
        assertEquals(2, (int) ReflectionHelpers.getField(bar, "selectedIndex"));
    }

    @Test
    public void addableBarAddsAnItemFromItsHeaderAndRemovesItWithItsCloseButton() {
        AddableBar bar = new AddableBar(a);
        a.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle(100);
        // The header child at index 0 is the add button, and each click appends one item after it.
        assertEquals("添加", ((TextView) bar.getHeaderView()).getText().toString());
        bar.getHeaderView().performClick();
        bar.getHeaderView().performClick();
        // The header plus two items make 3 children.
        assertEquals(3, bar.getChildCount());
        AddableBarItem first = (AddableBarItem) bar.getChildAt(1);
        View close = first.getChildAt(1);
        // Items are titled by number starting at 1; the title is an item's first child and its
        // close button the second.
        assertEquals("1", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals(View.INVISIBLE, close.getVisibility());

        // A long click shows the close button, and clicking that removes the item, leaving the
        // header plus one item.
        first.performLongClick();
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(2, bar.getChildCount());
        AddableBarItem second = (AddableBarItem) bar.getChildAt(1);
        // The remaining item also shows its close button after the removal, and a plain click on
        // the item hides it again.
        assertEquals(View.VISIBLE, second.getChildAt(1).getVisibility());
        second.performClick();
        assertEquals(View.INVISIBLE, second.getChildAt(1).getVisibility());
        Drawable icon = new ColorDrawable(Color.RED);
        // createItem puts the icon as the title's top compound drawable, index 1 in left, top,
        // right, bottom order, and keeps the same instance.
        assertSame(icon, ((TextView) bar.createItem(icon, "2").getChildAt(0)).getCompoundDrawables()[1]);
    }

    @Test
    public void tagRadioBarMovesItsIndicatorToATabCheckedFromCode() {
        TagRadioBarView bar = new TagRadioBarView(a);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            RadioButton b = new RadioButton(a);
            b.setId(View.generateViewId());
            bar.addView(b, new LinearLayout.LayoutParams(0, 60, 1));
        }
        a.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle(100);
        // Checking a button from code rather than by touch must still move the indicator, read
        // from scrollX, to the third button's left edge.
        bar.check(bar.getChildAt(2).getId());
        assertEquals(bar.getChildAt(2).getLeft(), (int) ReflectionHelpers.getField(bar, "scrollX"));
    }

    @Test
    public void addableBarLaysOutOneColumnWhenNarrowedBelowACell() {
        AddableBar bar = new AddableBar(a);
        a.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle(100);
        bar.getHeaderView().performClick();
        // Narrowed to 0 px, less than one cell, the bar still lays out and keeps its header and
        // its one item.
        bar.setLayoutParams(new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle(100);
        assertEquals(0, bar.getWidth());
        assertEquals(2, bar.getChildCount());
    }

    @Test
    public void addableBarItemKeepsItsPaddingWithinAnExactOrAtMostWidth() {
        AddableBarItem item = new AddableBarItem(a);
        item.setTitle("1");
        item.setPadding(8, 8, 8, 8);
        int exact = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        // EXACTLY 100 becomes the item's width, and the title gets what is left after 8 px of
        // padding on each side: 100 - 8 - 8 = 84.
        item.measure(exact, exact);
        assertEquals(100, item.getMeasuredWidth());
        assertEquals(84, item.getChildAt(0).getMeasuredWidth());
        // With AT_MOST 20 the item may shrink but must not exceed 20 px, even though its padding
        // alone takes 16 px.
        item.measure(View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(item.getMeasuredWidth() <= 20);
    }

    @Test
    public void roundProgressTakesColoursAndSizesSetAfterItIsBuilt() {
        RoundProgress progress = new RoundProgress(a);
        // The setters run after the constructor, so the paints it created must pick up these
        // values.
        progress.setBgColor(Color.GRAY);
        progress.setProgressColor(Color.BLUE);
        progress.setTextColor(Color.GREEN);
        progress.setTextSize(30f);
        progress.setStrokeWidth(12f);
        Paint bg = ReflectionHelpers.getField(progress, "bgPaint");
        Paint ring = ReflectionHelpers.getField(progress, "progressPaint");
        Paint text = ReflectionHelpers.getField(progress, "textPaint");
        assertEquals(Color.GRAY, bg.getColor());
        assertEquals(Color.BLUE, ring.getColor());
        assertEquals(Color.GREEN, text.getColor());
        assertEquals(30f, text.getTextSize(), 0f);
        assertEquals(12f, ring.getStrokeWidth(), 0f);
    }

    @Test
    public void refreshExpandableListRefreshesOnStartAndCanRefreshAgainWhenFinished() {
        RefreshExpandableListView list = new RefreshExpandableListView(a);
        // One group with one child is enough content for the list to lay out.
        List<Map<String, String>> groups = List.of(Map.of("name", "理财"));
        List<List<Map<String, String>>> children = List.of(List.of(Map.of("name", "华利宝")));
        list.setAdapter(new SimpleExpandableListAdapter(a, groups, android.R.layout.simple_expandable_list_item_1,
                new String[] {"name"}, new int[] {android.R.id.text1}, children,
                android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
        a.setContentView(list);
        // A single-element array, so the anonymous listener can count into it.
        int[] refreshes = {0};
        list.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore() {
            }
        });
        // startRefresh(100) must lead to exactly one onRefresh call within the 200 ms idle that
        // follows.
        list.startRefresh(100);
        idle(200);
        assertEquals(1, refreshes[0]);
        list.finishRefresh();
        // finishRefresh followed by a long idle lets the list settle back, after which a second
        // startRefresh calls onRefresh again, for a count of 2.
        idle(2000);
        list.startRefresh(100);
        idle(200);
        assertEquals(2, refreshes[0]);
    }

    /** A finger put down, moved 100 px down and lifted. */
    private static void pullDown(View list) {
        // All three events share one down time; the move and the up come 50 ms apart at x 50,
        // going from y 50 to y 150.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 150, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 150, 0));
    }

    @Test
    public void refreshExpandableListWithoutAHeaderStillTakesAPull() {
        RefreshExpandableListView list = new RefreshExpandableListView(a);
        a.setContentView(list);
        // With its header removed the list must still take the pull below, and no header view is
        // added back.
        list.setHeader(null);
        idle(100);
        pullDown(list);
        assertEquals(0, list.getHeaderViewsCount());
    }

    @Test
    public void xListViewWithoutAHeaderStillTakesATouch() {
        XListView list = new XListView(a);
        a.setContentView(list);
        list.setHeader(null);
        // Both the header and the refresh listener are null, so the touch path runs with neither.
        list.setRefreshListener(null);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[] {"1", "2"}));
        idle(100);
        pullDown(list);
        assertEquals(0, list.getHeaderViewsCount());
    }

    /** Refresh turned off leaves the header still; load-more turned on again and a later footer reach the list. */
    @Test
    public void xListViewFollowsItsSwitchesAndALaterFooter() {
        XListView list = new XListView(a);
        a.setContentView(list);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[] {"1", "2"}));
        // With pull refresh off, a 100 px downward move leaves the header's pull distance at 0.
        list.setPullRefreshEnabled(false);
        idle(100);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 150, 0));
        assertEquals(0f, ((XHeader) ReflectionHelpers.getField(list, "headerView")).getPullDistance(), 0f);

        // Turning load-more off and back on must leave the footer's own flag on.
        list.setPullLoadEnabled(false);
        list.setPullLoadEnabled(true);
        Object footer = ReflectionHelpers.getField(list, "footerView");
        assertTrue((Boolean) ReflectionHelpers.getField(footer, "pullLoadEnabled"));
        DefaultXFooter later = new DefaultXFooter(a);
        list.setFooter(later);
        // A footer set after the adapter is the last item the list's adapter returns, as the same
        // instance.
        assertSame(later, list.getAdapter().getView(list.getCount() - 1, null, list));
    }
}
