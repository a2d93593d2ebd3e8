/*
 * Drives the auto-bid screens: ActivityAuto hosts the task list (AutoBidFragment2) and the task
 * form (AutoBidFragment) in one container. The helpers find the fragment on top of that container,
 * count list rows without headers and footers, scroll a row into view before returning it, and
 * open the form and wait until it has loaded. Tests start from two stub-server tasks, 6001 and
 * 6002, owned by the seed user. They cover the list and its switch, the form's input checks,
 * saving new and draft tasks, delete, and the rules page and help dialogs.
 */
package com.welsavo.settings;

import static com.welsavo.TestSupport.login;
import static com.welsavo.TestSupport.text;
import static com.welsavo.TestSupport.toast;
import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.WebViewActivity;
import com.welsavo.entities.AutoList;
import com.welsavo.frag.autobid.ActivityAuto;
import com.welsavo.frag.autobid.AutoBidFragment;
import com.welsavo.frag.autobid.AutoBidFragment2;
import com.welsavo.timeview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.State;

/** Auto-bid tasks: the list, its row switch, the task form, delete, rules and help. */
@RunWith(RobolectricTestRunner.class)
public class AutoBidTest {
    /**
     * The seed user's server record, owner of the tasks that State.autoTask and State.autoTasks
     * read back.
     */
    private State.User user;
    private ActivityAuto a;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetServerAndApp();
        user = login();
    }

    /** ActivityAuto as the home grid opens it, with its list loaded. */
    private ListView openList(int rows) throws InterruptedException {
        // Each call builds a fresh activity and rebinds a, so top() and form() always follow the
        // latest one.
        a = Robolectric.buildActivity(ActivityAuto.class, new Intent().putExtra("type", 2)).setup().get();
        waitUntil(() -> top() instanceof AutoBidFragment2 && top().getView() != null);
        ListView list = top().getView().findViewById(R.id.gridView);
        // The list loads asynchronously; waiting for the exact row count means the expected data
        // has arrived, not just an empty adapter.
        waitUntil(() -> rows(list) == rows);
        return list;
    }

    private Fragment top() {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static int rows(ListView l) {
        // Headers and footers count in the adapter, so they are subtracted. For example, 2 tasks
        // with one header and one footer give an adapter count of 4 and 2 rows.
        return l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    /** The row view on screen (laid out, so its switch animates). */
    private static View row(ListView l, int i) throws InterruptedException {
        // Worked example: with one header, task 1 sits at adapter position 2; if the first visible
        // position is then 1, it is child 1.
        int p = l.getHeaderViewsCount() + i;
        l.setSelection(p);
        // setSelection takes effect on a later layout, so the wait holds until position p is on
        // screen before it is indexed as a child.
        waitUntil(() -> l.getChildCount() > 0 && l.getFirstVisiblePosition() <= p && p <= l.getLastVisiblePosition());
        return l.getChildAt(p - l.getFirstVisiblePosition());
    }

    private View form(int id) {
        return top().getView().findViewById(id);
    }

    private void type(int id, String s) {
        ((TextView) form(id)).setText(s);
    }

    /** Opens the form of the task row (or of a new task with the add button) and waits until it loaded. */
    private void openForm(View clicked) throws InterruptedException {
        clicked.performClick();
        waitUntil(() -> top() instanceof AutoBidFragment && top().getView() != null
                && !"".equals(text(top().getView(), R.id.P4Name)));
    }

    @Test
    public void listShowsTheTasksAndTheSwitchStopsARunningOne() throws Exception {
        ListView list = openList(2);
        View first = row(list, 0);
        assertEquals("任务6001", text(first, R.id.tv_name));
        assertEquals("项目类型:华利宝", text(first, R.id.tv_best));
        assertEquals("还款方式:月付息到期还本", text(first, R.id.tv_pay_type));
        assertEquals("最小保留金额:1000", text(first, R.id.tv_min_keep));
        assertEquals("投资年利率:8%~12%", text(first, R.id.tv_rate));
        assertEquals("项目期限:3~12个月", text(first, R.id.tv_term));
        assertEquals("有效时间:长期有效", text(first, R.id.tv_valid_time));
        // With tasks present, the empty-list info text is hidden.
        assertEquals(View.GONE, top().getView().findViewById(R.id.infoText).getVisibility());

        View running = row(list, 1);
        running.performClick();
        // A running task cannot be opened for editing; its switch must stop it first.
        assertEquals("请停用后才能进行修改", toast());
        running.findViewById(R.id.iv_bottom).performClick();
        waitUntil(() -> "停用成功".equals(toast()));
        // The switch stops task 6002 on the server, setting its status to 0.
        assertEquals("0", State.autoTask(user, "6002").status);
    }

    @Test
    public void addingNeedsRealNameAndTheFormChecksItsInput() throws Exception {
        // A new user with no tasks: the list is empty, the info text shows, and the add button is
        // refused with the real-name prompt.
        login(State.addUser("13912345678", "b123456", "李四"));
        openList(0);
        waitUntil(() -> top().getView().findViewById(R.id.infoText).getVisibility() == View.VISIBLE);
        top().getView().findViewById(R.id.submitButton).performClick();
        assertEquals("您还未进行实名认证，请先进行实名认证！", toast());

        // Back to the seed user, whose list has its two tasks, to reach the form.
        login(user);
        openList(2);
        openForm(top().getView().findViewById(R.id.submitButton));
        // A new task's form has no delete button.
        assertEquals(View.GONE, form(R.id.autoBidDelete).getVisibility());
        form(R.id.submitButton).performClick();
        // An empty form fails on the rate check first.
        assertEquals("利率输入错误", toast());
        type(R.id.downInvestrate, "10");
        type(R.id.upInvestrate, "150");
        // A value above 100 is capped to 100 in the field itself.
        assertEquals("100", text(top().getView(), R.id.upInvestrate));
        type(R.id.upInvestrate, "9.5");
        form(R.id.submitButton).performClick();
        // An upper rate of 9.5 is below the lower rate of 10 and is refused; 10.5 then passes this
        // check.
        assertEquals("最小利率要小于最大利率", toast());
        type(R.id.upInvestrate, "10.5");
        type(R.id.leastTime, "6");
        type(R.id.maxTime, "3");
        form(R.id.submitButton).performClick();
        // A term running from 6 down to 3 months is refused.
        assertEquals("开始项目期限不能小于结束项目期限", toast());
        form(R.id.projRow1).performClick();
        form(R.id.submitButton).performClick();
        // Even after projRow1 is tapped, the form still reports no project type chosen; nothing
        // was saved, since the user still has two tasks.
        assertEquals("请选择投资项目类型", toast());
        assertEquals(2, State.autoTasks(user).size());
    }

    @Test
    public void aNewTaskWithPickedDatesIsSavedAndListed() throws Exception {
        ListView list = openList(2);
        openForm(top().getView().findViewById(R.id.submitButton));
        form(R.id.projRow1).performClick();
        form(R.id.projRow3).performClick();
        type(R.id.investAmount, "500");
        type(R.id.downInvestrate, "8");
        type(R.id.upInvestrate, "12.5");
        type(R.id.leastTime, "3");
        type(R.id.maxTime, "6");
        // Today in the pattern the date fields show, used to check what the pickers write.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        pickDate(R.id.startDate, 0);
        assertEquals(today, text(top().getView(), R.id.startDate));
        // An end date left on the year the picker opens on is refused with the valid-time error.
        pickDate(R.id.endDate, 0);
        form(R.id.submitButton).performClick();
        assertEquals("有效时间设置错误", toast());
        pickDate(R.id.endDate, 1);
        // The expected end date is today with the year plus one: the first four characters are
        // parsed, incremented and joined to the rest of the string.
        String nextYear = (Integer.parseInt(today.substring(0, 4)) + 1) + today.substring(4);
        assertEquals(nextYear, text(top().getView(), R.id.endDate));

        form(R.id.submitButton).performClick();
        // Saving returns to the list, which now has a third row.
        waitUntil(() -> top() instanceof AutoBidFragment2 && rows(list) == 3);
        // The new task comes third in the server's list, after the two seeded ones.
        State.AutoTask t = State.autoTasks(user).get(2);
        assertEquals("1", t.status);
        assertEquals("500", t.investAmount);
        assertEquals("12.5", t.upRate);
        // Ticking projRow1 and projRow3 together saved project type 10003 and pay type 1.
        assertEquals("[10003]", t.projTypes.toString());
        assertEquals("[1]", t.payTypes.toString());
        assertEquals(today, t.validStart);
        assertEquals(nextYear, t.validEnd);
    }

    /** Opens the date picker of the field, moves its year wheel by years and confirms. */
    private void pickDate(int field, int years) {
        form(field).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择时间", shadowOf(d).getTitle().toString());
        WheelView year = d.findViewById(R.id.year);
        // setCurrentItem moves the wheel directly without a swipe; a shift of 0 keeps the year the
        // picker opened on.
        year.setCurrentItem(year.getCurrentItem() + years);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm button posts, so the field shows the picked date before the
        // next assert.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aStoppedTaskIsEditedAsDraftThenDeleted() throws Exception {
        ListView list = openList(2);
        openForm(row(list, 0));
        assertEquals("1000", text(top().getView(), R.id.investAmount));
        assertEquals("3", text(top().getView(), R.id.leastTime));
        // An open start date is shown as 无限制.
        assertEquals("无限制", text(top().getView(), R.id.startDate));
        type(R.id.upInvestrate, "13");
        form(R.id.draftButton).performClick();
        // Saving as a draft returns to the list; the test waits for the first task's rate text to
        // change from 8%~12% to 8%~13%.
        waitUntil(() -> top() instanceof AutoBidFragment2 && "8%~13%".equals(((AutoList) list.getAdapter().getItem(list.getHeaderViewsCount())).investRate));
        // A draft leaves the task stopped and keeps its project types.
        assertEquals("0", State.autoTask(user, "6001").status);
        assertEquals("[10003]", State.autoTask(user, "6001").projTypes.toString());

        openForm(row(list, 0));
        form(R.id.autoBidDelete).performClick();
        // Deleting from the form returns to the list with one row left.
        waitUntil(() -> top() instanceof AutoBidFragment2 && rows(list) == 1);
        assertNull(State.autoTask(user, "6001"));
    }

    @Test
    public void rulesPageAndHelpTips() throws Exception {
        ListView list = openList(2);
        row(list, 0).findViewById(R.id.tv_rule).performClick();
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("自动投标规则", rules.getStringExtra("title"));
        // The rules link opens an in-app web page whose URL names the task of the clicked row.
        assertTrue(rules.getStringExtra("url").contains("/vistuser/projauto/toTenderTaskList.html?vacode="));
        assertTrue(rules.getStringExtra("url").endsWith("&taskNo=6001"));

        openForm(row(list, 0));
        // Each help icon opens a 系统提示 dialog whose message mentions its field; the two arrays pair
        // icon and word by index.
        int[] hints = {R.id.startHint, R.id.endHint, R.id.leastHint};
        String[] words = {"保留金额", "年化收益率", "项目期限"};
        for (int i = 0; i < 3; i++) {
            form(hints[i]).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("系统提示", shadowOf(d).getTitle().toString());
            assertTrue(shadowOf(d).getMessage().toString().contains(words[i]));
        }
    }
}
