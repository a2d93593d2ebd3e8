package com.welsavo.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsavo.App;
import com.welsavo.MainActivity;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StandInServer;
import stubserver.State;

/** Server start, app state reset, a logged-in seed user, and waiting for HTTP answers. */
final class StartSupport {
    private StartSupport() {}

    /** Fresh server state and the App flags a previous test may have left set. */
    static void reset() {
        StandInServer.start();
        State.reset();
        App.setUserInfo(null);
        App.needsUpdate = false;
        App.needRefresh = false;
        App.needPullRefresh = false;
        App.inBackground = false;
        HttpHelper.clearUploadRecords();
    }

    /** Logs the seed user in as the app keeps a login: App.currentUser plus the session id. */
    static void login() throws Exception {
        String sid = State.newSession(State.findUser(State.SEED_ACCOUNT));
        try (InputStream in = new URL(StandInServer.baseUrl()
                + "/portal/userBaseInfo/getUserInfo.html?sessionId=" + sid).openStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            App.setUserInfo(GsonUtils.getGson().fromJson(env.get("results"), UserInfo.class));
        }
        HttpHelper.setSessionId(sid);
    }

    /** MainActivity started as MainActivity.start does, on tab type 1..5. */
    static ActivityController<MainActivity> main(int type) {
        Intent intent = new Intent(MainActivity.ACTION_START).putExtra("frag_type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Polls the main looper, 20 ms of its clock a step, for up to 10 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The activity class an intent the activity started resolves to (implicit intents included), or null. */
    static Class<?> next(Activity a) throws ClassNotFoundException {
        Intent i = shadowOf(a).getNextStartedActivity();
        if (i == null) return null;
        if (i.getComponent() != null) return Class.forName(i.getComponent().getClassName());
        ResolveInfo r = a.getPackageManager().resolveActivity(i, 0);
        return r == null ? null : Class.forName(r.activityInfo.name);
    }

    /** The fragment shown in MainActivity's content area. */
    static Fragment shown(FragmentActivity a) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f != null && !f.isHidden() && MainActivity.TAG.equals(f.getTag())) return f;
        }
        return null;
    }
}
