package com.welsavo.gifts;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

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

/** Server start, a logged-in seed user, and waiting on the main looper for HTTP answers. */
final class GiftTestSupport {
    private GiftTestSupport() {}

    static void startServer() {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
    }

    /** Logs the seed user in the way the app keeps a login: App.currentUser plus the session id. */
    static State.User login() throws Exception {
        State.User u = State.findUser(State.SEED_ACCOUNT);
        String sid = State.newSession(u);
        try (InputStream in = new URL(StandInServer.baseUrl()
                + "/portal/userBaseInfo/getUserInfo.html?sessionId=" + sid).openStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            App.setUserInfo(GsonUtils.getGson().fromJson(env.get("results"), UserInfo.class));
        }
        HttpHelper.setSessionId(sid);
        return u;
    }

    /** Polls the main looper, 20 ms of its clock a step (lists start loading 300 ms after they show). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + toast());
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The fragment on top of the container and one of its views. */
    static Fragment top(FragmentActivity a, int containerId) {
        ShadowLooper.idleMainLooper();
        return a.getSupportFragmentManager().findFragmentById(containerId);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Fragment f, int id) {
        return (T) f.getView().findViewById(id);
    }
}
