package com.welsavo.security;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.UserInfo;
import com.welsavo.frag.e.CountdownButton;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;
import com.welsavo.view.SecretQuestionView;
import com.welsavo.view.TTJEditTextNew;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;
import stubserver.State;

/** Server, a logged-in user, waiting for HTTP answers, and reading the screens of this area. */
final class Sec {
    private Sec() {}

    /** Fresh server state; no login, refresh flag or SMS countdown left from before. */
    static void start() throws Exception {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
        App.refreshUserOnBack = false;
        HttpHelper.clearUploadRecords();
        Field f = CountdownButton.class.getDeclaredField("savedEndTimes");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    /** Logs in as the app keeps a login: App.currentUser and the session id. */
    static State.User login(String account) throws Exception {
        State.User u = State.findUser(account);
        String sid = State.newSession(u);
        try (InputStream in = new URL(StandInServer.baseUrl()
                + "/portal/userBaseInfo/getUserInfo.html?sessionId=" + sid).openStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            App.setUserInfo(GsonUtils.getGson().fromJson(env.get("results"), UserInfo.class));
        }
        HttpHelper.setSessionId(sid);
        return u;
    }

    static State.User login() throws Exception { // the seed user 张三
        return login(State.SEED_ACCOUNT);
    }

    /** Runs the main looper, 20 ms a step, until the condition holds (10 s at most). */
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

    /** The shown fragment: the last one added and not hidden. */
    static Fragment top(FragmentActivity a) {
        ShadowLooper.idleMainLooper();
        List<Fragment> all = a.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (f != null && f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    static <T extends Fragment> T waitTop(FragmentActivity a, Class<T> cls) throws InterruptedException {
        waitUntil(() -> cls.isInstance(top(a)));
        return cls.cast(top(a));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T v(Fragment f, int id) {
        return (T) f.getView().findViewById(id);
    }

    /** A tap: only an enabled view takes it. */
    static void click(Fragment f, int id) {
        View view = v(f, id);
        if (!view.isEnabled()) throw new AssertionError("tapped a disabled view");
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into an EditText or into the edit field of a TTJEditTextNew. */
    static void type(Fragment f, int id, String text) {
        View view = v(f, id);
        EditText edit = view instanceof TTJEditTextNew ? ((TTJEditTextNew) view).editText : (EditText) view;
        edit.setText(text);
    }

    static String text(Fragment f, int id) {
        return ((TextView) v(f, id)).getText().toString();
    }

    /** The popup window shown last. */
    static PopupWindow popup() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Ticks a secret question and types its answer. */
    static void answer(Fragment f, int id, String text) {
        SecretQuestionView q = v(f, id);
        q.questionCheck.setChecked(true);
        ((EditText) q.findViewById(R.id.answer_input)).setText(text);
    }

}
