package com.welsavo.loans;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;
import stubserver.State;

/** Server start, a logged-in user, waiting on the main looper, and finding rows and popups. */
final class LoanTestSupport {
    private LoanTestSupport() {}

    static void startServer() {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
    }

    /** Logs the user in the way the app keeps a login: App.currentUser plus the session id. */
    static State.User login(State.User u) throws Exception {
        String sid = State.newSession(u);
        try (InputStream in = new URL(StandInServer.baseUrl()
                + "/portal/userBaseInfo/getUserInfo.html?sessionId=" + sid).openStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            App.setUserInfo(GsonUtils.getGson().fromJson(env.get("results"), UserInfo.class));
        }
        HttpHelper.setSessionId(sid);
        return u;
    }

    static State.User seedUser() {
        return State.findUser(State.SEED_ACCOUNT);
    }

    /** Polls the main looper, 20 ms of its clock a step (lists start loading 300 ms after they show). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The visible fragment of the container (pages are added over each other and hidden). */
    static Fragment top(FragmentActivity a) {
        ShadowLooper.idleMainLooper();
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) shown = f;
        }
        return shown;
    }

    static <T extends Fragment> T waitFor(FragmentActivity a, Class<T> page) throws InterruptedException {
        waitUntil(() -> page.isInstance(top(a)));
        return page.cast(top(a));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Fragment f, int id) {
        return (T) f.getView().findViewById(id);
    }

    static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    static PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Rows of the list's adapter (headers included), built the way the list builds them. */
    static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static View row(ListView list, int position) {
        Adapter a = list.getAdapter();
        return a.getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** Taps a row: its own click listener if it has one, else the list's item click. */
    static void tapRow(ListView list, int position) {
        View v = row(list, position);
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            int p = position + list.getHeaderViewsCount();
            ((AdapterView<?>) list).performItemClick(v, p, list.getAdapter().getItemId(p));
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text of every TextView in the row, joined. */
    static String rowText(ListView list, int position) {
        StringBuilder sb = new StringBuilder();
        collect(row(list, position), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
