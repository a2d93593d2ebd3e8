// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The reply envelope the app parses as ReqResult: {"code","mes","results","sessionId"}.
 * "0000" is success; any other code is a failure described by mes.
 */
public final class Envelope {
    public static final String OK = "0000";

    public final String code;
    public final String mes;
    /** Serialised as-is by Gson (maps, lists, strings, numbers); null leaves it out. */
    public final Object results;
    /** Null means: the server fills in the request's session id, when it has a valid one. */
    public String sessionId;

    public Envelope(String code, String mes, Object results, String sessionId) {
        this.code = code;
        this.mes = mes;
        this.results = results;
        this.sessionId = sessionId;
    }

    public static Envelope ok(Object results) {
        return new Envelope(OK, "成功", results, null);
    }

    /**
     * A failure. results is an empty object rather than absent, because some request classes
     * (LoginRequest, UserInfoRequest) read results.sessionId before they look at the code.
     */
    public static Envelope fail(String code, String mes) {
        return new Envelope(code, mes, new LinkedHashMap<String, Object>(), null);
    }

    /** The image as a PNG; StandInServer sends a byte[] result as the body, as an image. */
    static Envelope png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Envelope(OK, "", out.toByteArray(), null);
    }

    Map<String, Object> toMap() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("mes", mes);
        m.put("results", results);
        m.put("sessionId", sessionId == null ? "" : sessionId);
        return m;
    }
}
