// Stand-in of the app's backend, for tests only (not the real server).
// Start: StandInServer.start() from a test, or
//   java -cp <classes>:gson-2.10.1.jar stubserver.StandInServer
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All server state, in memory: users, sessions, products, the newest app version.
 * reset() puts back the seed: one user (13800000000 / a123456, 张三) and a fixed product list.
 * Every method is synchronized, since the HTTP threads and a test thread may both touch it.
 */
public final class State {
    private State() {}

    public static final String SEED_ACCOUNT = "13800000000";
    public static final String SEED_PASSWORD = "a123456";
    public static final String SEED_TRADE_PASSWORD = "123456";
    public static final String SEED_NAME = "张三";

    /** Newest app version the server knows (compared with the versionCode the app sends). */
    public static final String DEFAULT_LATEST_VERSION_NO = "1";
    public static volatile String latestVersionNo = DEFAULT_LATEST_VERSION_NO;
    public static final String DEFAULT_VERSION_REMARK = "发现新版本，建议更新";
    public static volatile String latestVersionRemark = DEFAULT_VERSION_REMARK;

    public static final class User {
        public String userId;
        public String custId;
        public String regId;
        /** Login name; login accepts this or the phone. */
        public String account;
        public String phone;
        public String custName;
        public String email;
        public String password;
        /** Trade (pay) password; null means none set. */
        public String tradePassword;
        public double balance;
        public double frozen;
        /** Real-name authentication passed. */
        public boolean realNameVerified;
        /** Bound bank card number; null means none. */
        public String bankCard;
        public boolean bankVerified;
        public boolean passQuestion;
        public boolean openShop;
        public String refereeName;
        public String custType = "0";
    }

    /** One investable product; the handlers render it as ProductNew (list) or Proj (home). */
    public static final class Product {
        public String id;
        public String code;
        public String name;
        /** 10001 小票宝, 10002 小贷宝, 10003 华利宝, 10004 华快宝 (the app's product tabs). */
        public String productType;
        /** Filter code the app sends: 1 等额本息, 2 每月付息, 3 到期本息. */
        public String repayCode;
        public String expectRate;
        public int deadline;
        /** true: deadline in months, false: in days. */
        public boolean months;
        /** Contract amount in yuan. */
        public double contractAmount;
        public double minAmount;
        /** Fraction raised, 0..1. */
        public double progress;
        /** 融资中, 已满标, 还款中, 已结束 ... */
        public String statusInfo;
        public int investors;
        public int promotions;
        public long releaseTime;
        public String overTime;
        public String desc;
    }

    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> sessions = new HashMap<>(); // sessionId -> userId
    private static final List<Product> products = new ArrayList<>();
    private static long sessionSeq = 0; // never reset, so an old id can't come back valid
    private static int userSeq = 0;

    static {
        reset();
    }

    /** Drops every user, session and product, then seeds the default user and products. */
    public static synchronized void reset() {
        users.clear();
        sessions.clear();
        products.clear();
        userSeq = 0;
        latestVersionNo = DEFAULT_LATEST_VERSION_NO;
        latestVersionRemark = DEFAULT_VERSION_REMARK;

        User u = addUser(SEED_ACCOUNT, SEED_PASSWORD, SEED_NAME);
        u.tradePassword = SEED_TRADE_PASSWORD;
        u.email = "zhangsan@example.com";
        u.balance = 10000.00;
        u.frozen = 500.00;
        u.realNameVerified = true;
        u.bankCard = "6222020200001234567";
        u.bankVerified = true;
        u.passQuestion = true;

        seedProducts();
    }

    /** Adds a user with the phone as account name; nothing else set (no trade pwd, no balance). */
    public static synchronized User addUser(String phone, String password, String custName) {
        User u = new User();
        userSeq++;
        u.userId = String.valueOf(10000 + userSeq);
        u.custId = "C" + u.userId;
        u.regId = "REG" + u.userId;
        u.account = phone;
        u.phone = phone;
        u.password = password;
        u.custName = custName;
        users.put(u.userId, u);
        return u;
    }

    /** By account name or phone; null when unknown. */
    public static synchronized User findUser(String name) {
        if (name == null) return null;
        for (User u : users.values()) {
            if (name.equals(u.account) || name.equals(u.phone)) return u;
        }
        return null;
    }

    public static synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Issues a new session for the user and returns its id. */
    public static synchronized String newSession(User u) {
        sessionSeq++;
        String id = String.format("S%08d%s", sessionSeq, u.userId);
        sessions.put(id, u.userId);
        return id;
    }

    /** The user of a session this server issued and has not ended; otherwise null. */
    public static synchronized User userOf(String sessionId) {
        if (sessionId == null) return null;
        String userId = sessions.get(sessionId);
        return userId == null ? null : users.get(userId);
    }

    public static synchronized void endSession(String sessionId) {
        if (sessionId != null) sessions.remove(sessionId);
    }

    /** Ends every session (e.g. to make the app's next portal/ call get un_login). */
    public static synchronized void endAllSessions() {
        sessions.clear();
    }

    public static synchronized List<Product> products() {
        return Collections.unmodifiableList(new ArrayList<>(products));
    }

    public static synchronized void addProduct(Product p) {
        products.add(p);
    }

    /** Sets the newest version the server offers; an app sending a lower versionNo gets isLatest "1". */
    public static void setLatestVersion(String versionNo, String remark) {
        latestVersionNo = versionNo;
        latestVersionRemark = remark;
    }

    private static void seedProducts() {
        // id, type, repay, rate, deadline, months, contract (yuan), progress, status, promotions
        Object[][] rows = {
            {"10004", "2", "8.50", 3, true, 500000d, 0.40, "融资中", 1},
            {"10003", "3", "9.00", 6, true, 1000000d, 0.75, "融资中", 0},
            {"10002", "1", "10.00", 12, true, 300000d, 1.00, "已满标", 0},
            {"10001", "3", "7.20", 30, false, 200000d, 0.10, "融资中", 0},
            {"10004", "1", "8.80", 6, true, 800000d, 1.00, "还款中", 0},
            {"10003", "2", "11.00", 12, true, 2000000d, 0.20, "融资中", 1},
            {"10002", "2", "9.60", 9, true, 600000d, 1.00, "已结束", 0},
            {"10001", "3", "6.80", 60, false, 100000d, 0.55, "融资中", 0},
            {"10004", "3", "8.00", 1, true, 400000d, 0.05, "融资中", 0},
            {"10003", "1", "9.20", 3, true, 700000d, 0.90, "融资中", 0},
            {"10002", "2", "10.50", 18, true, 900000d, 0.30, "融资中", 0},
            {"10001", "1", "7.00", 90, false, 150000d, 1.00, "还款中", 0},
        };
        long base = 1704067200000L; // 2024-01-01T00:00:00Z
        for (int i = 0; i < rows.length; i++) {
            Object[] r = rows[i];
            Product p = new Product();
            p.id = String.valueOf(1001 + i);
            p.code = String.format("WS%04d", i + 1);
            p.productType = (String) r[0];
            p.name = typeName(p.productType) + String.format("%03d期", i + 1);
            p.repayCode = (String) r[1];
            p.expectRate = (String) r[2];
            p.deadline = (Integer) r[3];
            p.months = (Boolean) r[4];
            p.contractAmount = (Double) r[5];
            p.progress = (Double) r[6];
            p.statusInfo = (String) r[7];
            p.promotions = (Integer) r[8];
            p.minAmount = 100;
            p.investors = (int) Math.round(p.progress * 50) + i;
            p.releaseTime = base + i * 86400000L;
            p.overTime = String.format("2025-%02d-28", 1 + i % 12);
            p.desc = p.name + "，" + repayName(p.repayCode) + "，预期年化" + p.expectRate + "%";
            products.add(p);
        }
    }

    static String typeName(String productType) {
        switch (productType) {
            case "10004": return "华快宝";
            case "10003": return "华利宝";
            case "10002": return "小贷宝";
            case "10001": return "小票宝";
            default: return "产品";
        }
    }

    static String repayName(String repayCode) {
        switch (repayCode) {
            case "1": return "等额本息";
            case "2": return "每月付息";
            case "3": return "到期本息";
            default: return "其他";
        }
    }
}
