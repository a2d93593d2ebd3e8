package com.welsavo.settings;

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

/** Server start, a logged-in user as the app keeps it, and waiting on the main looper. */
final class Support {
    private Support() {}

    static void startServer() {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
        App.needsUpdate = false;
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

    static State.User login() throws Exception {
        return login(State.findUser(State.SEED_ACCOUNT));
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
