// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the gift screens. */
final class GiftHandlers {
    private GiftHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
