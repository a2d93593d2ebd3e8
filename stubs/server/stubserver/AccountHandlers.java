// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** Login and the user's own data. */
final class AccountHandlers {
    private AccountHandlers() {}

    static void register(Map<String, Handler> routes) {
        routes.put("vistuser/login/login.html", AccountHandlers::login);
        routes.put("portal/userBaseInfo/getUserInfo.html", AccountHandlers::userInfo);
    }

    /** {name, pwd} -> UserInfo with a new sessionId (LoginRequest reads results.sessionId). */
    static Envelope login(Map<String, String> p, State.User current) {
        String name = trim(p.get("name"));
        String pwd = p.get("pwd");
        if (name.isEmpty() || pwd == null || pwd.isEmpty()) {
            return Envelope.fail("0004", "请输入用户名和密码");
        }
        State.User u = State.findUser(name);
        if (u == null || !u.password.equals(pwd)) {
            // Not "0002": the app treats 0002 like a successful login.
            return Envelope.fail("0003", "用户名或密码错误");
        }
        State.endSession(p.get("sessionId")); // the client's previous session, if any
        String sid = State.newSession(u);
        return new Envelope(Envelope.OK, "登录成功", userInfo(u, sid), sid);
    }

    /** The session's user; sessionId is repeated in results (UserInfoRequest reads it there). */
    static Envelope userInfo(Map<String, String> p, State.User u) {
        return Envelope.ok(userInfo(u, p.get("sessionId")));
    }

    /** Renders entities/UserInfo (and MoneyPack) with the app's field names and types. */
    static Map<String, Object> userInfo(State.User u, String sessionId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("email", u.email);
        m.put("iphone", u.phone);
        m.put("userId", u.userId);
        m.put("custId", u.custId);
        m.put("userName", u.account);
        m.put("custName", u.custName);
        m.put("refereeName", u.refereeName);
        m.put("bankCard", u.bankCard);
        m.put("sessionId", sessionId);
        m.put("regId", u.regId);
        m.put("isReferee", String.valueOf(u.refereeName != null)); // a String in UserInfo
        m.put("isBindCard", u.bankCard != null);
        m.put("isOpenShop", u.openShop);
        m.put("isTransPwd", u.tradePassword != null);
        m.put("frozen", money(u.frozen));
        m.put("inInstead", money(0));
        m.put("outInstead", money(0));
        m.put("earnest", money(0));
        m.put("earnestPool", money(0));
        m.put("totle", money(u.balance + u.frozen));
        m.put("bankVali", u.bankVerified);
        m.put("isPassQuestion", u.passQuestion);
        m.put("isValid", u.realNameVerified);
        m.put("custType", u.custType);
        m.put("left", money(u.balance));
        m.put("saveLeve", securityLevel(u)); // the app compares with 低 / 中 / 高
        // vacode is left out on purpose: UserInfo.vacode() derives it from regId and sessionId.
        Map<String, Object> pack = new LinkedHashMap<>();
        double noCorpus = MoneyHandlers.unpaidCorpus(u); // what the unpaid-principal list sums
        pack.put("totalAmount", u.balance + u.frozen + noCorpus);
        pack.put("frozenAmount", u.frozen);
        pack.put("noCorpus", noCorpus);
        pack.put("balanceAmount", u.balance);
        m.put("moneyPack", pack);
        return m;
    }

    static String securityLevel(State.User u) {
        int n = (u.tradePassword != null ? 1 : 0) + (u.realNameVerified ? 1 : 0) + (u.bankCard != null ? 1 : 0);
        return n >= 3 ? "高" : n == 2 ? "中" : "低";
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
