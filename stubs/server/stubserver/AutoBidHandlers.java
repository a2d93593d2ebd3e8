// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the autobid screens. */
final class AutoBidHandlers {
    private AutoBidHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
