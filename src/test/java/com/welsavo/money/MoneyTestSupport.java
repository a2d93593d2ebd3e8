package com.welsavo.money;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unionpay.uppay.PayActivity;
import com.welsavo.App;
import com.welsavo.dialog.MessageDialog;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;
import stubserver.State;

import static org.robolectric.Shadows.shadowOf;

/** Server, a logged-in seed user, waiting for HTTP answers, and reading what the screens show. */
final class MoneyTestSupport {
    private MoneyTestSupport() {}

    static String sessionId;

    static void startServer() {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
        App.needRefresh = false;
    }

    /** Logs the seed user in the way the app keeps a login: App.currentUser plus the session id. */
    static State.User login() throws Exception {
        State.User u = State.findUser(State.SEED_ACCOUNT);
        sessionId = State.newSession(u);
        App.setUserInfo(GsonUtils.getGson().fromJson(call("portal/userBaseInfo/getUserInfo.html", "").get("results"), UserInfo.class));
        HttpHelper.setSessionId(sessionId);
        return u;
    }

    /** A request of the test itself to the stand-in server, in the seed user's session. */
    static JsonObject call(String path, String query) throws Exception {
        try (InputStream in = new URL(StandInServer.baseUrl() + "/" + path + "?sessionId=" + sessionId + "&" + query).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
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
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The fragment last added to the container. */
    static Fragment top(FragmentActivity a, int containerId) {
        ShadowLooper.idleMainLooper();
        return a.getSupportFragmentManager().findFragmentById(containerId);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Fragment f, int id) {
        return (T) f.getView().findViewById(id);
    }

    static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    static void click(Fragment f, int id) {
        view(f, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The message dialog shown through the manager, or null. */
    static MessageDialog dialog(FragmentManager fm) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MessageDialog) return (MessageDialog) f;
        }
        return null;
    }

    /**
     * Whether the UnionPay pay screen was started. Robolectric also lists plain starts among the
     * starts for result, so other screens ahead of it are passed over.
     */
    static boolean payStarted(Activity act) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(act).peekNextStartedActivityForResult()) != null) {
            if (PayActivity.class.getName().equals(next.intent.getComponent().getClassName())) return true;
            shadowOf(act).getNextStartedActivityForResult();
        }
        return false;
    }

    /** Runs the pay screen the activity started (the UnionPay stand-in) and hands its answer back. */
    static void finishPayment(Activity act) {
        if (!payStarted(act)) throw new AssertionError("UnionPay was not started: " + toast());
        ShadowActivity.IntentForResult pay = shadowOf(act).getNextStartedActivityForResult();
        PayActivity p = Robolectric.buildActivity(PayActivity.class, pay.intent).create().get();
        Intent data = shadowOf(p).getResultIntent();
        shadowOf(act).receiveResult(pay.intent, shadowOf(p).getResultCode(), data);
        ShadowLooper.idleMainLooper();
    }
}
