package com.welsavo.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsavo.App;
import com.welsavo.Login;
import com.welsavo.R;
import com.welsavo.entities.UserInfo;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;
import com.welsavo.view.TTJEditTextNew;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;
import stubserver.State;

/** Server and app state reset, screens opened as the app opens them, typing, drawing, waiting. */
final class LoginSupport {
    private LoginSupport() {}

    static void reset() throws Exception {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
        App.inBackground = false;
        HttpHelper.clearUploadRecords();
        // Countdowns are kept by tag in a static map; a test must not inherit the previous one's.
        Field f = CountdownButton.class.getDeclaredField("savedEndTimes");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    /** Login as Login.start(activity, type) starts it. */
    static Login login(int type) {
        Intent i = new Intent(Login.ACTION_START).putExtra("frag_type", type);
        return Robolectric.buildActivity(Login.class, i).setup().get();
    }

    /** The screen shown in Login's container (screens left behind are only hidden). */
    static Fragment shown(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.main_content) return f;
        }
        return null;
    }

    /** Waits for a fragment of that class to be shown and laid out. */
    static <T extends Fragment> T waitFor(FragmentActivity a, Class<T> type) throws InterruptedException {
        waitUntil(() -> type.isInstance(shown(a)) && shown(a).getView() != null);
        return type.cast(shown(a));
    }

    static void type(Fragment f, int id, String text) {
        ((TTJEditTextNew) f.getView().findViewById(id)).getEditText().setText(text);
    }

    /** A tap: only an enabled view can be tapped. */
    static void click(View v) {
        if (!v.isEnabled()) throw new AssertionError("tapped a disabled view");
        v.performClick();
    }

    static void click(Fragment f, int id) {
        click(f.getView().findViewById(id));
    }

    static boolean enabled(Fragment f, int id) {
        return f.getView().findViewById(id).isEnabled();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Seed user logged in as the app keeps a login: App.currentUser plus the session id. */
    static void loggedIn(State.User u) throws Exception {
        String sid = State.newSession(u);
        try (InputStream in = new URL(StandInServer.baseUrl()
                + "/portal/userBaseInfo/getUserInfo.html?sessionId=" + sid).openStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            App.setUserInfo(GsonUtils.getGson().fromJson(env.get("results"), UserInfo.class));
        }
        HttpHelper.setSessionId(sid);
    }

    /** Draws a pattern (cell indices 0-8, row by row) on the gesture grid inside the container. */
    static void draw(Activity a, String pattern) {
        View grid = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.f_gesture_container)).getChildAt(0)).getChildAt(0);
        float side = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        float left = (grid.getWidth() - side * 3) / 2, top = (grid.getHeight() - side * 3) / 2;
        long t = 0;
        for (int i = 0; i < pattern.length(); i++) {
            int cell = pattern.charAt(i) - '0';
            float x = left + side * (cell % 3) + side / 2, y = top + side * (cell / 3) + side / 2;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(0, t++, action, x, y, 0));
            if (i == pattern.length() - 1) grid.dispatchTouchEvent(MotionEvent.obtain(0, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        ShadowLooper.idleMainLooper();
    }

    /** Polls the main looper, 20 ms of its clock a step, for at most 10 s. */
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
}
