package com.welsavo.products;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;
import stubserver.State;

/** Shared steps of the products tests: a fresh stand-in server, a logged-in user, waiting. */
final class Stand {
    private Stand() {}

    static void reset() {
        StandInServer.start();
        State.reset();
        App.currentUser = null;
    }

    /** Logs in at the stand-in server as the app's Login does and keeps the user in App. */
    static UserInfo login(String phone) throws Exception {
        String body = "name=" + URLEncoder.encode(phone, "UTF-8") + "&pwd=" + State.SEED_PASSWORD;
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + "/vistuser/login/login.html").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        String json;
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject results = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("results");
        App.currentUser = GsonUtils.getGson().fromJson(results, UserInfo.class);
        // as the app's own requests do with every reply (BaseRequestCallback.handleResult)
        HttpHelper.setSessionId(App.currentUser.sessionId);
        return App.currentUser;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
