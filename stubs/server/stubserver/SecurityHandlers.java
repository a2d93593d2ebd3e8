// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the security screens. */
final class SecurityHandlers {
    private SecurityHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
