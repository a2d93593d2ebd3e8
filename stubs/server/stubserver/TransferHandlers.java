// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the transfer screens. */
final class TransferHandlers {
    private TransferHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
