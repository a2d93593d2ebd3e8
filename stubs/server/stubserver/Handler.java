// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import java.util.Map;

/**
 * One served path. Gets the request's parameters (query string and form body merged) and the
 * user of the request's session, or null when the request carries no session this server issued.
 * Handlers under portal/ are only called with a non-null user.
 */
@FunctionalInterface
public interface Handler {
    Envelope handle(Map<String, String> params, State.User user);
}
