package com.welsavo.settings;

import static com.welsavo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.welsavo.R;
import com.welsavo.TestSupport;
import com.welsavo.SettingActivity;
import com.welsavo.dialog.AlertActivity;
import com.welsavo.dialog.ProgressDialogFragment;
import com.welsavo.dialog.SingleButtonDialog;
import com.welsavo.net.ProgressDialogManager;
import com.welsavo.util.CrashHandler;
import com.welsavo.view.ProgressDialogHelper;
import com.welsavo.view.WelsaVoProgress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The app's dialog building blocks and the crash notice. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Activity that every test shows its dialogs in; it is rebuilt for each test.
     */
    private SettingActivity host;

    @Before
    public void setUp() {
        // The reset comes first so the activity built next sees a clean app and server state.
        TestSupport.resetServerAndApp();
        host = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private int count(FragmentManager fm, Class<?> type) {
        int n = 0;
        // isInstance also counts subclasses of type, and the fragment list holds only what
        // committed transactions added, so callers idle the looper before counting.
        for (Fragment f : fm.getFragments()) n += type.isInstance(f) ? 1 : 0;
        return n;
    }

    @Test
    public void singleButtonDialogShowsItsTextAndReportsItsButton() {
        FragmentManager fm = host.getSupportFragmentManager();
        List<CharSequence> clicked = new ArrayList<>();
        // The listener receives the shown text and the dialog; it records the text and dismisses,
        // which is what later lets the fragment count drop to zero.
        SingleButtonDialog.show(fm, "请输入用户名或电话号码", null, (t, d) -> { clicked.add(t); d.dismiss(); });
        // Runs the pending commit so findFragmentByTag can see the dialog under its default tag.
        ShadowLooper.idleMainLooper();
        DialogFragment d = (DialogFragment) fm.findFragmentByTag("default_alert_dialog");
        assertEquals("请输入用户名或电话号码", ((TextView) d.getView().findViewById(R.id.dialogMessage)).getText().toString());
        TextView button = d.getView().findViewById(R.id.dialogButtonConfirm);
        assertEquals("确定", button.getText().toString());
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("请输入用户名或电话号码"), clicked);
        assertEquals(0, count(fm, SingleButtonDialog.class));
    }

    @Test
    public void showingTheSameDialogTwiceKeepsOneUnderItsTag() {
        FragmentManager fm = host.getSupportFragmentManager();
        ProgressDialogManager manager = new ProgressDialogManager();
        // Each pass shows the same three dialogs again; finding one of each kind after two passes
        // shows that a second show under the same tag does not add a second fragment.
        for (int i = 0; i < 2; i++) {
            SingleButtonDialog.show(fm, "请输入用户名或电话号码", null, (t, d) -> d.dismiss());
            manager.show(fm);
            new ProgressDialogHelper().show(fm);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, count(fm, SingleButtonDialog.class));
        // Two classes share the simple name ProgressDialogFragment, one under net and one under
        // view, so both are written fully qualified.
        assertEquals(1, count(fm, com.welsavo.net.ProgressDialogFragment.class));
        assertEquals(1, count(fm, com.welsavo.view.ProgressDialogFragment.class));
    }

    @Test
    public void alertActivityBroadcastsTheChosenButton() {
        List<Integer> results = new ArrayList<>();
        AlertActivity.AlertResultBroadcastReceiver receiver = new AlertActivity.AlertResultBroadcastReceiver() {
            @Override
            public void alertResult(int resultCode) {
                results.add(resultCode);
            }
        };
        // Registered before start so the result broadcast has a listener, and unregistered at the
        // end so it does not outlive the test.
        AlertActivity.registerResultReceiver(host, receiver);
        AlertActivity.start(host, "确定要删除吗");
        // start only queues an intent on the host; the test then builds the AlertActivity from
        // that same intent itself.
        Intent intent = shadowOf(host).getNextStartedActivity();
        AlertActivity alert = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
        assertEquals("确定要删除吗", ((TextView) alert.findViewById(R.id.dialogMessage)).getText().toString());
        alert.findViewById(R.id.dialogButtonConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(alert.isFinishing());

        // A second instance from the same intent checks the cancel button: confirm reported 1 and
        // cancel reports 2, recorded in click order.
        AlertActivity second = Robolectric.buildActivity(AlertActivity.class, intent).setup().get();
        second.findViewById(R.id.dialogButtonCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1, 2), results);
        AlertActivity.unregisterResultReceiver(host, receiver);
    }

    @Test
    public void progressDialogShowsItsProgressViewWithoutBlockingTheScreen() {
        ProgressDialogFragment p = ProgressDialogFragment.newInstance();
        p.show(host.getSupportFragmentManager(), ProgressDialogFragment.TAG);
        ShadowLooper.idleMainLooper();
        assertTrue(p.getView().findViewById(R.id.mProgressBar) instanceof WelsaVoProgress);
        int flags = p.getDialog().getWindow().getAttributes().flags;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window reach the screen behind, and
        // a clear FLAG_DIM_BEHIND means that screen is not darkened.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        p.setMaxProgress(20);
        // Progress equal to the maximum, 20 of 20, counts as no longer in progress.
        p.setProgress(20);
        assertFalse(p.isInProgress());
    }

    /** A show that fails is not counted, so the one dismiss of the show that worked closes it. */
    @Test
    public void aCountedProgressClosesOnTheDismissOfItsOneRealShow() {
        FragmentManager fm = host.getSupportFragmentManager();
        com.welsavo.view.ProgressDialogFragment p = new com.welsavo.view.ProgressDialogFragment();
        // Nothing here catches, so this show with a null transaction must return normally instead
        // of throwing.
        p.show((android.support.v4.app.FragmentTransaction) null, "progress");
        p.show(fm.beginTransaction(), "progress");
        // One dismiss after the one working show brings the count to zero once the idle commits
        // it.
        p.dismissAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        assertEquals(0, count(fm, com.welsavo.view.ProgressDialogFragment.class));
    }

    @Test
    public void anUncaughtExceptionShowsTheCrashNoticeWhichClosesTheApp() throws Exception {
        // The default handler must already be CrashHandler before anything is thrown, so the
        // thread's exception reaches it.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Thread t = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        t.start();
        // join returns once the thread has died, but the notice can still appear afterwards, hence
        // the wait.
        t.join();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("程序崩溃了...", shadowOf(notice).getMessage().toString());
        // The neutral button closes the app, seen here as the host activity finishing, which can
        // also happen asynchronously.
        notice.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitUntil(host::isFinishing);
    }
}
