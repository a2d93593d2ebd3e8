// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the loan screens. */
final class LoanHandlers {
    private LoanHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
