// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.Map;

/** Paths of the settings screens. */
final class SettingsHandlers {
    private SettingsHandlers() {}

    static void register(Map<String, Handler> routes) {
    }
}
