package com.welsavo;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.update.UmengUpdateAgent;
import com.unionpay.UPPayAssistEx;
import com.welsavo.entities.UserInfo;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;
import com.welsavo.view.TTJEditTextNew;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StandInServer;
import stubserver.State;

/**
 * What the tests of every area share: a fresh stand-in server and app state, a login as the app
 * keeps one, waiting for HTTP answers on the main looper, and finding, reading and tapping views.
 */
public final class TestSupport {
    private TestSupport() {}

    /** The session of the last {@link #login}, used by the test's own requests ({@link #call}). */
    private static String sessionId;

    // ---------------------------------------------------------------- server and app state

    /**
     * Starts the stand-in server (once per run) with its seed state, and clears what a previous
     * test may have left in the app's static state: the login, the refresh and update flags, the
     * update listener, the upload records, the SMS countdowns and a UnionPay result no payment used.
     */
    public static void resetServerAndApp() {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
        App.needsUpdate = false;
        App.needRefresh = false;
        App.needPullRefresh = false;
        App.refreshUserOnBack = false;
        App.inBackground = false;
        UmengUpdateAgent.setUpdateListener(null); // set by a settings screen of a previous test
        HttpHelper.clearUploadRecords();
        // Countdowns are kept by tag in a static map; a test must not inherit the previous one's.
        Map<?, ?> countdowns = ReflectionHelpers.getStaticField(CountdownButton.class, "savedEndTimes");
        countdowns.clear();
        UPPayAssistEx.setNextResult(null);
        sessionId = null;
    }

    // ---------------------------------------------------------------- login

    /** Logs the seed user (张三) in; see {@link #login(State.User)}. */
    public static State.User login() throws Exception {
        return login(State.SEED_ACCOUNT);
    }

    /** Logs the user with this account in; see {@link #login(State.User)}. */
    public static State.User login(String account) throws Exception {
        return login(State.findUser(account));
    }

    /**
     * Logs the user in the way the app keeps a login: a new server session, App.currentUser as
     * the server describes the user, and the session id the app's requests carry.
     */
    public static State.User login(State.User user) throws Exception {
        sessionId = State.newSession(user);
        JsonObject answer = call("portal/userBaseInfo/getUserInfo.html", "");
        App.setUserInfo(GsonUtils.getGson().fromJson(answer.get("results"), UserInfo.class));
        HttpHelper.setSessionId(sessionId);
        return user;
    }

    /** A request of the test itself to the stand-in server, in the session of the last login. */
    public static JsonObject call(String path, String query) throws Exception {
        String url = StandInServer.baseUrl() + "/" + path + "?sessionId=" + sessionId
                + (query.isEmpty() ? "" : "&" + query);
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- waiting

    /** See {@link #waitUntil(String, BooleanSupplier)}. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitUntil("the condition", condition);
    }

    /**
     * Polls the main looper, 20 ms of its clock a step, until the condition holds; fails after
     * 10 s (lists start loading 300 ms after they show; HTTP answers come on other threads).
     */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: " + toast());
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs the step with the server out of reach and waits for the network error it gives. */
    public static void withTheServerOutOfReach(Runnable step) throws InterruptedException {
        String server = System.getProperty(App.BASE_URL_PROPERTY);
        System.setProperty(App.BASE_URL_PROPERTY, "http://127.0.0.1:1/app"); // nothing listens there
        try {
            step.run();
            waitUntil(() -> "网络连接错误，请稍后重试".equals(toast()));
        } finally {
            System.setProperty(App.BASE_URL_PROPERTY, server);
        }
    }

    /** The text of the toast shown last, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The popup window shown last, once the main looper has run what is due. */
    public static PopupWindow popup() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // ---------------------------------------------------------------- fragments

    /**
     * The shown fragment: the last one added that is not hidden and has its view (pages are
     * added over each other and hidden).
     */
    public static Fragment top(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    /** The fragment last added to the container. */
    public static Fragment top(FragmentActivity activity, int containerId) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** Waits until the shown fragment ({@link #top(FragmentActivity)}) is a page of that class. */
    public static <T extends Fragment> T waitFor(FragmentActivity activity, Class<T> page) throws InterruptedException {
        return waitFor(() -> top(activity), page);
    }

    /** Waits until the fragment the supplier names as shown is a page of that class with its view. */
    public static <T extends Fragment> T waitFor(Supplier<Fragment> shown, Class<T> page) throws InterruptedException {
        waitUntil("a shown " + page.getSimpleName(), () -> {
            Fragment f = shown.get();
            return page.isInstance(f) && f.getView() != null;
        });
        return page.cast(shown.get());
    }

    // ---------------------------------------------------------------- views

    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Fragment f, int id) {
        return (T) f.getView().findViewById(id);
    }

    public static String text(View textView) {
        return ((TextView) textView).getText().toString();
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    public static String text(Fragment f, int id) {
        return text(view(f, id));
    }

    /** The text of every TextView in the view and below it, each followed by '|'. */
    public static String allTexts(View v) {
        StringBuilder sb = new StringBuilder();
        collectTexts(v, sb);
        return sb.toString();
    }

    private static void collectTexts(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), sb);
        }
    }

    public static boolean enabled(Fragment f, int id) {
        return view(f, id).isEnabled();
    }

    /** A tap: only an enabled view takes it; then the main looper runs what the tap posted. */
    public static void click(View v) {
        if (!v.isEnabled()) throw new AssertionError("tapped a disabled view");
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Fragment f, int id) {
        click(view(f, id));
    }

    /** Types into an EditText or into the edit field of a TTJEditTextNew. */
    public static void type(Fragment f, int id, String text) {
        View v = view(f, id);
        EditText edit = v instanceof TTJEditTextNew ? ((TTJEditTextNew) v).editText : (EditText) v;
        edit.setText(text);
    }

    // ---------------------------------------------------------------- lists

    /** Data rows of the list's adapter (header and footer views left out), or -1 before it has one. */
    public static int rows(ListView list) {
        return list.getAdapter() == null ? -1
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The view of a data row, built the way the list builds it. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** The text of every TextView in the data row, joined. */
    public static String rowText(ListView list, int position) {
        return allTexts(row(list, position));
    }

    /** Taps a data row: its own click listener if it has one, else the list's item click. */
    public static void tapRow(ListView list, int position) {
        View v = row(list, position);
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            int p = position + list.getHeaderViewsCount();
            ((AdapterView<?>) list).performItemClick(v, p, list.getAdapter().getItemId(p));
        }
        ShadowLooper.idleMainLooper();
    }
}
