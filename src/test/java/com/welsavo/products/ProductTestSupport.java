package com.welsavo.products;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsavo.App;
import com.welsavo.entities.UserInfo;
import com.welsavo.net.HttpHelper;
import com.welsavo.util.GsonUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StandInServer;
import stubserver.State;

/** What only the products tests need: a login through the login request, as the app's Login sends it. */
final class ProductTestSupport {
    private ProductTestSupport() {}

    /**
     * Logs in at the stand-in server with the seed password, as the app's Login does, and keeps
     * the user the login answer describes in App (unlike TestSupport.login, which opens a
     * session directly and asks for the user's info).
     */
    static UserInfo loginWithPassword(String phone) throws Exception {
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
}
