// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plain HTTP stand-in for the app's backend on 127.0.0.1 (free port), serving paths under /app/.
 * Requests: POST with a form body (UTF-8) or GET with a query string; both are read.
 * Replies: JSON envelope {"code","mes","results","sessionId"} (see Envelope). Paths under
 * portal/ need a session this server issued, else the exact body {"mes":"un_login","code":"0001"}.
 * Paths under vistuser/ are open. Add a path with route(path, handler) or in a *Handlers file.
 */
public final class StandInServer {
    public static final String BASE_URL_PROPERTY = "welsavo.base_url";
    public static final String UN_LOGIN = "{\"mes\":\"un_login\",\"code\":\"0001\"}";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();

    static {
        AccountHandlers.register(ROUTES);
        HomeHandlers.register(ROUTES);
        ProductHandlers.register(ROUTES);
        ProductDetailHandlers.register(ROUTES);
        SecurityHandlers.register(ROUTES);
        MoneyHandlers.register(ROUTES);
        TransferHandlers.register(ROUTES);
        GiftHandlers.register(ROUTES);
        LoanHandlers.register(ROUTES);
        ShopHandlers.register(ROUTES);
        SettingsHandlers.register(ROUTES);
        AutoBidHandlers.register(ROUTES);
        LoginHandlers.register(ROUTES);
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    private StandInServer() {}

    /** Starts the server (once) and returns its base URL, http://127.0.0.1:PORT/app. */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", StandInServer::exchange);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/app";
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server if running. State (users, products) is kept; see reset(). */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        if (baseUrl.equals(System.getProperty(BASE_URL_PROPERTY))) System.clearProperty(BASE_URL_PROPERTY);
        server = null;
        executor = null;
        baseUrl = null;
    }

    /** The running server's base URL, or null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Puts the state back to the seed (one user, fixed products, version "1"); ends all sessions. */
    public static void reset() {
        State.reset();
    }

    /** Adds or replaces the handler of a path such as "portal/foo/bar.html" (no leading slash). */
    public static void route(String path, Handler handler) {
        ROUTES.put(normalise(path), handler);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** "/app//vistuser/x.html" -> "vistuser/x.html": slashes collapsed, "app/" prefix dropped. */
    static String normalise(String rawPath) {
        String p = rawPath == null ? "" : rawPath.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        if (p.equals("app")) return "";
        if (p.startsWith("app/")) p = p.substring(4);
        return p;
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(readBody(ex.getRequestBody()), params);
            String path = normalise(ex.getRequestURI().getPath());

            Handler h = ROUTES.get(path);
            if (h == null) {
                send(ex, 404, json(Envelope.fail("9999", "stand-in server has no handler for " + path)));
                return;
            }
            String sid = params.get("sessionId");
            State.User user = State.userOf(sid);
            if (path.startsWith("portal/") && user == null) {
                send(ex, 200, UN_LOGIN);
                return;
            }
            Envelope env = h.handle(params, user);
            if (env.results instanceof byte[]) { // an image (the captcha, the ad pictures): sent as-is
                send(ex, 200, (byte[]) env.results, "image/png");
                return;
            }
            if (env.sessionId == null && user != null) env.sessionId = sid;
            send(ex, 200, json(env));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, json(Envelope.fail("9999", "stand-in server error: " + e)));
        } finally {
            ex.close();
        }
    }

    private static String json(Envelope env) {
        return GSON.toJson(env.toMap());
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** a=1&b=%E5%BC%A0 into the map; later values win (the body after the query string). */
    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, body.getBytes(StandardCharsets.UTF_8), "application/json;charset=UTF-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
