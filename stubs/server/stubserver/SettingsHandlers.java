// Stand-in of the app's backend, for tests only (not the real server).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Paths of the settings screens: about us, announcements, feedback. */
final class SettingsHandlers {
    private SettingsHandlers() {}

    /** The about-us page path the server hands out (AboutUsOpener joins it to the server address). */
    static final String ABOUT_US_PAGE = "vistuser/home/aboutUsPage.html";
    /** Longest feedback the server takes (the app counts down from 400 characters). */
    static final int FEEDBACK_MAX = 400;

    static void register(Map<String, Handler> routes) {
        routes.put("vistuser/home/aboutUs.html", (p, u) -> Envelope.ok(ABOUT_US_PAGE));
        routes.put("vistuser/cmsContent/queryCmsContentByColumnId.html", SettingsHandlers::cmsList);
        routes.put("vistuser/feedBack/feedBack.html", SettingsHandlers::feedback);
    }

    /** {columnId} -> ProFrocastList {gridData: [{id, title, releaseTime}]}, newest first. */
    static Envelope cmsList(Map<String, String> p, State.User u) {
        String column = AccountHandlers.trim(p.get("columnId"));
        if (column.isEmpty()) {
            return Envelope.fail("0004", "栏目不能为空");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (State.CmsContent c : State.cmsContents()) {
            if (!c.columnId.equals(column)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("title", c.title);
            m.put("releaseTime", c.releaseTime);
            rows.add(0, m);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("gridData", rows);
        return Envelope.ok(r);
    }

    /** {content[, sessionId]}: stores the text with the session's user (none when logged out). */
    static Envelope feedback(Map<String, String> p, State.User u) {
        String content = AccountHandlers.trim(p.get("content"));
        if (content.isEmpty()) {
            return Envelope.fail("0004", "意见内容不能为空");
        }
        if (content.length() > FEEDBACK_MAX) {
            return Envelope.fail("0004", "意见内容不能超过" + FEEDBACK_MAX + "字");
        }
        State.addFeedback(u, content);
        return Envelope.ok("");
    }
}
