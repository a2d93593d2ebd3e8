// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the money screens. */
final class MoneyHandlers {
    private MoneyHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
