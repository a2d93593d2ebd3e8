// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the shop screens. */
final class ShopHandlers {
    private ShopHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
